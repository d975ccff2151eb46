package com.bralevex.library.baselibrary.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;

/**
 * A screen drawn under a see-through status bar: its title bar (dark, with the title gradient)
 * takes the status bar's height as top padding, so the gradient runs up to the top edge.
 */
public abstract class BaseFullScreenActivity<B extends ViewDataBinding> extends BaseBarActivity<B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (mToolbar != null) {
            mToolbar.setPadding(mToolbar.getPaddingLeft(), mToolbar.getPaddingTop() + BarUtils.getStatusBarHeight(),
                    mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        }
    }

    @Override
    protected boolean isBarDarkMode() {
        return true;
    }

    /** The status bar stays see-through. */
    @Override
    protected int statusBarColor() {
        return 0;
    }
}

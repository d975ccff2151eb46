package com.bralevex.library.baselibrary.base;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrenor.widget.toolbar.CustomToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen with the title bar of its layout (the view with id toolbar): title, navigation icon and
 * menu come from the getters below, which subclasses override. Without a navigation listener the
 * navigation icon closes the screen.
 */
public abstract class BaseBarActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    protected CustomToolbar mToolbar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        int statusBarColor = statusBarColor();
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        int navigationBarColor = navigationBarColor();
        if (navigationBarColor != 0) {
            getWindow().setNavigationBarColor(navigationBarColor);
        }
        mToolbar = findViewById(com.dorrenor.widget.R.id.toolbar);
        if (mToolbar == null) {
            return;
        }
        mToolbar.setToolbarColorMode(isBarDarkMode() ? 2 : 1);
        if (isGradientStatusBar() && statusBarGradient() != 0) {
            mToolbar.setGradientColor(statusBarGradient());
        }
        String title = getBarTitle();
        if (title != null) {
            mToolbar.setTitle(title);
        }
        Integer icon = getNavigationIcon();
        if (icon != null && icon > 0) {
            mToolbar.setNavigationIcon(icon);
        }
        Function0<Unit> navigationListener = getNavigationListener();
        mToolbar.setNavigationListener(navigationListener != null ? navigationListener : () -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        String menuText = getMenuText();
        if (!TextUtils.isEmpty(menuText)) {
            mToolbar.setMenuText(menuText);
        }
        Function0<Unit> menuListener = getMenuListener();
        if (menuListener != null) {
            mToolbar.setMenuListener(menuListener);
        }
    }

    @Nullable
    public CustomToolbar getToolbar() {
        return mToolbar;
    }

    public void setTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    @Nullable
    protected String getBarTitle() {
        return null;
    }

    protected boolean isBarDarkMode() {
        return false;
    }

    protected boolean isGradientStatusBar() {
        return isBarDarkMode();
    }

    protected int statusBarGradient() {
        return com.dorrenor.widget.R.drawable.shape_bg_titlebar;
    }

    protected int statusBarColor() {
        return isBarDarkMode() ? ContextCompat.getColor(this, com.dorrenor.widget.R.color.colorPrimary) : 0;
    }

    protected int navigationBarColor() {
        return 0;
    }

    @Nullable
    protected Integer getNavigationIcon() {
        return null;
    }

    @Nullable
    protected Function0<Unit> getNavigationListener() {
        return null;
    }

    @Nullable
    protected String getMenuText() {
        return null;
    }

    @Nullable
    protected Function0<Unit> getMenuListener() {
        return null;
    }
}

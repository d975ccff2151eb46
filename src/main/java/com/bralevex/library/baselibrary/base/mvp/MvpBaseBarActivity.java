package com.bralevex.library.baselibrary.base.mvp;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.CreatePresenter;
import com.bralevex.library.baselibrary.base.BaseBarActivity;

/**
 * A bar screen with a presenter: the class named by the screen's {@link CreatePresenter} is made
 * and attached to the screen before the screen sets itself up, and detached when it is destroyed.
 */
public abstract class MvpBaseBarActivity<V extends MvpView, P extends MvpPresenter<V>, B extends ViewDataBinding>
        extends BaseBarActivity<B> {

    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        CreatePresenter create = getClass().getAnnotation(CreatePresenter.class);
        if (create != null) {
            try {
                presenter = (P) create.presenter().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + create.presenter(), e);
            }
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /** Whether a touch outside the focused text field closes the soft keyboard. */
    protected boolean softInputClickOutsideAutoDismiss() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && softInputClickOutsideAutoDismiss()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    focus.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

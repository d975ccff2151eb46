package com.bralevex.library.baselibrary.base.mvp;

import androidx.annotation.Nullable;

/** A presenter bound to its screen between attachView and detachView. */
public class MvpPresenter<V extends MvpView> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /** The screen, or null once it is gone (late answers are then dropped). */
    @Nullable
    public V getView() {
        return mView;
    }
}

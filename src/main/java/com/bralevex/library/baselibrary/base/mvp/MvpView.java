package com.bralevex.library.baselibrary.base.mvp;

/** The screen side of a presenter: it shows and hides the loading state the presenter asks for. */
public interface MvpView {
    void showMvpLoading();

    void dismissMvpLoading();
}

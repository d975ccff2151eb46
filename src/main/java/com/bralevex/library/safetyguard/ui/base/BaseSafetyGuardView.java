package com.bralevex.library.safetyguard.ui.base;

import android.content.Context;

import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;

/**
 * What a shield builds on: its host view (which receives the shield's taps), the host's context,
 * whether a finger is on the shield, and the presenter, taken from getPresenter when the shield is
 * built.
 */
public abstract class BaseSafetyGuardView implements SafetyGuardViewInterface.View {

    protected final SafetyGuardView mView;
    protected final Context mContext;
    protected boolean mCanDrag;
    protected SafetyGuardViewInterface.Presenter mPresenter;

    protected BaseSafetyGuardView(SafetyGuardView view) {
        mView = view;
        mContext = view.getContext();
        mPresenter = getPresenter();
    }

    /** A drag of the shield begins; a shield that can't be dragged ignores it. */
    public void dragStart() {
    }

    /** A drag of the shield ends; a shield that can't be dragged ignores it. */
    public void dragEnd() {
    }

    /** The presenter that acts on taps. */
    public SafetyGuardViewInterface.Presenter presenter() {
        return mPresenter;
    }
}

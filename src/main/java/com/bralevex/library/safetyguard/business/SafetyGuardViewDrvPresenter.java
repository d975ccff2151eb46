package com.bralevex.library.safetyguard.business;

import android.content.Context;

import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.torsavio.safetyguard.ui.SafetyActivity;

/**
 * The driver's shield: a tap opens the safety centre (police and safety hotline calls).
 */
public class SafetyGuardViewDrvPresenter implements SafetyGuardViewInterface.Presenter {

    protected final SafetyGuardView mView;
    protected final Context mContext;

    public SafetyGuardViewDrvPresenter(SafetyGuardView view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void onShieldClick() {
        SafetyActivity.start(mContext);
    }
}

package com.bralevex.library.safetyguard.business;

import android.content.Context;

import com.bralevex.library.safetyguard.api.SafetyGuardView;

/**
 * The passenger's shield; a tap opens the same safety centre as the driver's.
 */
public class SafetyGuardViewPsgPresenter extends SafetyGuardViewDrvPresenter {

    public SafetyGuardViewPsgPresenter(SafetyGuardView view, Context context) {
        super(view, context);
    }
}

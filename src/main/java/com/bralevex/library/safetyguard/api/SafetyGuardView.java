package com.bralevex.library.safetyguard.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bralevex.library.safetyguard.business.SafetyGuardCore;
import com.bralevex.library.safetyguard.ui.base.BaseSafetyGuardView;
import com.bralevex.library.safetyguard.ui.driver.DrvOpSafetyGuardView;
import com.bralevex.library.safetyguard.ui.passenger.PsgOpSafetyGuardView;

/**
 * The safety shield to put on a screen: the passenger's shield when SafetyGuardCore was set up
 * for the passenger client, else the driver's. A tap on the shield goes to its presenter.
 */
public class SafetyGuardView extends FrameLayout implements View.OnClickListener {

    public static final int CLIENT_DRIVER = 1;
    public static final int CLIENT_PASSENGER = 2;

    private final BaseSafetyGuardView mShield;

    public SafetyGuardView(Context context) {
        this(context, null);
    }

    public SafetyGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShield = SafetyGuardCore.getInstance().getClientType() == CLIENT_PASSENGER
                ? new PsgOpSafetyGuardView(this) : new DrvOpSafetyGuardView(this);
    }

    public BaseSafetyGuardView getShield() {
        return mShield;
    }

    /** right goes into the right label, left into the left one. */
    public void setTitle(String right, String left) {
        mShield.setTitleContent(right, left);
    }

    @Override
    public void onClick(View v) {
        mShield.presenter().onShieldClick();
    }
}

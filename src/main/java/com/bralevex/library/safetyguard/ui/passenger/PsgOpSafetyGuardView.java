/*
 * Builds the passenger-side shield with the same title and direction logic as the driver shield.
 * Clicks on the shield go straight to the host view through a click listener, and no touch
 * handling here writes mCanDrag, so canDrag returns whatever the base class holds. The
 * two-argument constructor installs a given presenter once the layout is built.
 */
package com.bralevex.library.safetyguard.ui.passenger;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.bralevex.library.safetyguard.R;
import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;
import com.bralevex.library.safetyguard.business.SafetyGuardViewPsgPresenter;
import com.bralevex.library.safetyguard.ui.base.BaseSafetyGuardView;

@SuppressLint("ViewConstructor")
public class PsgOpSafetyGuardView extends BaseSafetyGuardView {

    private static final String TAG = "PsgOpSafetyGuardView";
    private TextView mRtText;
    private TextView mLfText;
    private View mShield;
    private int mDirection = 1;

    public PsgOpSafetyGuardView(SafetyGuardView view) {
        super(view);
        initView(view);
    }

    public PsgOpSafetyGuardView(SafetyGuardView view, SafetyGuardViewInterface.Presenter presenter) {
        super(view);
        initView(view);
        // Assigned after initView; the one-argument constructor leaves mPresenter as the base
        // class set it.
        mPresenter = presenter;
    }

    private void initView(SafetyGuardView view) {
        View.inflate(mContext, R.layout.op_sg_psg_shield, view);
        mRtText = (TextView) view.findViewById(R.id.text_rt);
        mLfText = (TextView) view.findViewById(R.id.text_lf);
        mShield = view.findViewById(R.id.shield_whole);
        // mView, kept by the base class, receives the shield's clicks, so it must act as an
        // OnClickListener.
        mShield.setOnClickListener(mView);
    }

    @Override
    public void changeTitleDirection(int direction) {
        mDirection = direction;
        // Any value other than 1 shows the left label.
        if (1 == direction) {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.VISIBLE);
        } else {
            mLfText.setVisibility(View.VISIBLE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public void expandTitle(boolean expand) {
        if (expand) {
            // For an mDirection other than 1 or 2, expanding shows neither label.
            if (1 == mDirection) {
                mRtText.setVisibility(View.VISIBLE);
            } else if (2 == mDirection) {
                mLfText.setVisibility(View.VISIBLE);
            }
        } else {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public SafetyGuardViewInterface.Presenter getPresenter() {
        // Builds a new presenter on every call.
        return new SafetyGuardViewPsgPresenter(mView, mContext);
    }

    @Override
    public boolean isTitleExpand() {
        // Counts as expanded when either label is visible.
        return mLfText.getVisibility() == View.VISIBLE || mRtText.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setTitleContent(String rt, String lf) {
        mRtText.setText(rt);
        mLfText.setText(lf);
    }

    @Override
    public boolean canDrag() {
        return mCanDrag;
    }

    @Override
    public View getShieldView() {
        return mShield;
    }

    @Override
    public int getStickyBorderSide() {
        // The sticky side is the same value as mDirection.
        return mDirection;
    }
}

/*
 * Builds the driver-side shield inside a SafetyGuardView by inflating its layout, finding two
 * title labels and the shield, and installing a touch listener on the shield. While a finger is on
 * the shield, the listener raises the inherited mCanDrag flag, and it turns a press that barely
 * moves into a click on the host view. mDirection records which side the title sits on and drives
 * which label changeTitleDirection and expandTitle show and what getStickyBorderSide reports. A
 * drag calls dragStart, which hides both labels, then dragEnd, which clears mCanDrag and shows the
 * label for the current side again.
 */
package com.bralevex.library.safetyguard.ui.driver;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bralevex.library.log.LogUtil;
import com.bralevex.library.safetyguard.R;
import com.bralevex.library.safetyguard.api.SafetyGuardView;
import com.bralevex.library.safetyguard.business.SafetyGuardViewDrvPresenter;
import com.bralevex.library.safetyguard.business.SafetyGuardViewInterface;
import com.bralevex.library.safetyguard.ui.base.BaseSafetyGuardView;

@SuppressLint("ViewConstructor")
public class DrvOpSafetyGuardView extends BaseSafetyGuardView {

    private static final String TAG = "DrvSafetyGuardView";
    private TextView mRtText;
    private TextView mLfText;
    private View mShield;
    /**
     * Compared against 1 and 2; the default 1 puts the title on the right label.
     */
    private int mDirection = 1;
    private SafetyGuardView mRootView;

    /**
     * Platform touch slop in pixels, scaled for screen density; a press that moves less than this
     * on both axes still counts as a click.
     */
    private int mTouchSlop;

    public DrvOpSafetyGuardView(SafetyGuardView view) {
        super(view);
        this.mRootView = view;
        initView(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(final SafetyGuardView view) {
        // Inflating with the host view as root attaches the layout's children to it, so this must
        // run before the findViewById calls below.
        View.inflate(mContext, R.layout.op_sg_drv_shield, view);
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();

        mRtText = (TextView) view.findViewById(R.id.text_rt);
        mLfText = (TextView) view.findViewById(R.id.text_lf);
        mShield = view.findViewById(R.id.shield_whole);
        mShield.setOnTouchListener(new View.OnTouchListener() {
            // mClick turns true once the finger has moved past the slop, and a true value
            // suppresses the click on release; x1 and y1 hold the raw screen position of the last
            // ACTION_DOWN.
            private boolean mClick;
            private int x1 = 0;
            private int y1 = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Set on every event, so canDrag reports true from the first event until ACTION_UP
                // or dragEnd clears it.
                mCanDrag = true;
                LogUtil.d(TAG, "onTouch :" + event.getActionMasked());
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    LogUtil.d(TAG, "--->>>onTouch:ACTION_DOWN");
                    mClick = false;
                    // Raw screen coordinates keep the reference point fixed even if the shield
                    // itself moves during a drag.
                    x1 = (int) event.getRawX();
                    y1 = (int) event.getRawY();
                }

                if (action == MotionEvent.ACTION_UP) {
                    LogUtil.d(TAG, "--->>>onTouch:ACTION_UP");
                    // For example, with a slop of 8: down at (100,200) and a move to (105,203)
                    // leaves mClick false, so release clicks; a move to (100,209) gives dy 9 ≥ 8,
                    // sets mClick and skips the click.
                    if (!mClick) {
                        view.onClick(v);
                    }
                    mCanDrag = false;
                }
                if (action == MotionEvent.ACTION_MOVE) {
                    double distance = Math.sqrt(Math.abs(event.getRawX() - x1) * Math.abs(event.getRawX() - x1) +
                            Math.abs(event.getRawY() - y1) * Math.abs(event.getRawY() - y1));
                    // moving beyond the touch slop means the gesture is no click
                    if (Math.abs(x1 - event.getRawX()) >= mTouchSlop
                            || Math.abs(y1 - event.getRawY()) >= mTouchSlop) {
                        LogUtil.d(TAG, "--->>>onTouch:ACTION_MOVE, click");
                        mClick = true;
                    }
                }
                // Consuming every event, ACTION_DOWN included, keeps the later ACTION_MOVE and
                // ACTION_UP events coming to this listener.
                return true;
            }
        });
    }

    @Override
    public void changeTitleDirection(int direction) {
        mDirection = direction;
        // Any value other than 1 shows the left label, but expandTitle shows a label again only
        // for exactly 1 or 2.
        if (1 == direction) {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.VISIBLE);
        } else {
            mLfText.setVisibility(View.VISIBLE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public void dragEnd() {
        mCanDrag = false;
        expandTitle(true);
    }

    @Override
    public void dragStart() {
        expandTitle(false);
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
        // Builds a new presenter on every call, so two calls return two distinct instances.
        return new SafetyGuardViewDrvPresenter(mView, mContext);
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
        // The sticky side is the same value as mDirection, as set by changeTitleDirection.
        return mDirection;
    }
}

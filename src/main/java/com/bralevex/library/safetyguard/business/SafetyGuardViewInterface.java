package com.bralevex.library.safetyguard.business;

/**
 * The safety shield: a floating button with a title label beside it, on the right or the left
 * (direction 1 or 2), that may be dragged to either border, and the presenter that acts on a tap.
 */
public interface SafetyGuardViewInterface {

    interface View {
        void changeTitleDirection(int direction);

        void expandTitle(boolean expand);

        boolean isTitleExpand();

        /** rt goes into the right label, lf into the left one. */
        void setTitleContent(String rt, String lf);

        boolean canDrag();

        android.view.View getShieldView();

        int getStickyBorderSide();

        Presenter getPresenter();
    }

    interface Presenter {
        /** A tap on the shield. */
        void onShieldClick();
    }
}

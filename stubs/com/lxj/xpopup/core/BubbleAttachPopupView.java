/*
 * Stand-in for XPopup's BubbleAttachPopupView: the implementation layout sits in a rounded bubble
 * of the bubble colour; the arrow sizes are kept for the caller but no arrow is drawn.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BubbleAttachPopupView extends BasePopupView {

    private final FrameLayout bubbleContainer;
    private final GradientDrawable bubble = new GradientDrawable();
    protected int arrowWidth, arrowHeight, arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new FrameLayout(context);
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        bubbleContainer.setBackground(bubble);
        addView(bubbleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getImplParent() {
        return bubbleContainer;
    }

    public BubbleAttachPopupView setBubbleColor(int color) {
        bubble.setColor(color);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }
}

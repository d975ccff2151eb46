/*
 * A FrameLayout that shows one line of text and animates it in and out of view. Its layout is
 * inflated on a worker thread and attached through the main handler; until that runs, mIsInit is
 * false and collapse, expand and setText do nothing. mText holds the current text, with a
 * whitespace placeholder marking it as blank, and expand does nothing while the text is blank.
 * Subclasses supply the layout, the text view id, the padding and both animations. mIsExpand
 * changes at once on expand or collapse and again through setVisibility when an animation ends.
 */
package com.bralevex.library.safetyguard.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralevex.library.ColorUtil;
import com.bralevex.library.baselibrary.utils.GlobalTool;
import com.bralevex.library.safetyguard.R;

abstract public class BaseExpandTextView extends FrameLayout {

    private static final String TAG = "BaseExpandTextView";

    protected TextView mTextView;
    /**
     * The placeholder is both the starting text and the blank marker; isBlank matches exactly this
     * string.
     */
    private String mText = "            ";
    private Animation mExpandAnimation;
    private Animation mCollapseAnimation;
    private boolean mIsExpand = false;
    /**
     * Turns true only on the main thread, after the inflated view has been added.
     */
    private boolean mIsInit = false;

    public BaseExpandTextView(@NonNull Context context) {
        this(context, null);
    }

    public BaseExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    // inflates on a worker thread and attaches the result on the main thread
    private void inflateLayout() {
        GlobalTool.INSTANCE.getExecutor("BaseExpandTextView").submit(() -> {
            // Not attached here; adding the view happens in the posted runnable, on the main
            // thread.
            View view = LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), null);
            GlobalTool.INSTANCE.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    BaseExpandTextView.this.addView(view);
                    mTextView = view.findViewById(getTextViewResourceId());
                    setPadding();
                    mIsInit = true;
                    // mTextView stays null if the subclass id isn't in the layout; then no text is
                    // ever shown and setText does nothing.
                    if (null != mTextView) {
                        // Before init setText returns early, so this shows the placeholder unless
                        // mText was changed otherwise.
                        mTextView.setText(mText);
                    }
                }
            });
        });
    }

    public abstract int getLayoutResourceId();
    public abstract int getTextViewResourceId();
    public abstract void setPadding();
    public abstract Animation getCollapseAnimation();
    public abstract Animation getExpandAnimation();

    private void startCollapseAnimation() {
        // Built once and reused; the listener is attached only when the animation is first
        // created.
        if (mCollapseAnimation == null) {
            mCollapseAnimation = getCollapseAnimation();
            mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Going through the overridden setVisibility also sets mIsExpand to false.
                    setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        startAnimation(mCollapseAnimation);
    }

    private void startExpandAnimation() {
        if (mExpandAnimation == null) {
            mExpandAnimation = getExpandAnimation();
            mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Going through the overridden setVisibility also sets mIsExpand to true.
                    setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        startAnimation(mExpandAnimation);
    }

    public String getText() {
        return mText;
    }

    public void collapse() {
        if (!mIsInit) {
            return;
        }
        // A collapse while already collapsed does nothing, so repeated calls don't restart the
        // animation.
        if (mIsExpand) {
            mIsExpand = false;
            // Cancels an expand still running so the collapse starts at once.
            clearAnimation();
            startCollapseAnimation();
        }
    }

    public void expand() {
        if (!mIsInit) {
            return;
        }
        // Blank text never expands; setText with null or "" stores the placeholder, so it stays
        // hidden.
        if (isBlank()) {
            return;
        }
        if (!mIsExpand) {
            mIsExpand = true;
            clearAnimation();
            startExpandAnimation();
        }
    }

    public boolean isBlank() {
        return "            ".equals(mText);
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setText(String text, String start) {
        if (!mIsInit) {
            return;
        }
        if (null != mTextView) {
            // Null or empty text is replaced by the placeholder, which makes isBlank true.
            if (!TextUtils.isEmpty(text)) {
                mText = text;
            } else {
                mText = "            ";
            }
            mTextView.setText(mText);
            // "yellow" and "blue" both use the dark text colour and "red" uses red; any other
            // value keeps the current colour.
            if ("yellow".equals(start)) {
                mTextView.setTextColor(ColorUtil.getColor(getContext(), R.color.sg_textdark_color));
            } else if ("red".equals(start)) {
                mTextView.setTextColor(ColorUtil.getColor(getContext(), R.color.sg_textred_color));
            } else if ("blue".equals(start)) {
                mTextView.setTextColor(ColorUtil.getColor(getContext(), R.color.sg_textdark_color));
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE counts as expanded; INVISIBLE and GONE both count as collapsed, so
        // visibility set from outside also keeps mIsExpand in step.
        if (visibility == View.VISIBLE) {
            mIsExpand = true;
        } else {
            mIsExpand = false;
        }
        super.setVisibility(visibility);
    }
}

/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry serves
 * here: the time picker, with the members the app calls. It is laid over the activity's content
 * (or in the view given to the builder): a bar with cancel, title and confirm (id rv_topbar in the
 * app's resources, as the library's layout names it), over one wheel (a NumberPicker) for each
 * column the builder turned on. Confirm reports the date the wheels show (kept within the builder's
 * range), and every wheel move reports it to the change listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder.Options options;
    private final Context context;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private final NumberPicker[] wheels = new NumberPicker[6];
    /** The date before any wheel moved; fields without a wheel keep its values. */
    private final Calendar base = Calendar.getInstance();
    private boolean showing;

    public TimePickerView(TimePickerBuilder.Options options) {
        this.options = options;
        this.context = options.context;
        if (options.date != null) base.setTimeInMillis(options.date.getTimeInMillis());
        clampToRange(base);

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (options.decorView == null) rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });

        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer.setClickable(true);
        contentContainer.setBackground(new ColorDrawable(options.bgColor));
        rootView.addView(contentContainer);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        body.addView(topBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout wheelsRow = new LinearLayout(context);
        wheelsRow.setOrientation(LinearLayout.HORIZONTAL);
        body.addView(wheelsRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            final int column = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setWrapSelectorWheel(options.cyclic);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(value -> value + (column < options.labels.length ? options.labels[column] : ""));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(getTime());
            });
            wheels[i] = wheel;
            wheelsRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        int[][] ranges = {
                {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900,
                        options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setMinValue(ranges[i][0]);
        }
        setWheelsTo(base);
    }

    private View topBar() {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(com.talrivan.driver.R.id.rv_topbar);
        bar.setBackgroundColor(options.titleBgColor);

        TextView cancel = barText(options.cancelText, options.cancelColor, 16);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, lp);
        cancel.setOnClickListener(v -> dismiss());

        TextView title = barText(options.titleText, options.titleColor, options.titleSize);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, lp);

        TextView submit = barText(options.submitText, options.submitColor, 16);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, lp);
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime(), v);
            dismiss();
        });
        return bar;
    }

    private TextView barText(String text, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The wheel value of a calendar field (months count from 1 on the wheel). */
    private static int wheelValue(Calendar c, int column) {
        int v = c.get(FIELDS[column]);
        return column == 1 ? v + 1 : v;
    }

    private void setWheelsTo(Calendar c) {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) wheels[i].setValue(wheelValue(c, i));
        }
    }

    /** The base date with the wheels' values put in (days clamped to the month). */
    private Calendar shownCalendar() {
        Calendar c = (Calendar) base.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i == 2) continue;
            if (wheels[i] != null) c.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
        }
        int day = wheels[2] != null ? wheels[2].getValue() : base.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void clampToRange(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) c.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && c.after(options.endDate)) c.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** The date the wheels show, kept within the builder's range. */
    public Date getTime() {
        Calendar c = shownCalendar();
        clampToRange(c);
        return c.getTime();
    }

    /** The picker's panel (a FrameLayout in a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        if (showing) return;
        ViewGroup decor = options.decorView;
        if (decor == null) decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView);
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) return;
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
        showing = false;
    }
}

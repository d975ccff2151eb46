/*
 * Gives typed access to the eleven child views of the covid_report_check_item layout, plus the
 * static entry points that create or attach a binding for it. Every inflate and bind overload ends
 * in a variant that takes a binding component, and the forms without one supply
 * DataBindingUtil.getDefaultComponent(). Inflating goes through ViewDataBinding.inflateInternal
 * and attaching goes through ViewDataBinding.bind, both keyed by R.layout.covid_report_check_item.
 * A concrete subclass fills the final view fields once, in its constructor.
 */
package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportDividerItemView;

public abstract class CovidReportCheckItemBinding extends ViewDataBinding {

    public final TextView covidReportCheckItemDesc;

    public final TextView covidReportCheckItemDetail;

    public final CovidReportDividerItemView covidReportCheckItemDivider;

    public final TextView covidReportCheckItemMust;

    public final TextView covidReportCheckItemName;

    public final FrameLayout covidReportCheckItemNo;

    public final ImageView covidReportCheckItemNoImg;

    public final TextView covidReportCheckItemNoName;

    public final FrameLayout covidReportCheckItemYes;

    public final ImageView covidReportCheckItemYesImg;

    public final TextView covidReportCheckItemYesName;

    /**
     * Receives views the subclass has already located. The view parameters are in alphabetical
     * order of field name, not in the order the views sit in the layout, so callers must match
     * this order exactly. Two TextViews passed in swapped order would still compile and would land
     * in each other's fields. _localFieldCount is forwarded to ViewDataBinding as the number of
     * observable fields the binding tracks.
     */
    protected CovidReportCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView covidReportCheckItemDesc,
                                          TextView covidReportCheckItemDetail, CovidReportDividerItemView covidReportCheckItemDivider, TextView covidReportCheckItemMust,
                                          TextView covidReportCheckItemName, FrameLayout covidReportCheckItemNo, ImageView covidReportCheckItemNoImg,
                                          TextView covidReportCheckItemNoName, FrameLayout covidReportCheckItemYes, ImageView covidReportCheckItemYesImg,
                                          TextView covidReportCheckItemYesName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.covidReportCheckItemDesc = covidReportCheckItemDesc;
        this.covidReportCheckItemDetail = covidReportCheckItemDetail;
        this.covidReportCheckItemDivider = covidReportCheckItemDivider;
        this.covidReportCheckItemMust = covidReportCheckItemMust;
        this.covidReportCheckItemName = covidReportCheckItemName;
        this.covidReportCheckItemNo = covidReportCheckItemNo;
        this.covidReportCheckItemNoImg = covidReportCheckItemNoImg;
        this.covidReportCheckItemNoName = covidReportCheckItemNoName;
        this.covidReportCheckItemYes = covidReportCheckItemYes;
        this.covidReportCheckItemYesImg = covidReportCheckItemYesImg;
        this.covidReportCheckItemYesName = covidReportCheckItemYesName;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters; with
     * attachToRoot true, the inflated layout is also added to root.
     */
    public static CovidReportCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CovidReportCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CovidReportCheckItemBinding>inflateInternal(inflater, R.layout.covid_report_check_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no layout parameters
     * from a container.
     */
    public static CovidReportCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CovidReportCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CovidReportCheckItemBinding>inflateInternal(inflater, R.layout.covid_report_check_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated covid_report_check_item layout; the result is cast
     * to this abstract type.
     */
    public static CovidReportCheckItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CovidReportCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CovidReportCheckItemBinding)bind(component, view, R.layout.covid_report_check_item);
    }
}

/*
 * Gives typed access to the eighteen views of the covid_report_edit layout. These are the same
 * select, edit, check and camera item views as in the detail binding, with a commit TextView where
 * the detail binding has a back TextView, and Edit-prefixed names throughout. Callers obtain it
 * through the inflate overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.covid_report_edit, or through bind on an already inflated root. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the form that takes one.
 * A subclass locates the views and passes them to the protected constructor, which assigns each
 * field once.
 */
package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportCameraItemView;
import com.bralevex.library.covid.view.CovidReportCheckItemView;
import com.bralevex.library.covid.view.CovidReportEditItemView;
import com.bralevex.library.covid.view.CovidReportSelectItemView;

public abstract class CovidReportEditBinding extends ViewDataBinding {

    public final CovidReportSelectItemView covidReportEditAddress;

    public final CovidReportEditItemView covidReportEditAddressDetail;

    public final CovidReportCheckItemView covidReportEditCheck;

    public final CovidReportCameraItemView covidReportEditCode;

    /**
     * covidReportEditCommit is the only plain TextView here. It is the fifth view argument in the
     * constructor, after covidReportEditCode, because the parameters are in alphabetical order.
     */
    public final TextView covidReportEditCommit;

    public final CovidReportCameraItemView covidReportEditDocument;

    public final CovidReportSelectItemView covidReportEditDocumentDate;

    public final CovidReportCameraItemView covidReportEditHealthCode;

    public final CovidReportSelectItemView covidReportEditHealthCodeStatus;

    public final CovidReportCameraItemView covidReportEditPhoto;

    public final CovidReportEditItemView covidReportEditTemperature;

    public final CovidReportCameraItemView covidReportEditVaccine;

    public final CovidReportSelectItemView covidReportEditVaccineDate;

    public final CovidReportCameraItemView covidReportEditVideo;

    /**
     * Uses the lowercase-t name covidReportEditthermometry, the same as the field in
     * CovidReportDetailBinding.
     */
    public final CovidReportCameraItemView covidReportEditthermometry;

    public final CovidReportCameraItemView customCovid1;

    public final CovidReportCameraItemView customCovid2;

    public final CovidReportCameraItemView customCovid3;

    /**
     * Because view parameters follow alphabetical field order, the order differs from the detail
     * binding. Here covidReportEditCheck comes third and covidReportEditCommit fifth, while in the
     * detail binding covidReportDetailBack is third. Views of the same type passed out of order
     * compile and end up in the wrong fields.
     */
    protected CovidReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CovidReportSelectItemView covidReportEditAddress,
                                     CovidReportEditItemView covidReportEditAddressDetail, CovidReportCheckItemView covidReportEditCheck,
                                     CovidReportCameraItemView covidReportEditCode, TextView covidReportEditCommit,
                                     CovidReportCameraItemView covidReportEditDocument, CovidReportSelectItemView covidReportEditDocumentDate,
                                     CovidReportCameraItemView covidReportEditHealthCode, CovidReportSelectItemView covidReportEditHealthCodeStatus,
                                     CovidReportCameraItemView covidReportEditPhoto, CovidReportEditItemView covidReportEditTemperature,
                                     CovidReportCameraItemView covidReportEditVaccine, CovidReportSelectItemView covidReportEditVaccineDate,
                                     CovidReportCameraItemView covidReportEditVideo, CovidReportCameraItemView covidReportEditthermometry,
                                     CovidReportCameraItemView customCovid1, CovidReportCameraItemView customCovid2,
                                     CovidReportCameraItemView customCovid3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.covidReportEditAddress = covidReportEditAddress;
        this.covidReportEditAddressDetail = covidReportEditAddressDetail;
        this.covidReportEditCheck = covidReportEditCheck;
        this.covidReportEditCode = covidReportEditCode;
        this.covidReportEditCommit = covidReportEditCommit;
        this.covidReportEditDocument = covidReportEditDocument;
        this.covidReportEditDocumentDate = covidReportEditDocumentDate;
        this.covidReportEditHealthCode = covidReportEditHealthCode;
        this.covidReportEditHealthCodeStatus = covidReportEditHealthCodeStatus;
        this.covidReportEditPhoto = covidReportEditPhoto;
        this.covidReportEditTemperature = covidReportEditTemperature;
        this.covidReportEditVaccine = covidReportEditVaccine;
        this.covidReportEditVaccineDate = covidReportEditVaccineDate;
        this.covidReportEditVideo = covidReportEditVideo;
        this.covidReportEditthermometry = covidReportEditthermometry;
        this.customCovid1 = customCovid1;
        this.customCovid2 = customCovid2;
        this.customCovid3 = customCovid3;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the inflated layout is also added
     * to it.
     */
    public static CovidReportEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component Object through unchanged with the edit layout id; the annotation allows
     * a null component.
     */
    @Deprecated
    public static CovidReportEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CovidReportEditBinding>inflateInternal(inflater, R.layout.covid_report_edit, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the caller adds the returned root to a container.
     */
    public static CovidReportEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CovidReportEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CovidReportEditBinding>inflateInternal(inflater, R.layout.covid_report_edit, null, false, component);
    }

    /**
     * view must be the root of an inflated covid_report_edit layout.
     */
    public static CovidReportEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding ViewDataBinding.bind returns for covid_report_edit to this type.
     */
    @Deprecated
    public static CovidReportEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (CovidReportEditBinding)bind(component, view, R.layout.covid_report_edit);
    }
}

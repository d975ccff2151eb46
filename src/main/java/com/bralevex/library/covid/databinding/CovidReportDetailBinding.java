/*
 * Gives typed access to the eighteen views of the covid_report_detail layout: select, edit, check
 * and camera item views plus one back TextView. Its inflate and bind overloads mirror those of the
 * check-item binding. Each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed
 * by R.layout.covid_report_detail, and the default component is filled in when none is given. A
 * concrete subclass locates the views and passes them to the protected constructor, which assigns
 * every field once.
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

public abstract class CovidReportDetailBinding extends ViewDataBinding {

    public final CovidReportSelectItemView covidReportDetailAddress;

    public final CovidReportEditItemView covidReportDetailAddressDetail;

    /**
     * covidReportDetailBack is the only plain TextView here; the other fields are the custom item
     * views.
     */
    public final TextView covidReportDetailBack;

    public final CovidReportCheckItemView covidReportDetailCheck;

    public final CovidReportCameraItemView covidReportDetailCode;

    public final CovidReportCameraItemView covidReportDetailDocument;

    public final CovidReportSelectItemView covidReportDetailDocumentDate;

    public final CovidReportCameraItemView covidReportDetailHealthCode;

    public final CovidReportSelectItemView covidReportDetailHealthCodeStatus;

    public final CovidReportCameraItemView covidReportDetailPhoto;

    public final CovidReportEditItemView covidReportDetailTemperature;

    public final CovidReportCameraItemView covidReportDetailVaccine;

    public final CovidReportSelectItemView covidReportDetailVaccineDate;

    public final CovidReportCameraItemView covidReportDetailVideo;

    /**
     * Named covidReportEditthermometry here, as in CovidReportEditBinding, unlike the
     * Detail-prefixed fields around it.
     */
    public final CovidReportCameraItemView covidReportEditthermometry;

    /**
     * customCovid1 to customCovid3 are filled from the ids custom_covid_1 to custom_covid_3; the
     * fields use the camel-case form of those ids.
     */
    public final CovidReportCameraItemView customCovid1;

    public final CovidReportCameraItemView customCovid2;

    public final CovidReportCameraItemView customCovid3;

    /**
     * View parameters follow alphabetical field order. This puts covidReportEditthermometry after
     * all the covidReportDetail names and the three customCovid views last. Two views of the same
     * type passed in swapped order would compile and silently land in each other's fields.
     */
    protected CovidReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CovidReportSelectItemView covidReportDetailAddress,
                                       CovidReportEditItemView covidReportDetailAddressDetail, TextView covidReportDetailBack,
                                       CovidReportCheckItemView covidReportDetailCheck, CovidReportCameraItemView covidReportDetailCode,
                                       CovidReportCameraItemView covidReportDetailDocument, CovidReportSelectItemView covidReportDetailDocumentDate,
                                       CovidReportCameraItemView covidReportDetailHealthCode, CovidReportSelectItemView covidReportDetailHealthCodeStatus,
                                       CovidReportCameraItemView covidReportDetailPhoto, CovidReportEditItemView covidReportDetailTemperature,
                                       CovidReportCameraItemView covidReportDetailVaccine, CovidReportSelectItemView covidReportDetailVaccineDate,
                                       CovidReportCameraItemView covidReportDetailVideo, CovidReportCameraItemView covidReportEditthermometry,
                                       CovidReportCameraItemView customCovid1, CovidReportCameraItemView customCovid2,
                                       CovidReportCameraItemView customCovid3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.covidReportDetailAddress = covidReportDetailAddress;
        this.covidReportDetailAddressDetail = covidReportDetailAddressDetail;
        this.covidReportDetailBack = covidReportDetailBack;
        this.covidReportDetailCheck = covidReportDetailCheck;
        this.covidReportDetailCode = covidReportDetailCode;
        this.covidReportDetailDocument = covidReportDetailDocument;
        this.covidReportDetailDocumentDate = covidReportDetailDocumentDate;
        this.covidReportDetailHealthCode = covidReportDetailHealthCode;
        this.covidReportDetailHealthCodeStatus = covidReportDetailHealthCodeStatus;
        this.covidReportDetailPhoto = covidReportDetailPhoto;
        this.covidReportDetailTemperature = covidReportDetailTemperature;
        this.covidReportDetailVaccine = covidReportDetailVaccine;
        this.covidReportDetailVaccineDate = covidReportDetailVaccineDate;
        this.covidReportDetailVideo = covidReportDetailVideo;
        this.covidReportEditthermometry = covidReportEditthermometry;
        this.customCovid1 = customCovid1;
        this.customCovid2 = customCovid2;
        this.customCovid3 = customCovid3;
    }

    /**
     * Inflates covid_report_detail. With attachToRoot true the layout is also added to root; with
     * false, root is used only for layout parameters.
     */
    public static CovidReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and passes it straight to inflateInternal with the
     * detail layout id.
     */
    @Deprecated
    public static CovidReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CovidReportDetailBinding>inflateInternal(inflater, R.layout.covid_report_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static CovidReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CovidReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CovidReportDetailBinding>inflateInternal(inflater, R.layout.covid_report_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated covid_report_detail layout; the cast assumes the
     * binding built for that layout id is this type.
     */
    public static CovidReportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CovidReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (CovidReportDetailBinding)bind(component, view, R.layout.covid_report_detail);
    }
}

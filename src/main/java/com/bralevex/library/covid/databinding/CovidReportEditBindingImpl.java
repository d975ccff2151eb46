package com.bralevex.library.covid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;
import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportCameraItemView;
import com.bralevex.library.covid.view.CovidReportCheckItemView;
import com.bralevex.library.covid.view.CovidReportEditItemView;
import com.bralevex.library.covid.view.CovidReportSelectItemView;

/**
 * Concrete binding for covid_report_edit. It holds the 18 typed views plus an included toolbar,
 * and observes no data.
 */
public class CovidReportEditBindingImpl extends CovidReportEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root LinearLayout and slot 1 is the included toolbar, neither mapped here, so
     * the view ids start at slot 2 and end at 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.covidReportEditTemperature, 2);
        sViewsWithIds.put(R.id.covidReportEditPhoto, 3);
        sViewsWithIds.put(R.id.covidReportEditHealthCode, 4);
        sViewsWithIds.put(R.id.covidReportEditHealthCodeStatus, 5);
        sViewsWithIds.put(R.id.covidReportEditCode, 6);
        sViewsWithIds.put(R.id.covidReportEditDocument, 7);
        sViewsWithIds.put(R.id.covidReportEditDocumentDate, 8);
        sViewsWithIds.put(R.id.covidReportEditVaccine, 9);
        sViewsWithIds.put(R.id.covidReportEditVaccineDate, 10);
        sViewsWithIds.put(R.id.covidReportEditthermometry, 11);
        sViewsWithIds.put(R.id.covidReportEditVideo, 12);
        sViewsWithIds.put(R.id.covidReportEditAddress, 13);
        sViewsWithIds.put(R.id.covidReportEditAddressDetail, 14);
        sViewsWithIds.put(R.id.covidReportEditCheck, 15);
        sViewsWithIds.put(R.id.custom_covid_1, 16);
        sViewsWithIds.put(R.id.custom_covid_2, 17);
        sViewsWithIds.put(R.id.custom_covid_3, 18);
        sViewsWithIds.put(R.id.covidReportEditCommit, 19);
    }

    /**
     * Starts as all ones so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final ToolbarMainBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public CovidReportEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, the toolbar, and ids 2 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CovidReportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gives that view's id; for example the commit
        // TextView is id slot 19, so it reads bindings[19].
        super(bindingComponent, root, 0
            , (CovidReportSelectItemView) bindings[13]
            , (CovidReportEditItemView) bindings[14]
            , (CovidReportCheckItemView) bindings[15]
            , (CovidReportCameraItemView) bindings[6]
            , (TextView) bindings[19]
            , (CovidReportCameraItemView) bindings[7]
            , (CovidReportSelectItemView) bindings[8]
            , (CovidReportCameraItemView) bindings[4]
            , (CovidReportSelectItemView) bindings[5]
            , (CovidReportCameraItemView) bindings[3]
            , (CovidReportEditItemView) bindings[2]
            , (CovidReportCameraItemView) bindings[9]
            , (CovidReportSelectItemView) bindings[10]
            , (CovidReportCameraItemView) bindings[12]
            , (CovidReportCameraItemView) bindings[11]
            , (CovidReportCameraItemView) bindings[16]
            , (CovidReportCameraItemView) bindings[17]
            , (CovidReportCameraItemView) bindings[18]
            );
        // Wraps the included toolbar view in its own binding, or leaves the field null when no
        // view was found at slot 1.
        this.mboundView0 = (((bindings[1]) != null) ? ToolbarMainBinding.bind((View) bindings[1]) : null);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the stale tag before setRootTag attaches this binding to the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules an initial rebind so that the pending state resolves.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because dirty flags may be set and cleared from different threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No expressions are bound, so execution only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

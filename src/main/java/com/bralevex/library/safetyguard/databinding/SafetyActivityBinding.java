/*
 * Declares the data-binding class for the safety_activity layout, with typed fields for the
 * toolbar, three ConstraintLayout sections, their text views and two image buttons. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the safety_activity
 * layout id and casts the result. The concrete object is therefore created by the data-binding
 * library rather than by a constructor here. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralevex.library.safetyguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.safetyguard.R;

public abstract class SafetyActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnCall110;

    @NonNull
    public final android.widget.ImageButton btnCallServer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAuthInfoProtect;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llLocationProtect;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPhoneNumberProtect;

    @NonNull
    public final com.dorrenor.widget.toolbar.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvFaceIdDesc;

    @NonNull
    public final android.widget.TextView tvTitle1;

    @NonNull
    public final android.widget.TextView tvTitle2;

    @NonNull
    public final android.widget.TextView tvTitle3;

    @NonNull
    public final android.widget.TextView tvUploadLocationDesc;

    /**
     * The subclass resolves the views and passes them in, and this constructor only stores them.
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    protected SafetyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageButton btnCall110,
                                    android.widget.ImageButton btnCallServer,
                                    androidx.constraintlayout.widget.ConstraintLayout llAuthInfoProtect,
                                    androidx.constraintlayout.widget.ConstraintLayout llLocationProtect,
                                    androidx.constraintlayout.widget.ConstraintLayout llPhoneNumberProtect,
                                    com.dorrenor.widget.toolbar.CustomToolbar toolbar,
                                    android.widget.TextView tvFaceIdDesc,
                                    android.widget.TextView tvTitle1,
                                    android.widget.TextView tvTitle2,
                                    android.widget.TextView tvTitle3,
                                    android.widget.TextView tvUploadLocationDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall110 = btnCall110;
        this.btnCallServer = btnCallServer;
        this.llAuthInfoProtect = llAuthInfoProtect;
        this.llLocationProtect = llLocationProtect;
        this.llPhoneNumberProtect = llPhoneNumberProtect;
        this.toolbar = toolbar;
        this.tvFaceIdDesc = tvFaceIdDesc;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvUploadLocationDesc = tvUploadLocationDesc;
    }

    /**
     * Inflates without a parent, so the root stays unattached and keeps the default binding
     * component.
     */
    @NonNull
    public static SafetyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafetyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SafetyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // The layout id passed here decides which binding class the library creates, and the cast
        // assumes that class is a SafetyActivityBinding.
        return (SafetyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safety_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SafetyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Equivalent to inflating with a null root and attachToRoot false.
        return (SafetyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safety_activity, null, false, bindingComponent);
    }

    @NonNull
    public static SafetyActivityBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SafetyActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // No views are created here, so the passed view must already be the root of a
        // safety_activity hierarchy for the cast to succeed.
        return (SafetyActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.safety_activity);
    }
}

package com.torsavio.module.basecommon.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torsavio.module.basecommon.LxApi;

import org.koin.java.KoinJavaComponent;

/**
 * A fragment built from its layout (bound into {@link #mBinding} when the layout has a binding),
 * with the app's API from Koin. The view lookups by id that Kotlin view access uses are declared
 * here for subclasses written in Java.
 */
public abstract class BaseKoinFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    protected int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    public LxApi getApiService() {
        return KoinJavaComponent.get(LxApi.class);
    }

    public View _$_findCachedViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }
}

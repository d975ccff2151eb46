package com.bralevex.library.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment built from its layout (bound into {@link #mBinding}) that loads lazily: {@link
 * #onFirstUserVisible} runs once its view exists and the user first sees it (a pager page gets
 * its visibility through setUserVisibleHint). The loading dialog is the activity's.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    protected Context mContext;

    private boolean mFirstVisibleDone;

    protected abstract int getLayoutId();

    /** Runs once per view, the first time the fragment is visible to the user. */
    protected void onFirstUserVisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFirstVisibleDone = false;
    }

    private void checkFirstVisible() {
        if (!mFirstVisibleDone && getView() != null && getUserVisibleHint()) {
            mFirstVisibleDone = true;
            onFirstUserVisible();
        }
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof SkioActivity) {
            ((SkioActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof SkioActivity) {
            ((SkioActivity) getActivity()).dismissLoading();
        }
    }
}

package com.bralevex.library.baselibrary.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen built from its layout: the layout is bound when it has a binding (then {@link #mBinding}
 * holds it) and set plainly otherwise; then the view, the data and the listeners are set up in
 * that order. The launching intent goes
 * to {@link #dealIntent} first.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends SkioActivity {

    protected B mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (getIntent() != null) {
            dealIntent(getIntent());
        }
        initView();
        initData(savedInstanceState);
        registerListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void registerListener();

    protected void dealIntent(Intent intent) {
    }
}

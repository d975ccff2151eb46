package com.torsavio.module.basecommon.base;

import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.base.BaseBarActivity;
import com.torsavio.module.basecommon.LxApi;

import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A screen with a title bar whose services come from Koin: the app's API, and a main-thread
 * coroutine scope that is cancelled with the screen.
 */
public abstract class BaseKoinActivity<B extends ViewDataBinding> extends BaseBarActivity<B> {

    protected final CoroutineScope mMainScope = CoroutineScopeKt.MainScope();

    public LxApi getApiService() {
        return KoinJavaComponent.get(LxApi.class);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(mMainScope, null);
        super.onDestroy();
    }
}

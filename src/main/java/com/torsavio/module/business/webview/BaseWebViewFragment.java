/*
 * Gives web-view fragments a lazily built id-to-View cache over the fragment's root view, which is
 * emptied when the view is destroyed, and requires subclasses to implement goBack.
 */
package com.torsavio.module.business.webview;

import android.view.View;

import com.torsavio.module.basecommon.base.BaseKoinFragment;

import java.util.HashMap;

/**
 * webview Fragment基类
 */
public abstract class BaseWebViewFragment extends BaseKoinFragment {

    public abstract boolean goBack();


    /**
     * 销毁视图时清除视图缓存
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super so cached references to the torn-down hierarchy are dropped, and a
        // recreated view is looked up afresh.
        _$_clearFindViewByIdCache();
    }

    private HashMap viewCache;
    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View v = (View)this.viewCache.get(id);
        if (v == null) {
            View v1 = this.getView();
            // With no root view, nothing is cached, so a later call tries the lookup again.
            if (v1 == null) {
                return null;
            } else {
                v = v1.findViewById(id);
                this.viewCache.put(id, v);
                return v;
            }
        } else {
            return v;
        }
    }
}

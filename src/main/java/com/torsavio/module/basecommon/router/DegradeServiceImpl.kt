/*
 * ARouter's degrade service (/xxx/xxx): what happens when a screen is opened by a path that no
 * route group knows (a feature this build does not have). The driver is told, and the path is
 * logged.
 */
package com.torsavio.module.basecommon.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.log.LogUtil
import com.torsavio.module.basecommon.R

@Route(path = "/xxx/xxx")
class DegradeServiceImpl : DegradeService {

    override fun init(context: Context?) {
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        LogUtil.w(TAG, "no route for ${postcard?.path}")
        val ctx = context ?: BaseApplication.appContext
        ToastUtil.show(ctx, ctx.getString(R.string.str_route_lost))
    }

    companion object {
        private const val TAG = "DegradeService"
    }
}

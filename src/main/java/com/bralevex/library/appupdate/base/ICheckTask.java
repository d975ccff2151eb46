package com.bralevex.library.appupdate.base;

import com.bralevex.library.appupdate.http.UpdateApi;
import com.bralevex.library.baselibrary.base.SkioActivity;

/**
 * 版本检查：向服务端查询最新版本，有更新时交给弹窗
 */
public interface ICheckTask {

    void setDialog(IDialogTask dialogTask);

    /**
     * @param type         "0" when the caller passes isForce true, "1" when false
     * @param isForceCheck true when only a forced update is to be shown
     * @param isShowPop    with isForceCheck, whether an optional update is shown as well
     */
    void checkUpdate(UpdateApi api, String type, SkioActivity activity, boolean isForceCheck, boolean isShowPop);
}

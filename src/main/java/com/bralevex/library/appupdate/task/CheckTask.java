package com.bralevex.library.appupdate.task;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.bralevex.library.appupdate.AppUpdate;
import com.bralevex.library.appupdate.base.ICheckTask;
import com.bralevex.library.appupdate.base.IDialogTask;
import com.bralevex.library.appupdate.http.UpdateApi;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.bralevex.library.log.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the update API for the latest version and stores the answer in AppUpdate. A version newer
 * than the installed one goes to the dialog when it is forced, or when the check shows optional
 * updates (a normal check, or a forced check with isShowPop).
 */
public class CheckTask implements ICheckTask {

    private IDialogTask mDialogTask;

    @Override
    public void setDialog(IDialogTask dialogTask) {
        mDialogTask = dialogTask;
    }

    @Override
    public void checkUpdate(UpdateApi api, String type, final SkioActivity activity,
                            final boolean isForceCheck, final boolean isShowPop) {
        api.checkUpdate(installedVersion(activity), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    BaseCheckResponse info = result.isSuccess() ? result.getData() : null;
                    AppUpdate.instance().setAppUpdateInfo(info);
                    if (info == null || !isNewer(activity, info)) {
                        return;
                    }
                    if ((Boolean.TRUE.equals(info.isForce()) || !isForceCheck || isShowPop)
                            && !activity.isFinishing() && !mDialogTask.isShowing()) {
                        mDialogTask.showUpdate(activity, info);
                    }
                }, t -> {
                    LogUtil.i("AppUpdate", "check failed: " + t.getMessage());
                    AppUpdate.instance().setAppUpdateInfo(null);
                });
    }

    private static int installedVersion(Context context) {
        try {
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static boolean isNewer(Context context, BaseCheckResponse info) {
        if (TextUtils.isEmpty(info.getDownloadUrl())) {
            return false;
        }
        return info.getVersionCode() != null && info.getVersionCode() > installedVersion(context);
    }
}

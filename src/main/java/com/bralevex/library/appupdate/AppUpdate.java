/*
 * Coordinates the app update flow through one shared instance. A check task queries the update
 * API, a dialog task shows results and progress, and the download task hands off to an installer
 * task. initDialogTask must run before any check, because it wires the tasks together and the
 * check methods call mDialogTask directly. A new check starts only after setAppUpdateInfo stores a
 * result and clears the in-progress flag. Progress, dismissal and download errors are posted
 * through UiHandler.
 */
package com.bralevex.library.appupdate;

import com.bralevex.library.appupdate.base.ICheckTask;
import com.bralevex.library.appupdate.base.IDialogTask;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.appupdate.http.ApiManager;
import com.bralevex.library.appupdate.http.UpdateApi;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.bralevex.library.log.LogUtil;

public class AppUpdate {

    private BaseCheckResponse mUpdateInfo;

    public static AppUpdate instance() {
        // Double-checked locking: the volatile field makes the instance created inside the lock
        // visible to threads that read it without locking.
        if (mInstance == null) {
            synchronized (AppUpdate.class) {
                if (mInstance == null) {
                    mInstance = new AppUpdate();
                }
            }
        }
        return mInstance;
    }

    @Deprecated
    public void checkUpdate(UpdateApi api, boolean isForce, SkioActivity baseActivity) {
        // Skips the request while the update dialog is showing. isForce true is sent as "0" and
        // false as "1". This overload does not read or set isCheckUpdate.
        if (!mDialogTask.isShowing()) {
            LogUtil.i("AppUpdate", "checkUpdate");
            mCheckTask.checkUpdate(api, (isForce ? "0" : "1"), baseActivity, false, true);
        }
    }

    public void checkUpdate(SkioActivity baseActivity, boolean isForce) {
        // isCheckUpdate stays true until setAppUpdateInfo is called, so repeated calls before then
        // start no new request.
        if (!isCheckUpdate) {
            isCheckUpdate = true;
            checkUpdate(ApiManager.createUpdateApi(), isForce, baseActivity);
        }
    }

    public void checkForceUpdate(SkioActivity baseActivity, boolean isForce, boolean isShowPop) {
        if (!isCheckUpdate) {
            isCheckUpdate = true;
            // The in-progress flag is already set at this point, so if the dialog is showing, no
            // request is made and the flag stays set until setAppUpdateInfo.
            if (!mDialogTask.isShowing()) {
                LogUtil.i("AppUpdate", "checkUpdate");
                mCheckTask.checkUpdate(ApiManager.createUpdateApi(), isForce ? "0" : "1", baseActivity, true, isShowPop);
            }
        }
    }

    public void initDialogTask(IDialogTask dialogTask) {
        this.mDialogTask = dialogTask;
        // Wiring order: the download task gets the installer, the dialog gets the download task,
        // and the check task gets the dialog. This lets a check result lead through the dialog to
        // download and install.
        mDownloadTask.setInstallerTask(mInstallerTask);
        mDialogTask.setDownloadTask(mDownloadTask);
        mCheckTask.setDialog(mDialogTask);
    }

    public void setProgress(final int progress) {
        if (mDialogTask != null) {
            // Posted so the dialog is touched on the UI thread. The progress value is captured for
            // the runnable, and nothing is posted before initDialogTask has run.
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialogTask.showProgress(progress);
                }
            });
        }
    }

    public void dismiss() {
        if (mDialogTask != null) {
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialogTask.dismiss();
                }
            });
        }
    }

    public void downloadError(final SkioActivity mActivity) {
        // Requires initDialogTask to have run, because mDialogTask is used here without a null
        // check.
        UiHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogTask.downloadError(mActivity);
                LogUtil.i("AppUpdate", "downloadError");
            }
        });
    }

    public BaseCheckResponse getAppUpdateInfo() {
        return mUpdateInfo;
    }

    private volatile static AppUpdate mInstance = null;
    private boolean isCheckUpdate;

    IDialogTask mDialogTask;
    IInstallerTask mInstallerTask;
    IDownloadTask mDownloadTask;
    ICheckTask mCheckTask;

    /**
     * Private, so the only instance comes from instance(). The dialog task is not created here and
     * stays null until initDialogTask.
     */
    private AppUpdate() {
        mInstallerTask = TaskFactory.installTask();
        mDownloadTask = TaskFactory.downloadTask();
        mCheckTask = TaskFactory.checkTask();
    }

    public void setAppUpdateInfo(BaseCheckResponse mCheckResponse) {
        // Clearing the flag lets the next checkUpdate or checkForceUpdate call start a new
        // request.
        isCheckUpdate = false;
        mUpdateInfo = mCheckResponse;
    }
}

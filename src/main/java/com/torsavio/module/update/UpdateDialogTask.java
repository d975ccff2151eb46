package com.torsavio.module.update;

import com.bralevex.library.appupdate.base.IDialogTask;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.torsavio.module.update.dialog.UpdateDialog;

/**
 * The app's update dialog for AppUpdate: shows the new version's notes, starts the download on
 * "update now" and follows its progress; a failed download turns the button into a retry.
 */
public class UpdateDialogTask implements IDialogTask {

    private IDownloadTask mDownloadTask;
    private UpdateDialog mDialog;

    @Override
    public void setDownloadTask(IDownloadTask downloadTask) {
        mDownloadTask = downloadTask;
    }

    @Override
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void showUpdate(final SkioActivity activity, final BaseCheckResponse updateInfo) {
        if (activity.isFinishing() || isShowing()) {
            return;
        }
        final UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setMessage(updateInfo.getUpdateContent());
        dialog.setForce(Boolean.TRUE.equals(updateInfo.isForce()));
        dialog.setOnUpdateClickListener(v -> {
            dialog.showProgress(0);
            mDownloadTask.download(activity, updateInfo.getDownloadUrl());
        });
        mDialog = dialog;
        dialog.show();
    }

    @Override
    public void showProgress(int progress) {
        if (mDialog != null) {
            mDialog.showProgress(progress);
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void downloadError(SkioActivity activity) {
        if (mDialog != null) {
            mDialog.showDownloadError();
        }
    }
}

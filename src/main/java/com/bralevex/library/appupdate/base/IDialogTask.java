package com.bralevex.library.appupdate.base;

import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;

/**
 * 更新弹窗：展示新版本信息、下载进度和下载失败
 */
public interface IDialogTask {

    void setDownloadTask(IDownloadTask downloadTask);

    boolean isShowing();

    void showUpdate(SkioActivity activity, BaseCheckResponse updateInfo);

    void showProgress(int progress);

    void dismiss();

    void downloadError(SkioActivity activity);
}

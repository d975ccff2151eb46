package com.bralevex.library.appupdate.base;

import com.bralevex.library.baselibrary.base.SkioActivity;

/**
 * 下载安装包，完成后交给安装
 */
public interface IDownloadTask {

    void setInstallerTask(IInstallerTask installerTask);

    void download(SkioActivity activity, String url);
}

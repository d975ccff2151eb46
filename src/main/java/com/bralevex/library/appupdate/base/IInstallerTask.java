package com.bralevex.library.appupdate.base;

import android.content.Context;

import java.io.File;

/**
 * 安装下载好的安装包
 */
public interface IInstallerTask {

    void install(Context context, File apk);
}

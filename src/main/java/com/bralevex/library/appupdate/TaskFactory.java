package com.bralevex.library.appupdate;

import com.bralevex.library.appupdate.base.ICheckTask;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.appupdate.task.CheckTask;
import com.bralevex.library.appupdate.task.DownloadTask;
import com.bralevex.library.appupdate.task.InstallerTask;

/**
 * The library's own check, download and install tasks; the dialog task comes from the app through
 * AppUpdate.initDialogTask.
 */
public final class TaskFactory {

    private TaskFactory() {
    }

    public static IInstallerTask installTask() {
        return new InstallerTask();
    }

    public static IDownloadTask downloadTask() {
        return new DownloadTask();
    }

    public static ICheckTask checkTask() {
        return new CheckTask();
    }
}

package com.bralevex.library.appupdate.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.bralevex.library.appupdate.base.IInstallerTask;

import java.io.File;

/**
 * Hands the package to the system installer; from Android 7 the file goes through the library's
 * FileProvider (authority: package name + ".appupdate.fileprovider").
 */
public class InstallerTask implements IInstallerTask {

    public static final String AUTHORITY_SUFFIX = ".appupdate.fileprovider";

    @Override
    public void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

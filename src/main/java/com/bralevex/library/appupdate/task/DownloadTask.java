package com.bralevex.library.appupdate.task;

import com.bralevex.library.appupdate.AppUpdate;
import com.bralevex.library.appupdate.UiHandler;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.baselibrary.base.SkioActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the package into the cache's update directory, reporting progress in percent through
 * AppUpdate; when done the dialog is dismissed and the installer takes the file.
 */
public class DownloadTask implements IDownloadTask {

    private final OkHttpClient mClient = new OkHttpClient();
    private IInstallerTask mInstallerTask;

    @Override
    public void setInstallerTask(IInstallerTask installerTask) {
        mInstallerTask = installerTask;
    }

    @Override
    public void download(final SkioActivity activity, String url) {
        final File apk = new File(new File(activity.getCacheDir(), "update"), "update.apk");
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUpdate.instance().downloadError(activity);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        AppUpdate.instance().downloadError(activity);
                        return;
                    }
                    save(body, apk);
                } catch (IOException e) {
                    AppUpdate.instance().downloadError(activity);
                    return;
                }
                AppUpdate.instance().setProgress(100);
                AppUpdate.instance().dismiss();
                UiHandler.post(() -> mInstallerTask.install(activity, apk));
            }
        });
    }

    private static void save(ResponseBody body, File apk) throws IOException {
        apk.getParentFile().mkdirs();
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int last = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress != last) {
                        last = progress;
                        AppUpdate.instance().setProgress(progress);
                    }
                }
            }
        }
    }
}

/*
 * Stand-in for the face-liveness SDK, which no registry serves. The real SDK films the face on its
 * own screen and sends the result to the liveness service under the biz token. This one is a
 * camera device: startDetect opens MegLiveCaptureActivity, which takes one picture through the
 * platform's camera intent and posts it with the biz token to the liveness service at
 * host + "face/liveness" (the backend stand-in), then reports the outcome to the listener.
 */
package com.megvii.lv5.sdk.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class MegLiveManager {

    public static final int SUCCESS = 1000;
    public static final int USER_CANCEL = 1001;
    public static final int NO_CAMERA = 1002;
    public static final int ILLEGAL_PARAMETER = 1003;
    public static final int UPLOAD_FAILED = 1005;
    public static final int DETECT_BUSY = 1006;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MegLiveDetectListener listener;
    private String bizToken;
    private String host;

    private MegLiveManager() {
    }

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks the token and host, reports the pre-detection, then opens the capture screen; one
     * detection at a time.
     */
    public synchronized void startDetect(Context context, String bizToken, String host, MegLiveDetectListener listener) {
        if (TextUtils.isEmpty(bizToken) || TextUtils.isEmpty(host)) {
            listener.onPreDetectFinish(ILLEGAL_PARAMETER, "ILLEGAL_PARAMETER");
            listener.onDetectFinish(ILLEGAL_PARAMETER, "ILLEGAL_PARAMETER", null);
            return;
        }
        if (this.listener != null) {
            listener.onPreDetectFinish(DETECT_BUSY, "DETECT_BUSY");
            return;
        }
        this.listener = listener;
        this.bizToken = bizToken;
        this.host = host.endsWith("/") ? host : host + "/";
        listener.onPreDetectFinish(SUCCESS, "SUCCESS");
        Intent intent = new Intent(context, MegLiveCaptureActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    String getBizToken() {
        return bizToken;
    }

    String getHost() {
        return host;
    }

    /** Ends the detection under way: the listener hears the outcome on the main thread. */
    synchronized void finish(final int code, final String message, final String data, final String imagePath) {
        final MegLiveDetectListener l = listener;
        final String token = bizToken;
        listener = null;
        bizToken = null;
        if (l == null) return;
        mainHandler.post(() -> {
            if (imagePath != null) {
                l.onLivenessFileCallback(imagePath);
                l.onLivenessLocalFileCallBack(new com.megvii.lv5.sdk.bean.MegliveLocalFileInfo(token, imagePath));
            }
            l.onDetectFinish(code, message, data);
        });
    }
}

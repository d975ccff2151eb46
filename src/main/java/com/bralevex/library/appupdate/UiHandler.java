package com.bralevex.library.appupdate;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the update flow's UI work on the main thread.
 */
public final class UiHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}

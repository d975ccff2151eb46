/*
 * Stand-in for the Tencent map framework's Logger: only its log callback type is used.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

public interface Logger {
    interface Options {
        interface LogCallback {
            void onLog(String message);
        }
    }
}

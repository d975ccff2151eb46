/*
 * Stand-in for the Tencent map SDK's TencentMapInitializer: the SDK may work only after the user
 * agreed to its privacy terms (setAgreePrivacy); start without the agreement is refused (logged).
 * Without the agreement a MapView stays blank: its map never reports loaded.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.Log;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    public static void start(Context context) {
        if (!agreePrivacy) {
            Log.w("TencentMapSDK", "start refused: privacy not agreed");
        }
    }
}

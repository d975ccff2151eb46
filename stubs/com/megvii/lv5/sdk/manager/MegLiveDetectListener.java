/*
 * Stand-in for the face-liveness SDK: the callbacks of one detection, on the main thread.
 */
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

public interface MegLiveDetectListener {

    /** errorCode is MegLiveManager.SUCCESS when the detection can start. */
    void onPreDetectFinish(int errorCode, String errorMessage);

    /** errorCode is MegLiveManager.SUCCESS when a face was captured and handed to the service. */
    void onDetectFinish(int errorCode, String errorMessage, String data);

    void onLivenessFileCallback(String livenessFilePath);

    void onLivenessLocalFileCallBack(MegliveLocalFileInfo fileInfo);
}

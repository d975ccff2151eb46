/*
 * Stand-in for the face-liveness SDK (which no registry serves): the local copy of what one
 * detection captured, here the picture the camera took and where it was saved.
 */
package com.megvii.lv5.sdk.bean;

public class MegliveLocalFileInfo {

    public final String bizToken;
    public final String imagePath;

    public MegliveLocalFileInfo(String bizToken, String imagePath) {
        this.bizToken = bizToken;
        this.imagePath = imagePath;
    }
}

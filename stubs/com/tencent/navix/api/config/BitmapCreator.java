/*
 * Stand-in for the Tencent navigation SDK's BitmapCreator: where a navigation icon comes from, a
 * drawable resource or nothing (the icon is hidden).
 */
package com.tencent.navix.api.config;

public abstract class BitmapCreator {

    /** The drawable resource id, or 0 when the icon is hidden. */
    public abstract int getResourceId();

    public static class ResourceBitmapCreator extends BitmapCreator {
        private final int resId;

        public ResourceBitmapCreator(int resId) {
            this.resId = resId;
        }

        @Override
        public int getResourceId() {
            return resId;
        }
    }

    public static class NullBitmapCreator extends BitmapCreator {
        @Override
        public int getResourceId() {
            return 0;
        }
    }
}

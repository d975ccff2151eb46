/*
 * Stand-in for the Tencent navigation SDK's EnlargedMapUIConfig: the margins of the enlarged
 * junction picture (top, left, right, in pixels).
 */
package com.tencent.navix.ui.api.config;

public class EnlargedMapUIConfig {
    private final int[] margins;

    private EnlargedMapUIConfig(int[] margins) {
        this.margins = margins;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int[] getMargins() {
        return margins.clone();
    }

    public static class Builder {
        private int[] margins = new int[3];

        public Builder setMargins(int top, int left, int right) {
            margins = new int[]{top, left, right};
            return this;
        }

        public EnlargedMapUIConfig build() {
            return new EnlargedMapUIConfig(margins);
        }
    }
}

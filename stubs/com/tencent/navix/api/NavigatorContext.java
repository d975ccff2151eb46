/*
 * Stand-in for the Tencent navigation SDK's navigator context: the configuration it was started
 * with (null before NavigatorZygote.init).
 */
package com.tencent.navix.api;

public class NavigatorContext {
    private volatile NavigatorConfig config;

    public NavigatorConfig getConfig() {
        return config;
    }

    void setConfig(NavigatorConfig config) {
        this.config = config;
    }
}

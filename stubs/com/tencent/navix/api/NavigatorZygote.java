/*
 * Stand-in for the Tencent navigation SDK's NavigatorZygote (no registry serves the SDK): the one
 * per process that is initialised with a NavigatorConfig, started, and then hands out the drive
 * navigator and the location API. Both are refused until init has been given a config in which
 * the user agreed to the privacy terms, as the SDK refuses to work before that.
 */
package com.tencent.navix.api;

import android.content.Context;

import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.navigator.NavigatorDrive;

public final class NavigatorZygote {
    private static final NavigatorZygote INSTANCE = new NavigatorZygote();

    private final NavigatorContext navigatorContext = new NavigatorContext();
    private volatile Context appContext;
    private volatile boolean started;
    private NavigatorDrive drive;
    private LocationApi locationApi;

    private NavigatorZygote() {
    }

    /** A process has one application; when another one comes (a new test's), its services are taken. */
    public static NavigatorZygote with(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (INSTANCE) {
            if (INSTANCE.appContext != app) {
                INSTANCE.appContext = app;
                INSTANCE.drive = null;
                INSTANCE.locationApi = null;
            }
        }
        return INSTANCE;
    }

    public NavigatorZygote init(NavigatorConfig config) {
        navigatorContext.setConfig(config);
        return this;
    }

    public NavigatorZygote start() {
        checkReady();
        started = true;
        return this;
    }

    public boolean isStarted() {
        return started;
    }

    public NavigatorContext context() {
        return navigatorContext;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T navigator(Class<T> type) {
        checkReady();
        if (type != NavigatorDrive.class) {
            throw new UnsupportedOperationException("the stand-in navigates by car only: " + type.getName());
        }
        if (drive == null) drive = new NavigatorDrive(locationApi());
        return (T) drive;
    }

    public synchronized LocationApi locationApi() {
        checkReady();
        if (locationApi == null) locationApi = new LocationApi(appContext);
        return locationApi;
    }

    private void checkReady() {
        NavigatorConfig config = navigatorContext.getConfig();
        if (config == null) throw new IllegalStateException("NavigatorZygote: init(NavigatorConfig) was not called");
        if (!config.isUserAgreedPrivacy()) throw new IllegalStateException("NavigatorZygote: the privacy terms were not agreed to");
    }
}

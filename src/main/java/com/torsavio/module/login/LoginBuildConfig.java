/*
 * Build constants for the login module, describing a non-debug release build with version code
 * 11014 and name 1.10.14.
 */
package com.torsavio.module.login;

public final class LoginBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torsavio.module.login";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 11014;
    public static final String VERSION_NAME = "1.10.14";
    /**
     * Holds the same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String DEPRECATED_APPLICATION_ID = "com.torsavio.module.login";
}

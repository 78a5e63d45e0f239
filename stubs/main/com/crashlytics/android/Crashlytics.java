// Stand-in for Crashlytics, not the library: keeps the user that crash reports would be tagged with; sends nothing.
package com.crashlytics.android;

/**
 * There is no crash-report service here: the user keys are kept for the process and no report
 * leaves the device.
 */
public class Crashlytics {

    private static volatile String userIdentifier;
    private static volatile String userEmail;
    private static volatile String userName;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserName(String name) {
        userName = name;
    }
}

// Stand-in for the Facebook Audience Network SDK: words for a start-up that failed.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static String createErrorMessage(Throwable error) {
        return "Audience Network failed to start: " + error;
    }
}

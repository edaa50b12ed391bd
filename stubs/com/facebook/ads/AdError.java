// Stand-in for the Facebook Audience Network SDK: why a load failed.
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}

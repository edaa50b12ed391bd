// Stand-in for the Facebook Audience Network SDK: a banner size, by its height in dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}

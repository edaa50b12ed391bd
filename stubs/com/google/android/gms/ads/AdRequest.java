// Stand-in for Google Mobile Ads: an ad request.
package com.google.android.gms.ads;

import c.a.b.a.a.d_2;

public class AdRequest extends d_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads, which no registry serves: an ad listener.
package com.google.android.gms.ads;

import c.a.b.a.a.b_2;

public abstract class AdListener extends b_2 {
}

/*
 * Initialization result that always reports failure and builds its message text from the stored
 * cause through the dynamic loader's error formatter.
 */
package com.facebook.ads.a.b;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/* InitResult describing a failed initialization */

public class d implements AudienceNetworkAds.InitResult {
    public final Throwable a;

    public d(Throwable error) {
        this.a = error;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(a);
    }
}

// Stand-in for the Facebook Audience Network SDK: the result of its start-up.
package com.facebook.ads;

public class AudienceNetworkAds {
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}

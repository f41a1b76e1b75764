// Stand-in for the ad service's AdRequest, which no registry here serves: only the members this
// app calls. It carries nothing, since there is no ad network to send it to.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Each call gives a request with no settings, where the real builder's request carries the
         * options set on it.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

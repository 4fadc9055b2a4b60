// Stand-in for Google Mobile Ads, which cannot be had here. An AdRequest asks for an ad; the
// stand-in ads are the same for every request, so the network extras added to it (e.g. the
// "collapsible" placement for AdMob) are accepted and change nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google's User Messaging Platform (UMP), which cannot be had here. No consent form
// exists here; only its dismissal listener type is used.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

// Stand-in for Firebase Installations, which cannot be had here: the result of getToken.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}

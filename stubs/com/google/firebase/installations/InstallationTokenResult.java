// Stand-in for Firebase Installations, which cannot be had here: the result type of getToken.
// The callers only check that getToken succeeded, so it carries nothing.
package com.google.firebase.installations;

public class InstallationTokenResult {
}

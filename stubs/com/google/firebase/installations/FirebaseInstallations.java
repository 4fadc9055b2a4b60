// Stand-in for Firebase Installations, which cannot be had here. No server is reached: getToken
// succeeds with a token made on the device, kept for the process (a new one when forceRefresh).
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private String token = UUID.randomUUID().toString();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (forceRefresh) {
            token = UUID.randomUUID().toString();
        }
        String value = token;
        return Tasks.forResult(new InstallationTokenResult() {
            @Override
            public String getToken() {
                return value;
            }
        });
    }
}

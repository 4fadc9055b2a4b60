// Stand-in for Firebase Cloud Messaging, which cannot be had here. A plain Service whose
// subclasses override onMessageReceived / onNewToken; nothing delivers messages here, so a
// caller (e.g. a test) calls onMessageReceived itself. It cannot be bound.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

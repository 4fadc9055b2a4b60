/*
 * Turns each incoming Firebase message into a system notification built only from the message's
 * data map. onMessageReceived hands the message to showNotification, which reads the keys app_url,
 * icon, title, short_desc and feature, fetches both images through getBitmapFromUrl, creates the
 * channel on API 26 and later, and then posts. Every Android call here goes through
 * PhotoApp.context rather than the service instance.
 */
package com.ralredor.apps.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralredor.apps.PhotoApp
import com.ralredor.apps.R

class FcmService : FirebaseMessagingService() {

    /**
     * Used both by the builder and by the channel created in showNotification, which keeps the two
     * tied to the same ID.
     */
    private val CHANNEL_ID = "selfie_editor_fcm_channel"
    /**
     * Every message posts under this one ID, so a new notification replaces the one still shown
     * from the previous message.
     */
    private val NOTIFICATION_ID = 2

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Any exception while building or posting is caught and logged, so a bad payload drops
        // only that notification.
        try {
            showNotification(message)
        } catch (e: Exception) {
            Log.d("exception notification", e.message.toString())
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage) {

        // Tapping the notification opens app_url with whichever app handles ACTION_VIEW for that
        // URI.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(remoteMessage.data["app_url"])
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // From API 31 a pending intent must declare its mutability, so FLAG_IMMUTABLE is passed
        // there; older levels get FLAG_UPDATE_CURRENT instead.
        val pendingIntent = PendingIntent.getActivity(
            PhotoApp.context,
            0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Both images are downloaded synchronously while this chain runs; a null or rejected URL
        // yields null, which leaves the large icon or big picture without an image.
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(PhotoApp.context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    getBitmapFromUrl(
                        remoteMessage.data["icon"]
                    )
                )
                .setContentTitle(
                    remoteMessage.data["title"]
                )
                .setContentText(
                    remoteMessage.data["short_desc"]
                )
                .setPriority(
                    NotificationCompat.PRIORITY_MAX
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(
                        getBitmapFromUrl(
                            remoteMessage.data["feature"]
                        )
                    )
                )

        // Channels exist only from API 26; this runs on every message, and re-creating an existing
        // channel ID does not reset an importance the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(
                CHANNEL_ID,
                "Selfie Editor Fcm",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Channel to notify latest events & updates."

            val notificationManager = PhotoApp.context
                .getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val notificationManager = NotificationManagerCompat.from(PhotoApp.context)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Only defers to the base class; the token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    // Loads the image synchronously; returns null for invalid URLs or on any failure.
    private fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return try {
            // A URL must pass both URLUtil.isValidUrl and the Patterns.WEB_URL match before any
            // load is tried; null fails at the first check.
            if (imageUrl != null && URLUtil.isValidUrl(imageUrl) && Patterns.WEB_URL.matcher(
                    imageUrl
                ).matches()
            ) {
                // submit().get() blocks the calling thread until Glide finishes, so the
                // notification is built only after both images have loaded or failed.
                Glide.with(PhotoApp.context).asBitmap().load(imageUrl).submit().get()
            } else null
        } catch (e: Exception) {
            // A failed load gives null instead of throwing, so the notification still posts, just
            // without that image.
            null
        }
    }
}

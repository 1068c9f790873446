/*
 * Turns each incoming message that has a data payload into a high-priority notification. onCreate
 * injects the preference helper, which onMessageReceived uses to set a notification flag and to
 * choose which activity a tap opens. It then builds and posts the notification and sends a
 * broadcast.
 */
package com.dortato.supervisor.core.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dortato.supervisor.R
import com.dortato.supervisor.SplashActivity
import com.dortato.supervisor.app.main.activity.MainActivity
import dagger.android.AndroidInjection
import app.datetime.PrefHelper
import javax.inject.Inject

class FireBaseMessaging : FirebaseMessagingService() {

    @Inject
    lateinit var appSharedPref: PrefHelper

    override fun onCreate() {
        // Injects dependencies through the application's Android injector
        // Fails fast if the application cannot supply an injector, rather than failing later on
        // the unset lateinit field.
        // Injection runs before super.onCreate, so the field is set before any message callback
        // can arrive.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("remote", remoteMessage.toString())
        val data = remoteMessage.data
        // A message with an empty data map is ignored: no flag is written, no notification is
        // posted and no broadcast is sent.
        if (data.isNotEmpty()) {
            appSharedPref.putBoolean("IsNotification", true)
            // toString turns a missing value into the text "null", so the body is never null,
            // while customAlertTitle can be null.
            val notificationAlert = data["NotificationAlert"].toString()
            val customAlertTitle = data["CustomAlertTitle"]
            appSharedPref.putBoolean("IsNotification", true)

            // When the stored flag is true, the tap opens SplashActivity; otherwise, including
            // when the key was never written, it opens MainActivity.
            val intent: Intent =
                if (appSharedPref.getBoolean("isAppInBackground"))
                    Intent(this, SplashActivity::class.java)
                else
                    Intent(this, MainActivity::class.java)

            intent.putExtra("isNotificationClick", true)

            // Each message gets its own request code. FLAG_ONE_SHOT lets the PendingIntent
            // fire once.
            val pendingIntent =
                PendingIntent.getActivity(this, SystemClock.uptimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT)
            // The builder and the channel below use this same id; on Android O and later, a
            // notification whose channel does not exist is not shown.
            val channelId = this.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_notification_bar)
                .setContentTitle(customAlertTitle)
                .setContentText(notificationAlert)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationAlert))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            // This priority applies below Android O; from O on, the channel importance governs.
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel whose id already exists does not add a second channel, so this
            // can safely run for every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        channelId,
                        "Crewdesk",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationManager.createNotificationChannel(channel)
            }

            // The id comes from uptime, so successive notifications normally get distinct ids and
            // stack rather than replace each other. toInt keeps the low 32 bits, so after about
            // 24.8 days of uptime the id can be negative, which notify accepts.
            notificationManager.notify(SystemClock.uptimeMillis().toInt(), notificationBuilder.build())
            // This is sent only after a notification is posted, to any receiver registered for
            // this action string.
            this.sendBroadcast(Intent("isAppInBackground"))
        }
    }

    override fun onNewToken(token: String) {
    }
}

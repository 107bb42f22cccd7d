/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message's data map is copied into a
 * Bundle. A non-empty bundle becomes a notification that opens either the order detail screen or
 * the splash screen. A message with no data instead falls back to the notification body found in
 * its intent extras. onNewToken saves each refreshed token through SharedPreferenceManager. Both
 * notification paths create their channel before posting, send a "notificationReceived" broadcast
 * and post under id 1.
 */
package com.daldetro.GMart.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.daldetro.GMart.R;
import com.daldetro.GMart.ui.cart.screens.OrderDetailActivity;
import com.daldetro.GMart.ui.onbording.screens.SplashActivity;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    String TAG = "TAG";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Log.d(TAG, "Body: " + remoteMessage.getData().toString());

        Bundle bundle = new Bundle();
        // The bundle's emptiness alone picks the path, so a data message with any key goes to
        // generateNotificationNew, even if it lacks a "message" key.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        if (!bundle.isEmpty()) {
            generateNotificationNew(this, bundle);
        } else {
            // Fallback for messages without data: the body is read from the
            // "gcm.notification.body" extra of the message turned into an Intent, and nothing is
            // shown if that extra is absent.
            if (remoteMessage.toIntent().getExtras() != null) {
                String body = remoteMessage.toIntent().getExtras().getString("gcm.notification.body");
                if (body != null) {
                    generateNotificationFromFCMConsole(this, body);
                }
            }
        }

    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "MyFirebaseMessagingService Refreshed token: " + s);
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(this);
        sharedPreferenceManager.saveFCMToken(s);
    }

    private void generateNotificationNew(Context context, Bundle notificationData) {

        // The "message" value fills both the collapsed text and the expanded big-text style; if
        // the key is missing, body is null and the notification shows no text.
        String body = notificationData.getString("message");
        String TITLE = getString(R.string.app_name);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id given here must match the channel created below, or Android 8 and later
        // will not display the notification.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "gssm_notification_chanal")
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(body)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body)).setAutoCancel(true)
                        .setSound(defaultSoundUri);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        Intent intent = null;
        String type = notificationData.getString("type");

        // This runs on every notification; creating a channel whose id already exists does not
        // reset settings the user has changed for it.
        notificationManager.createNotificationChannel(new NotificationChannel(
                "gssm_notification_chanal", TITLE, NotificationManager.IMPORTANCE_HIGH));

        // Only the exact type "order_update" routes to OrderDetailActivity; any other type, or a
        // missing one, opens SplashActivity.
        if (type != null && type.equals("order_update")) {
            intent = new Intent(this, OrderDetailActivity.class);
            // When the app is in the background, only the notification is posted and no local
            // "order_update" broadcast is sent.
            boolean isInForeground = isAppInForeground(context);

            if (isInForeground) {
                // Let an open screen refresh the order right away
                Intent intent2 = new Intent("order_update");
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getApplicationContext());
                manager.sendBroadcast(intent2);
                Log.d("AppStatus", "App is in foreground");
            } else {
                Log.d("AppStatus", "App is not in foreground");
            }
        } else {
            intent = new Intent(this, SplashActivity.class);
        }

        // This system-wide broadcast goes out for every data message, whatever its type.
        Intent myIntent = new Intent("notificationReceived");
        sendBroadcast(myIntent);
        // The extra is added after the target activity is chosen, so both destinations receive it.
        intent.putExtra("isNotificationReceived", true);


        // Android 12 (S) and later require every PendingIntent to declare its mutability, so
        // FLAG_MUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, which replaces the
        // extras of an existing PendingIntent with request code 0.
        notificationBuilder.setContentIntent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
                : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        );
        if (notificationManager != null) {
            // The fixed id 1 makes each new notification replace the previous one instead of
            // stacking, and both paths share this id.
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    /**
     * Shows a notification for a message without data. It always opens SplashActivity and uses its
     * own channel id, separate from the data path's channel.
     */
    private void generateNotificationFromFCMConsole(Context context, String body) {
        String TITLE = getString(R.string.app_name);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "gfoods_notification_chanal")
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(body)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body)).setAutoCancel(true)
                        .setSound(defaultSoundUri);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);


        notificationManager.createNotificationChannel(new NotificationChannel(
               "gfoods_notification_chanal", TITLE, NotificationManager.IMPORTANCE_HIGH));


        Intent intent = new Intent(this, SplashActivity.class);
        Intent myIntent = new Intent("notificationReceived");
        sendBroadcast(myIntent);
        intent.putExtra("isNotificationReceived", true);

        notificationBuilder.setContentIntent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
                : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        );
        if (notificationManager != null) {
            notificationManager.notify(1, notificationBuilder.build());
        }

    }

    /**
     * Returns true only when a running process whose name equals the package name has foreground
     * importance, and a null process list counts as background. Example: with the app visible, the
     * main process reports IMPORTANCE_FOREGROUND and its name matches, so the method returns true.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();

        if (runningProcesses == null) {
            return false;
        }

        String packageName = context.getPackageName();

        for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
            // Matching on the exact package name selects the main process; a secondary process
            // named with a ":suffix" after the package name never matches.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

}

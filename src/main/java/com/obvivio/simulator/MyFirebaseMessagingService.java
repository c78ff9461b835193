/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is handed to
 * sendTokenToServer. A message with a non-empty data payload enqueues one MyWorker run through
 * WorkManager.
 */
package com.obvivio.simulator;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        String refreshedText = "Refreshed token: " + s;

        sendTokenToServer(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String fromText = "From: " + remoteMessage.getFrom();

        // Notification-only messages with an empty data map schedule no work.
        if (remoteMessage.getData().size() > 0) {
            String payloadText = "Message data payload: " + remoteMessage.getData();

            scheduleWork();
        }

        if (remoteMessage.getNotification() != null) {
            String bodyText = "Message Notification Body: " + remoteMessage.getNotification().getBody();
        }
    }

    private void sendTokenToServer(String token) {

    }

    private void scheduleWork() {

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();

        // The no-argument getInstance relies on WorkManager having already been initialized for
        // the process.
        WorkManager.getInstance().beginWith(oneTimeWorkRequest).enqueue();
    }

}

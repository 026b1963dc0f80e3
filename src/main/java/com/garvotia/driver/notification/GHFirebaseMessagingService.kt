package com.garvotia.driver.notification

import android.content.Intent
import android.os.Bundle
import androidx.annotation.WorkerThread
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class GHFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var fcmTokenManager: FCMTokenManager

    override fun onCreate() {
        super.onCreate()
        // Inject right after super.onCreate(), before onNewToken can touch fcmTokenManager.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages from Braze
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)

        // to check if prioritization was reduced we look at the original priority of the message

        val intent = Intent(PushNotificationReceiver.ACTION_PUSH_RECEIVED)

        // delivered priority
        val deliveredPriority = when {
            // 1 = high, 2 = normal, 0 = anything else. An unknown value on only one side therefore
            // also counts as reduced.
            remoteMessage.priority == RemoteMessage.PRIORITY_HIGH -> 1
            remoteMessage.priority == RemoteMessage.PRIORITY_NORMAL -> 2
            // unknown priority
            else -> 0
        }

        // original priority
        val originalPriority = when {
            remoteMessage.originalPriority == RemoteMessage.PRIORITY_HIGH -> 1
            remoteMessage.originalPriority == RemoteMessage.PRIORITY_NORMAL -> 2
            // unknown priority
            else -> 0
        }

        // priority changed?
        val reduced = deliveredPriority != originalPriority

        // Every data entry is copied as a string. "deprioritized" is written afterwards, so it
        // overrides a data key of the same name.
        val extras = Bundle()
        val data = remoteMessage.data
        for (k in data.keys) {
            extras.putString(k, data[k])
        }

        // used by broadcast receiver to see if the message was reduced
        extras.putBoolean("deprioritized", reduced)
        intent.putExtras(extras)

        // explicit broadcast to PushNotificationReceiver
        intent.setClass(applicationContext, PushNotificationReceiver::class.java)
        applicationContext.sendBroadcast(intent)
    }

    @WorkerThread
    override fun onNewToken(token: String) {
        // The token is stored asynchronously, and Braze registration doesn't wait for that write.
        fcmTokenManager.setToken(token)
        // Registers the new pushToken with braze
        Braze.getInstance(applicationContext).registeredPushToken = token
    }
}

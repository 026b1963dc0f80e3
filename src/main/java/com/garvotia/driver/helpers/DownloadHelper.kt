package com.garvotia.driver.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.lang.ref.WeakReference

object DownloadHelper {

    /**
     * Hands the file to the system DownloadManager, saved under the public Downloads folder as
     * fileName. DownloadCompletedReceiver tells the user when it is done. Does nothing once the
     * activity is gone.
     */
    fun downloadFile(activityRef: WeakReference<Activity>, fileName: String, url: String) {
        val activity = activityRef.get() ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}

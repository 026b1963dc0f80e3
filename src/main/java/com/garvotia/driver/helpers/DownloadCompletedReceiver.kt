/*
 * Reacts to DownloadManager completion broadcasts by showing a short toast. It shows "Download
 * complete" when the broadcast carries a download id, and otherwise shows the integer found under
 * the reason key as text.
 */
package com.garvotia.driver.helpers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class DownloadCompletedReceiver: BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
            // -1 is the default when the extra is absent, so the else branch runs only for
            // broadcasts without an id.
            val downloadId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, -1
            )
            if (downloadId != -1L) {
                Toast.makeText(context, "Download complete", Toast.LENGTH_SHORT).show()
            } else {
                // The reason lookup also defaults to -1, so a missing reason shows "-1".
                Toast.makeText(
                    context, intent.getIntExtra(DownloadManager.COLUMN_REASON, -1).toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

/*
 * Forwards each activity result to a shared flow chosen by the integer id given at construction.
 * Before emitting, it casts the untyped result to that flow's element type, so collectors waiting
 * on the flow receive it.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderOutput
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderResultSender

internal class ActivityResultDispatcher(
    private val resultClassId: Int // Selects the result flow that receives the activity result
) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (resultClassId) {
            5 -> {
                // tryEmit does not suspend here, because these flows drop their oldest buffered
                // value instead of failing.
                RequestPermissionResult.flow.tryEmit(result as Boolean)
            }
            3 -> {
                PictureLauncherResult.flow.tryEmit(result as Boolean)
            }
            6 -> {
                ResolvableApiLauncherResult.flow.tryEmit(result as ActivityResult)
            }
            // Ids 0 and 2 both deliver URI lists to one flow.
            0, 2 -> {
                DocumentsSelectLauncherResult.flow.tryEmit(result as List<Uri>)
            }
            4 -> {
                DocumentSelectLauncherResult.flow.tryEmit(result as Uri?)
            }
            1 -> {
                CustomTabsLauncherResult.flow.tryEmit(result as Int)
            }
            else -> {
                // Any other id, such as 7, lands here.
                PassportNfcReaderResultSender.flow.tryEmit(result as PassportNfcReaderOutput)
            }
        }
    }
}

/*
 * Handles the outcome of one runtime permission request: it runs a success or failure block, then
 * offers a dialog that leads to app settings for location, camera or storage permissions the user
 * has blocked. Each instance holds its caller weakly and derives its request code from that
 * caller. The dialogs live in the companion object, so every instance shares them and reset()
 * dismisses them.
 */
package com.garvotia.driver.helpers

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.garvotia.driver.R
import java.lang.ref.WeakReference
import kotlin.math.abs

class PermissionsRequest(
    callback: Any,
    private val safeBlock: (() -> Unit)?,
    private val fallbackBlock: (() -> Unit)?
) {

    /**
     * Held weakly so this object does not keep the caller alive; once the caller is collected,
     * neither block runs.
     */
    private val callbackRef = WeakReference(callback)
    /**
     * Derived from the caller's hash, so requests from the same caller get the same code. For
     * example, a hash of 70000 or -70000 gives 70000 % 65535 = 4465.
     */
    val requestCode = abs(callback.hashCode()) % 65535

    /**
     * An empty result array counts as not granted, so a cancelled request runs the fallback block.
     */
    private fun IntArray.allPermissionsGranted() =
        this.any() && this.all { it == PackageManager.PERMISSION_GRANTED }

    fun dispatchCallbacks(activity: Activity, permissions: Array<String>, results: IntArray) {
        // The blocks run before any dialog logic, and only while the caller still exists.
        if (callbackRef.get() != null) {
            if (results.allPermissionsGranted()) {
                safeBlock?.invoke()
            } else {
                fallbackBlock?.invoke()
            }
        }

        // An empty result means the request was interrupted, so no settings dialog is offered.
        if (!results.any()) {
            return
        }

        val rationale = R.string.permission_rationale_location
        // Only the first requested permission picks the branch; any other permissions in the array
        // do not affect which dialog appears.
        when (permissions.first()) {
            ACCESS_FINE_LOCATION -> {
                if (!PermissionsHelper.hasForegroundLocationPermission(activity)) {
                    // One location dialog is tracked across all instances, so a second one is not
                    // stacked on top of a visible one.
                    if (openLocationSettingsDialog?.isShowing == true) return
                    // When the system would still show a rationale, the user can be asked again,
                    // so the settings dialog is kept for when asking no longer works.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, ACCESS_FINE_LOCATION)) return
                    openLocationSettingsDialog = DialogHelper.showOpenSettingsDialog(
                        activity,
                        activity.getString(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.permission_rationale_location_enhanced else rationale
                        ),
                        false,
                        null,
                        null
                    )
                }
            }
            ACCESS_BACKGROUND_LOCATION -> {
                if (!PermissionsHelper.hasBackgroundLocationPermission(activity)) {
                    if (openLocationSettingsDialog?.isShowing == true) return
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, ACCESS_BACKGROUND_LOCATION)) return
                    openLocationSettingsDialog = DialogHelper.showOpenSettingsDialog(
                        activity,
                        activity.getString(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.permission_rationale_location_enhanced else rationale
                        ),
                        false,
                        null,
                        null
                    )
                }
            }
            CAMERA -> {
                // The camera dialog appears only after the user has chosen never to be asked
                // again.
                if (!PermissionsHelper.userSelectedNeverAskAgain(activity, CAMERA)) return
                if (openCameraSettingsDialog?.isShowing == true) return
                openCameraSettingsDialog = DialogHelper.showOpenSettingsDialog(
                    activity,
                    activity.getString(R.string.permission_rationale_camera),
                    true,
                    null,
                    null
                )
            }
            READ_EXTERNAL_STORAGE -> {
                if (!PermissionsHelper.userSelectedNeverAskAgain(activity, READ_EXTERNAL_STORAGE)) return
                if (openStorageSettingsDialog?.isShowing == true) return
                openStorageSettingsDialog = DialogHelper.showOpenSettingsDialog(
                    activity,
                    activity.getString(R.string.permission_rationale_storage),
                    true,
                    null,
                    null
                )
            }
            // Read and write storage share one dialog slot, so only one storage dialog shows at a
            // time.
            WRITE_EXTERNAL_STORAGE -> {
                if (!PermissionsHelper.userSelectedNeverAskAgain(activity, WRITE_EXTERNAL_STORAGE)) return
                if (openStorageSettingsDialog?.isShowing == true) return
                openStorageSettingsDialog = DialogHelper.showOpenSettingsDialog(
                    activity,
                    activity.getString(R.string.permission_rationale_storage),
                    true,
                    null,
                    null
                )
            }
        }
    }

    companion object {

        private var openLocationSettingsDialog: Dialog? = null
        private var openCameraSettingsDialog: Dialog? = null
        private var openStorageSettingsDialog: Dialog? = null
        /**
         * Returns true when no tracked dialog is showing; a dialog that was never created counts
         * as not showing.
         */
        fun settingsDialogClear() =
            openLocationSettingsDialog?.isShowing != true &&
                    openCameraSettingsDialog?.isShowing != true &&
                    openStorageSettingsDialog?.isShowing != true

        /**
         * Dismisses each tracked dialog and drops the reference, so the next denial can create a
         * fresh one.
         */
        fun reset() {
            openLocationSettingsDialog?.let {
                it.dismiss()
                openLocationSettingsDialog = null
            }
            openCameraSettingsDialog?.let {
                it.dismiss()
                openCameraSettingsDialog = null
            }
            openStorageSettingsDialog?.let {
                it.dismiss()
                openStorageSettingsDialog = null
            }
        }
    }
}

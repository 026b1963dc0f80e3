/*
 * Wraps Android runtime permission checks and requests behind static helpers. Most assert* methods
 * run safeBlock at once when every needed permission is held; otherwise they build a
 * PermissionsRequest, park it in requestMap under its request code and ask the system through
 * ActivityCompat. Activities must pass their permission results to routePermissionResults, which
 * looks the request up, lets it dispatch its callbacks and then drops it. The two notification
 * methods show a dialog first on Android 13 and above. Every has* check ends in hasPermission,
 * which needs all listed permissions granted.
 */
package com.garvotia.driver.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.localbookbook.CookbookNotSoSimpleDialog

object PermissionsHelper {

    const val PERMISSION_CALL = Manifest.permission.CALL_PHONE

    const val PERMISSION_CAMERA = Manifest.permission.CAMERA
    const val PERMISSION_EXT_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val PERMISSION_WRITE_EXT_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val PERMISSION_LOCATION_FINE = Manifest.permission.ACCESS_FINE_LOCATION
    const val PERMISSION_LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION
    const val PERMISSION_BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    const val PERMISSION_POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS

    const val REQUEST_CODE_LOCATION = 2001

    /**
     * Pending requests shared by every activity, keyed by requestCode; an entry leaves only when
     * routePermissionResults gets its code, so a result that is never forwarded leaves its entry
     * here.
     */
    private val requestMap = SparseArray<PermissionsRequest>()

    // region assert*Permission
    @JvmStatic
    @JvmOverloads
    fun assertCallPermission(activity: GHActivity, callback: Any, safeBlock: (() -> Unit)? = null, fallbackBlock: (() -> Unit)? = null) {
        // When granted, safeBlock runs synchronously and nothing is requested; otherwise both
        // blocks go to the stored request and are only reached when the result is routed back.
        if (hasCallPermission(activity)) {
            safeBlock?.invoke()
        } else {
            requestPermissions(activity, callback, safeBlock, fallbackBlock, PERMISSION_CALL)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun assertCameraPermission(activity: Activity, callback: Any, safeBlock: (() -> Unit)? = null, fallbackBlock: (() -> Unit)? = null) {
        if (hasCameraPermission(activity)) {
            safeBlock?.invoke()
        } else {
            requestPermissions(activity, callback, safeBlock, fallbackBlock, PERMISSION_CAMERA)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun assertExternalStoragePermission(activity: Activity, callback: Any, safeBlock: (() -> Unit)? = null, fallbackBlock: (() -> Unit)? = null) {
        if (hasExternalStoragePermission(activity)) {
            safeBlock?.invoke()
        } else {
            requestPermissions(activity, callback, safeBlock, fallbackBlock, PERMISSION_EXT_STORAGE)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun assertFallbackNotificationsPermission(activity: FragmentActivity, safeBlock: (() -> Unit)? = null): Boolean {
        // On Android 13 or above without notification permission, offer to open the app's notification settings
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasNotificationPermission(activity)) {
            safeBlock?.invoke()
            true
        } else {
            // The listener opens the system notification settings page for this app's package
            // instead of asking through the runtime dialog.
            val builder = CookbookNotSoSimpleDialog.Builder(activity, CookbookSimpleDialog.DialogListener { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                activity.startActivity(intent)
            })
                    .setTitle(R.string.android_13_notification_dialog_title)
                    .setMessage(R.string.android_13_notification_fallback_dialog_message)
                    .setPositiveButton(R.string.android_13_open_settings)
                    .setNegativeButton(R.string.cancel)
                    .setCancelable(false)
            CookbookNotSoSimpleDialog(builder)
                    .showSafe(activity.supportFragmentManager, "notifications_prompt")
            // In this branch safeBlock is not run, so false tells the caller that notifications
            // are not yet allowed and a prompt is on screen.
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun assertInitialNotificationsPermission(fragment: Fragment, safeBlock: (() -> Unit)? = null): Boolean {
        // A fragment with no activity yields a null context, which hasNotificationPermission
        // reports as not granted. The else branch is then taken, the let below skips the dialog,
        // and false is still returned.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasNotificationPermission(fragment.activity)) {
            safeBlock?.invoke()
            true
        } else {
            // The activity is passed as the callback, and safeBlock fills both the allow and the
            // fallback slot. The caller's block is therefore handed over whichever way the user
            // answers.
            fragment.activity?.let { activity ->
                val builder = CookbookNotSoSimpleDialog.Builder(activity, CookbookSimpleDialog.DialogListener { _, _ ->
                    requestPermissions(activity, activity, safeBlock, safeBlock, PERMISSION_POST_NOTIFICATIONS)
                })
                        .setTitle(R.string.android_13_notification_dialog_title)
                        .setMessage(R.string.android_13_notification_dialog_message)
                        .setPositiveButton(R.string.got_it)
                        .setCancelable(false)
                CookbookNotSoSimpleDialog(builder)
                        .showSafe(fragment.childFragmentManager, "notifications_prompt")
            }
            false
        }
    }

    /**
     * Request foreground and background location permission.
     *
     * @param activity the calling activity
     * @param callback the object handed to the permissions request
     * @param safeBlock called when the permissions are already granted or the request is allowed
     */
    @JvmStatic
    @JvmOverloads
    fun assertLocationPermission(activity: Activity, callback: Any, safeBlock: (() -> Unit)? = null) {
        if (hasLocationPermission(activity)) {
            safeBlock?.invoke()
        } else {
            // Builds only the missing permissions. On API 31 with fine missing this is [FINE,
            // COARSE]; on API 29 with nothing granted it is [FINE, BACKGROUND]. On API 30+ with
            // fine held but background missing it stays empty, and requestPermissions then makes
            // no request.
            val permissions = mutableListOf<String>()
            if (!hasPermission(activity, PERMISSION_LOCATION_FINE)) {
                permissions.add(PERMISSION_LOCATION_FINE)
                // From Android 12 fine location has to be requested together with coarse, so the
                // user can choose approximate location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions.add(PERMISSION_LOCATION_COARSE)
                }
            }
            // Only Android 10 lets background location be asked in the same dialog as foreground;
            // from Android 11 it must be a separate request, so it is not added there.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                if (!hasPermission(activity, PERMISSION_BACKGROUND_LOCATION)) {
                    permissions.add(PERMISSION_BACKGROUND_LOCATION)
                }
            }
            // No fallback is passed, so a denial carries only safeBlock with the request.
            requestPermissions(activity, callback, safeBlock, null, *permissions.toTypedArray())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun assertWriteExternalStoragePermission(activity: Activity, callback: Any, safeBlock: (() -> Unit)? = null, fallbackBlock: (() -> Unit)? = null) {
        if (hasWriteExternalStoragePermission(activity)) {
            safeBlock?.invoke()
        } else {
            requestPermissions(activity, callback, safeBlock, fallbackBlock, PERMISSION_WRITE_EXT_STORAGE)
        }
    }

    /**
     * Request background location permission.
     *
     * @param activity the calling activity
     * @param callback the object handed to the permissions request
     * @param safeBlock called when the permission is already granted or the request is allowed
     */
    @JvmStatic
    @JvmOverloads
    fun assertBackgroundLocationPermission(activity: Activity, callback: Any, safeBlock: () -> Unit, fallbackBlock: () -> Unit) {
        // Checks background location directly, with no SDK branch, unlike
        // hasBackgroundLocationPermission.
        if (hasPermission(activity, PERMISSION_BACKGROUND_LOCATION)) {
            safeBlock.invoke()
        } else {
            requestPermissions(activity, callback, safeBlock, fallbackBlock, PERMISSION_BACKGROUND_LOCATION)
        }
    }

    @JvmStatic
    fun assertClockinPermissions(activity: Activity, callback: Any, safeBlock: () -> Unit, fallbackBlock: () -> Unit) {
        // Clock-in needs only fine location on API 30+, but fine plus background on API 29 through
        // hasLocationPermission. For example, API 30 with fine granted and background denied runs
        // safeBlock, while API 29 with only fine granted goes on to request [BACKGROUND].
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && hasForegroundLocationPermission(activity)
                            || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) && hasLocationPermission(activity)) {
            safeBlock.invoke()
        } else {
            val permissions = mutableListOf<String>()
            if (!hasPermission(activity, PERMISSION_LOCATION_FINE)) {
                permissions.add(PERMISSION_LOCATION_FINE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions.add(PERMISSION_LOCATION_COARSE)
                }
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                if (!hasPermission(activity, PERMISSION_BACKGROUND_LOCATION)) {
                    permissions.add(PERMISSION_BACKGROUND_LOCATION)
                }
            }
            // Unlike assertLocationPermission, a fallbackBlock is passed along here.
            requestPermissions(activity, callback, safeBlock, fallbackBlock, *permissions.toTypedArray())
        }
    }
    //endregion

    //region has*Permission
    @JvmStatic
    fun hasBackgroundLocationPermission(context: Context): Boolean {
        // Below Android 10 there is no separate background permission, and foreground location
        // also covers background, so the fine-location check stands in.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            hasForegroundLocationPermission(context)
        } else {
            hasPermission(context, PERMISSION_BACKGROUND_LOCATION)
        }
    }

    @JvmStatic
    fun hasCallPermission(context: Context): Boolean {
        return hasPermission(context, PERMISSION_CALL)
    }

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean {
        return hasPermission(context, PERMISSION_CAMERA)
    }

    @JvmStatic
    fun hasExternalStoragePermission(context: Context): Boolean {
        return hasPermission(context, PERMISSION_EXT_STORAGE)
    }

    @JvmStatic
    fun hasForegroundLocationPermission(context: Context): Boolean {
        return hasPermission(context, PERMISSION_LOCATION_FINE)
    }

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        // Fine location on every version, plus background from Android 10. An API 29 device with
        // only fine granted therefore returns false.
        val permissions = mutableListOf(PERMISSION_LOCATION_FINE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(PERMISSION_BACKGROUND_LOCATION)
        }
        return hasPermission(context, *permissions.toTypedArray())
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context?): Boolean {
        return hasPermission(context, PERMISSION_POST_NOTIFICATIONS)
    }

    private fun hasPermission(context: Context?, vararg permissions: String): Boolean {
        // A null context counts as not granted rather than throwing.
        if (context == null) {
            return false
        }

        // Checks every permission and is true only if none is denied. An empty vararg gives true.
        return permissions.map { permission ->
            ContextCompat.checkSelfPermission(context, permission)
        }.none { result -> result != PackageManager.PERMISSION_GRANTED }
    }

    @JvmStatic
    fun hasWriteExternalStoragePermission(context: Context): Boolean {
        return hasPermission(context, PERMISSION_WRITE_EXT_STORAGE)
    }
    //endregion

    private fun requestPermissions(activity: Activity, callback: Any, safeBlock: (() -> Unit)?, fallbackBlock: (() -> Unit)?, vararg permissions: String) {
        // The request object is built before the settings-dialog gate. When settingsDialogClear is
        // false, nothing is stored or asked and neither block runs here.
        val permissionsRequest = PermissionsRequest(callback, safeBlock, fallbackBlock)
        if (!PermissionsRequest.settingsDialogClear()) {
            return
        }
        // An empty permission list leaves requestMap untouched and asks nothing, so no callback
        // will follow.
        if (permissions.isNotEmpty()) {
            // Stored before the system call so that routePermissionResults can find it when the
            // result arrives.
            requestMap.append(permissionsRequest.requestCode, permissionsRequest)
            ActivityCompat.requestPermissions(activity, permissions, permissionsRequest.requestCode)
        }
    }

    /**
     * Call this method with the permissions results for all activities that request permissions.
     */
    @JvmStatic
    fun routePermissionResults(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        results: IntArray
    ) {
        // Codes not in requestMap, such as requests made elsewhere in the activity, are ignored
        // quietly.
        val permissionsRequest = requestMap[requestCode] ?: return
        permissionsRequest.dispatchCallbacks(activity, permissions, results)
        // Removed only after dispatch, so each request's callbacks are dispatched at most once.
        requestMap.remove(requestCode)
    }

    /**
     * @return true if the app should show a rationale to the user
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * @return true if the permission is not granted and no rationale should be shown
     */
    @JvmStatic
    fun userSelectedNeverAskAgain(activity: Activity, permission: String): Boolean {
        // shouldShowRequestPermissionRationale is also false for a permission that has never been
        // requested, so this returns true in that case as well as after a permanent denial.
        return !PermissionsHelper.hasPermission(activity, permission) && !PermissionsHelper.shouldShowRationale(activity, permission)
    }
}

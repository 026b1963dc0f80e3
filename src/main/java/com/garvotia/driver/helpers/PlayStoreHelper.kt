/*
 * Opens a Play Store listing or launches another app. goToStore builds a VIEW intent for the
 * listing's web URL, pins it to the store app when a store package is present, and shows a dialog
 * when nothing can handle it. getLatestApp opens the com.garvotia.driver listing, and
 * gotToDinerApp launches the diner package if it is installed or otherwise opens its listing,
 * logging the path taken through the tracker.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.garvotia.driver.R
import com.garvotia.driver.analytics.OnboardingAnalyticsHelper

class PlayStoreHelper(private val tracker: OnboardingAnalyticsHelper) {

    private fun packageIsInstalled(packageName: String, context: Context): Boolean {
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            // A package counts as installed only when it is found and declares at least one
            // activity; a missing package lands in the catch and yields false.
            return packageInfo?.activities?.isNotEmpty() ?: false
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        return false
    }

    private fun storeIsInstalled(context: Context): Boolean {
        return packageIsInstalled(GooglePlayStorePackageNameNew, context)
            || packageIsInstalled(GooglePlayStorePackageNameOld, context)
    }

    fun getLatestApp(context: Context?) {
        context?.let { goToStore(context, "com.garvotia.driver") }
    }

    fun goToStore(context: Context, packageName: String) {
        val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        }
        // When either store package is found, the intent is pinned to com.android.vending;
        // otherwise it stays unpinned, so any handler of the https URL, such as a browser, may
        // open it.
        if (storeIsInstalled(context)) {
            playStoreIntent.setPackage(GooglePlayStorePackageNameNew)
        }

        // resolveActivity is null when no installed app can handle the intent, and startActivity
        // would then throw, so the dialog is shown instead.
        if (playStoreIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(playStoreIntent)
        } else {
            DialogHelper.showDialog(
                context,
                R.string.dialog_store_missing_body,
                R.string.dialog_store_missing_btn
            )
        }
    }

    fun gotToDinerApp(context: Context?) {
        if (context == null) {
            return
        }
        val dinerPackageName = "com.garvotia.android"
        if (packageIsInstalled(dinerPackageName, context)) {
            tracker.logRedirectToDinerApp()
            context.startActivity(context.packageManager.getLaunchIntentForPackage(dinerPackageName)!!)
        } else {
            tracker.logRedirectToDinerAppInAppStore()
            goToStore(context, dinerPackageName)
        }
    }

    companion object {
        private const val GooglePlayStorePackageNameOld = "com.google.market"
        private const val GooglePlayStorePackageNameNew = "com.android.vending"
    }
}

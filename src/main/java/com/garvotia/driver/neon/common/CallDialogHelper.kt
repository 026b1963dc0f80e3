/*
 * Asks the user to confirm before phoning a number. showCallDialog fills in a default title and
 * button texts, then hands two lambdas to PermissionsHelper.assertCallPermission, which decides
 * which one runs. One lambda shows a dialog that places the call directly with ACTION_CALL. The
 * other shows a dialog that only opens the dialer with ACTION_DIAL. In both dialogs, the positive
 * button starts the intent, notifies the optional callback and dismisses, while the negative
 * button just dismisses.
 */
package com.garvotia.driver.neon.common

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PermissionsHelper

/**
 * name becomes the dialog message. A null title or button text falls back to place_phone_call,
 * call or cancel.
 */
fun GHActivity.showCallDialog(
    fragmentManager: FragmentManager,
    title: String? = null,
    name: String,
    @StringRes positiveButtonText: Int? = null,
    @StringRes negativeButtonText: Int? = null,
    phoneNumber: String,
    callback: DialogHelper.DialCallback? = null
    ) {

    val title = title ?: getString(R.string.place_phone_call)
    val positiveButtonText = positiveButtonText ?: R.string.call
    val negativeButtonText = negativeButtonText ?: R.string.cancel

    PermissionsHelper.assertCallPermission(this@showCallDialog, this,
        {
            showMakeCallDialog(this, fragmentManager, title,
                name, positiveButtonText, negativeButtonText, phoneNumber, callback)
        },
        {
            showDialDialog(this, fragmentManager, title,
                name, positiveButtonText, negativeButtonText, phoneNumber, callback)
        })
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the user.
 */
private fun showDialDialog(activity: GHActivity, fragmentManager: FragmentManager,
                   title: String, message: String, @StringRes positiveButtonText: Int,
                   @StringRes negativeButtonText: Int, phone: String,
                   callback: DialogHelper.DialCallback?) {
    val dialog = CookbookSimpleDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText)
        .setNegativeButton(negativeButtonText)
        .create()

    // Listeners are attached after showNowSafe. If positiveButton or negativeButton is null at
    // that point, that button gets no listener here.
    dialog.showNowSafe(fragmentManager, "dial_dialog")

    dialog.positiveButton?.setOnClickListener {
        // The number goes into the tel: URI as given, without encoding; for example, 0123 becomes
        // tel:0123.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        activity.startActivity(dialIntent)
        // onCall runs after startActivity returns and before the dialog is dismissed.
        callback?.onCall()
        dialog.dismiss()
    }

    dialog.negativeButton?.setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * Built the same way as showDialDialog but with its own fragment tag. Its positive button places
 * the call at once through ACTION_CALL, which Android permits only when the CALL_PHONE permission
 * is held.
 */
private fun showMakeCallDialog(activity: GHActivity, fragmentManager: FragmentManager,
                       title: String, message: String, @StringRes positiveButtonText: Int,
                       @StringRes negativeButtonText: Int, phone: String,
                       callback: DialogHelper.DialCallback?) {
    val dialog = CookbookSimpleDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText)
        .setNegativeButton(negativeButtonText)
        .create()

    dialog.showNowSafe(fragmentManager, "make_call_dialog")

    dialog.positiveButton?.setOnClickListener {
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        activity.startActivity(callIntent)
        callback?.onCall()
        dialog.dismiss()
    }

    dialog.negativeButton?.setOnClickListener {
        dialog.dismiss()
    }
}

/*
 * Builds and shows the driver app's dialogs from static helpers: call prompts for customer care
 * and merchants, plain message and info boxes, list and wheel pickers, a settings prompt, a
 * photo-source bottom sheet, and update and password prompts. Many overloads fill in default
 * strings and then hand off to a few builders: getBuilder for a message with a neutral close
 * button, showMakeCallDialog and showDialDialog for phone prompts, and CookbookSimpleDialog for
 * fragment-hosted dialogs. Call prompts go through PermissionsHelper, whose two blocks choose
 * between placing the call with ACTION_CALL and only opening the dialer with ACTION_DIAL. A shared
 * map from activity to dialogs lets addDialog record dialogs so that cleanUp can later dismiss and
 * forget them for one activity.
 */
package com.garvotia.driver.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.SimpleListView

class DialogHelper private constructor() {

    /**
     * Runs after a call or dial intent has been started from a prompt's positive button, so the
     * caller can react, for example by logging.
     */
    fun interface DialCallback {
        fun onCall()
    }

    /**
     * Receives the index the NumberPicker showed when done was tapped in showRoulettePickerDialog.
     */
    fun interface PickDoneCallback {
        fun onCall(position: Int)
    }

    /**
     * Called from the list dialog's cancel listener, so it fires for the close button and for any
     * other cancel of that dialog.
     */
    interface PickCancelCallback {
        fun onCall()
    }

    /**
     * Called once, right after the list dialog has been shown and before item clicks are wired.
     */
    interface ShowPickDialogCallback {
        fun onCall()
    }

    /**
     * Gets the typed password as plain text at the moment confirm is tapped.
     */
    interface ValidatePasswordDialogPositiveClickListener {
        fun onClick(password: String)
    }

    /**
     * The private constructor plus this throw means any instance, even one made through
     * reflection, fails at construction; all use goes through the companion's static functions.
     */
    init {
        throw AssertionError()
    } // no instances

    companion object {
        /**
         * Keys are activities and values are the dialogs registered for them through addDialog; an
         * entry stays until cleanUp is called for that activity, so the map holds those activities
         * and dialogs until then.
         */
        private val activityDialogMap = HashMap<Activity, MutableList<Dialog>>()

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun showCallCustomerCareDialog(
            activity: GHActivity, fragmentManager: FragmentManager, titleRes: Int, messageRes: Int, phone: String,
            dialCallback: DialCallback?
        ) {
            // Uses the call_care and cancel labels, resolves no strings itself, and passes the
            // message resource on to the overload that turns it into text.
            showCallCustomerCareDialog(
                activity,
                fragmentManager,
                titleRes,
                messageRes,
                R.string.call_care,
                R.string.cancel,
                phone,
                dialCallback
            )
        }

        @JvmStatic
        fun showCallDialog(activity: Activity, title: String, phone: String, dialCallback: DialCallback?) {
            // The place_phone_call string goes into the message slot, which the phone builders
            // show as the dialog title, while the title argument becomes the body.
            showCallDialog(
                activity,
                activity.getString(R.string.place_phone_call),
                title,
                R.string.call,
                R.string.cancel,
                phone,
                dialCallback
            )
        }

        @JvmStatic
        fun showCallDialog(
            activity: Activity, bypassPermission: Boolean, title: String, phone: String,
            dialCallback: DialCallback?
        ) {
            // Same labels as the overload above, but bypassPermission decides directly which phone
            // builder runs instead of asking PermissionsHelper.
            showCallDialog(
                activity,
                bypassPermission,
                activity.getString(R.string.place_phone_call),
                title,
                R.string.call,
                R.string.cancel,
                phone,
                dialCallback
            )
        }

        @JvmStatic
        fun showDialog(context: Context, messageRes: Int, closeRes: Int): Dialog? {
            // Shows a message with only a neutral close button that cancels the dialog; the dialog
            // is returned so the caller can dismiss it later.
            return getBuilder(context, messageRes, closeRes).show()
        }

        /**
         * Told when the signed-in account has no courier claim.
         */
        @JvmStatic
        fun showMissingClaimsDialog(activity: Activity) {
            showDialog(activity, R.string.auth_invalid_claims_error, R.string.close)
        }

        @JvmStatic
        fun showInfoDialog(context: Context, titleRes: Int, messageRes: Int) {
            // Resolves the message resource to a string and makes the dialog cancelable, then uses
            // the OK-button overload.
            showInfoDialog(context, titleRes, context.getString(messageRes), true)
        }

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun showCallCustomerCareDialog(
            activity: GHActivity, fragmentManager: FragmentManager, titleRes: Int, bodyText: String, positiveRes: Int,
            negativeRes: Int, phone: String, dialCallback: DialCallback?
        ) {
            // The first block's dialog places the call directly with ACTION_CALL and the second's
            // only opens the dialer prefilled with the number; in both, the caller's dialCallback
            // runs after the intent is started.
            PermissionsHelper.assertCallPermission(activity, DialogHelper::class.java, {
                showCallCareCookbookSimpleDialog(
                    activity,
                    fragmentManager,
                    titleRes,
                    bodyText,
                    positiveRes,
                    negativeRes,
                    object : DialCallback {
                        override fun onCall() {
                            // The number is put into a tel: URI as given, so any formatting in
                            // phone reaches the intent unchanged.
                            activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                            dialCallback?.onCall()
                        }
                    })
            }, {
                showCallCareCookbookSimpleDialog(
                    activity,
                    fragmentManager,
                    titleRes,
                    bodyText,
                    positiveRes,
                    negativeRes,
                    object : DialCallback {
                        override fun onCall() {
                            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                            dialCallback?.onCall()
                        }
                    })
            })
        }

        /**
         * Builds the fragment-based care dialog and shows it only if the FragmentManager has not
         * saved its state; otherwise the dialog is created but never shown.
         */
        private fun showCallCareCookbookSimpleDialog(
            activity: GHActivity,
            fragmentManager: FragmentManager,
            titleRes: Int,
            bodyText: String,
            positiveRes: Int,
            negativeRes: Int,
            dialCallback: DialCallback?
        ): CookbookSimpleDialog {
            val cookbookDialog = CookbookSimpleDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(bodyText)
                .setPositiveButton(positiveRes)
                .setNegativeButton(negativeRes)
                .setCancelable(true)
                .create()
            // Showing a fragment after state has been saved would throw, so this check skips
            // showing entirely instead.
            if (!fragmentManager.isStateSaved) {
                cookbookDialog.showNowSafe(fragmentManager, "call_care_cookbook_dialog")
                // The listener is attached after showing, when positiveButton is read; if it is
                // null, the button gets no listener from here. The wrapper callback starts the
                // intent, and then the dialog dismisses itself.
                cookbookDialog.positiveButton?.setOnClickListener {
                    dialCallback?.onCall()
                    cookbookDialog.dismiss()
                }
            }
            // Returned even when it was not shown, so callers cannot use a non-null result to tell
            // that it appeared.
            return cookbookDialog
        }

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun showCallCustomerCareDialog(
            activity: GHActivity, fragmentManager: FragmentManager, titleRes: Int, messageRes: Int, positiveRes: Int,
            negativeRes: Int, phone: String, dialCallback: DialCallback?
        ) {
            // Resolves messageRes through the activity's resources so the text overload can use a
            // single code path for both call and dial.
            showCallCustomerCareDialog(
                activity,
                fragmentManager,
                titleRes,
                activity.resources.getString(messageRes),
                positiveRes,
                negativeRes,
                phone,
                dialCallback
            )
        }

        @JvmStatic
        fun showCallDialog(
            activity: Activity, message: String, title: String, positiveRes: Int, negativeRes: Int, phone: String,
            dialCallback: DialCallback?
        ) {
            // The activity must be a GHActivity, because the cast throws for any other Activity
            // type.
            PermissionsHelper.assertCallPermission(activity as GHActivity, DialogHelper::class.java, {
                showMakeCallDialog(
                    activity,
                    message,
                    title,
                    positiveRes,
                    negativeRes,
                    phone,
                    dialCallback
                )
            }, {
                showDialDialog(
                    activity,
                    message,
                    title,
                    positiveRes,
                    negativeRes,
                    phone,
                    dialCallback
                )
            })
        }

        @JvmStatic
        fun showCallDialog(
            activity: Activity, bypassPermission: Boolean, message: String, title: String, positiveRes: Int,
            negativeRes: Int, phone: String, dialCallback: DialCallback?
        ) {
            // True places the call with ACTION_CALL without any permission check here; false only
            // opens the dialer.
            if (bypassPermission) {
                showMakeCallDialog(activity, message, title, positiveRes, negativeRes, phone, dialCallback)
            } else {
                showDialDialog(activity, message, title, positiveRes, negativeRes, phone, dialCallback)
            }
        }

        @JvmStatic
        fun showDialog(context: Context, title: Int, body: Int, closeRes: Int): Dialog? {
            // Starts from the shared message and close-button builder and adds a title before
            // showing.
            val builder = getBuilder(context, body, closeRes)
            builder.setTitle(title)
            return builder.show()
        }

        @JvmStatic
        fun showInfoDialog(context: Context, titleRes: Int, message: String, shouldAutoClose: Boolean) {
            // Uses the OK label with no click listener, so the positive button only closes the
            // dialog.
            showInfoDialog(context, titleRes, message, R.string.ok, null, shouldAutoClose)
        }

        @JvmStatic
        fun showInfoDialog(
            context: Context, titleRes: Int, message: String, positiveRes: Int,
            onClickListener: DialogInterface.OnClickListener?, shouldAutoClose: Boolean
        ) {
            // The message passes through Html.fromHtml, so markup in it is rendered;
            // shouldAutoClose becomes the dialog's cancelable flag.
            GHDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(Html.fromHtml(message))
                .setCancelable(shouldAutoClose)
                .setPositiveButton(positiveRes, onClickListener)
                .show()
        }

        @JvmStatic
        fun showDialog(context: Context, message: Int, close: Int, listener: DialogInterface.OnClickListener?, submit: Int): Dialog? {
            // Adds a positive button to the neutral-close base; the listener may be null, in which
            // case the button gets no listener from here.
            return getBuilder(context, message, close).setPositiveButton(submit, listener).show()
        }

        @JvmStatic
        fun showDialog(
            context: Context,
            message: Int,
            close: Int,
            listener: DialogInterface.OnClickListener?,
            submit: Int,
            listener2: DialogInterface.OnClickListener?,
            submit2: Int
        ): Dialog? {
            // The close button from getBuilder stays neutral, so this dialog can show three
            // buttons: neutral close, positive submit and negative submit2.
            return getBuilder(context, message, close)
                .setPositiveButton(submit, listener)
                .setNegativeButton(submit2, listener2)
                .show()
        }

        @JvmStatic
        fun showDialog(
            context: Context, titleRes: Int, message: Int, submit: Int, close: Int,
            positiveListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?
        ): Dialog? {
            val builder = GHDialog.Builder(context)
            // The close button here is neutral and runs the caller's neutralListener before
            // cancelling, so the listener sees the dialog still open.
            builder.setMessage(message)
                .setNeutralButton(close) { dialog, which ->
                    neutralListener?.onClick(dialog, which)
                    dialog.cancel()
                }
            // The title is set after the buttons; builder calls only record settings, so their
            // order does not change the result.
            return builder.setPositiveButton(submit, positiveListener)
                .setTitle(titleRes)
                .show()
        }

        /**
         * Positive opens the dialer with the number filled in and then notifies dialCallback;
         * neutral just dismisses. The message argument is set as the title and title as the body.
         */
        private fun showDialDialog(
            activity: Activity, message: String, title: String, ok: Int, close: Int,
            phone: String, dialCallback: DialCallback?
        ) {
            GHDialog.Builder(activity)
                .setTitle(message)
                .setMessage(title)
                .setPositiveButton(ok) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    dialCallback?.onCall()
                }
                .setNeutralButton(close) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Same layout as showDialDialog, but the positive button starts ACTION_CALL from the given
         * context, placing the call without the dialer step.
         */
        private fun showMakeCallDialog(
            context: Context, message: String, title: String, ok: Int, close: Int,
            phone: String, dialCallback: DialCallback?
        ) {
            GHDialog.Builder(context)
                .setTitle(message)
                .setMessage(title)
                .setPositiveButton(ok) { _, _ ->
                    context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                    dialCallback?.onCall()
                }
                .setNeutralButton(close) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Shared base for the plain showDialog overloads: a message plus a neutral button that
         * cancels the dialog. Callers add a title or buttons before showing.
         */
        private fun getBuilder(context: Context, messageRes: Int, closeRes: Int): GHDialog.Builder {
            val builder = GHDialog.Builder(context)
            builder.setMessage(messageRes)
                .setNeutralButton(closeRes) { dialog, _ -> dialog.cancel() }
            return builder
        }

        /**
         * Tells the driver that the timer runs for another diner's dropoff; only a close button.
         */
        @JvmStatic
        fun showOtherDropoffInProgressDialog(context: Context, dinerName: String) {
            // The diner's name fills the format argument of the message string, and the dialog
            // stays cancelable.
            showInfoDialog(context, R.string.dialog_other_dropoff_in_progress_title,
                context.getString(R.string.dialog_other_dropoff_in_progress_message, dinerName), true)
        }

        /**
         * Asks the driver to call the diner before reporting them unavailable; the positive button
         * runs the listener.
         */
        @JvmStatic
        fun showPleaseCallDinerFirstDialog(context: Context, positiveButtonListener: DialogInterface.OnClickListener) {
            // The cancel label sits on the neutral button with no listener, so it only closes the
            // dialog, while call_diner runs the caller's listener.
            showDialog(context, R.string.dialog_please_call_diner_first_title, R.string.dialog_please_call_diner_first_message,
                R.string.call_diner, R.string.cancel, positiveButtonListener, null)
        }

        /**
         * When shouldCloseActivityOnSettings is false, the dialog is neither cancelable nor given
         * a cancel button, so Settings is the only way to leave it.
         */
        @JvmStatic
        fun showOpenSettingsDialog(
            activity: Activity,
            message: String,
            shouldCloseActivityOnSettings: Boolean,
            onSettings: Runnable?,
            onCancel: Runnable?
        ): Dialog? {
            val builder = GHDialog.Builder(activity)
            builder.setTitle(activity.resources.getString(R.string.permission_dialog_header))
            builder.setMessage(message)
                .setCancelable(shouldCloseActivityOnSettings)
                .setPositiveButton(R.string.settings) { _, _ ->
                    onSettings?.run()
                    // Points at this app's own details page in system settings, built from a
                    // package: URI of the activity's package name.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    // The result comes back to the activity's onActivityResult under request code
                    // 2001, and onSettings has already run by then.
                    activity.startActivityForResult(intent, 2001)
                }
            // The flag controls both cancelability above and whether this cancel button exists, so
            // the two always change together.
            if (shouldCloseActivityOnSettings) {
                builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                    onCancel?.run()
                    dialog.dismiss()
                }
            }
            return builder.show()
        }

        /**
         * Items appear in a list inside the dialog. Tapping an item does not close the dialog
         * here; pickDoneCallback gets the tapped position, and the caller keeps the returned
         * Dialog to dismiss it.
         */
        @JvmStatic
        fun showPickListDialog(
            context: Context, items: ArrayList<String>, title: String, closeRes: Int,
            pickDoneCallback: AdapterView.OnItemClickListener?, pickCancelCallback: PickCancelCallback?, showPickDialogCallback: ShowPickDialogCallback?
        ): Dialog? {
            val listView = SimpleListView(context, null, R.style.Cookbook_Type_Copy_Lead)
            // Each string in items becomes one row using the list_item_simple layout, in list
            // order.
            listView.adapter = ArrayAdapter(context, R.layout.list_item_simple, items)
            // The close button cancels rather than dismisses, so it goes through the same cancel
            // listener, and pickCancelCallback, as any other cancel.
            val dialog = GHDialog.Builder(context)
                .setTitle(title)
                .setView(listView)
                .setOnCancelListener {
                    pickCancelCallback?.onCall()
                }
                .setNegativeButton(closeRes) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .show()
            // Runs only after show(), so the callback can rely on the dialog being on screen.
            showPickDialogCallback?.onCall()
            listView.onItemClickListener = pickDoneCallback
            return dialog
        }

        /** A wheel of the items, at the selected one (the first for -1); done reports the position it shows. */
        @JvmStatic
        fun showRoulettePickerDialog(
            context: Context?, items: Array<String>, selected: Int, doneRes: Int,
            pickDoneCallback: PickDoneCallback, onDismissListener: DialogInterface.OnDismissListener?
        ): Dialog? {
            // For items of A, B and C: the range is 0 to 2, selected -1 starts at 0 (A), and
            // selected 2 starts at 2 (C).
            val picker = NumberPicker(context).apply {
                minValue = 0
                maxValue = items.size - 1
                displayedValues = items
                value = maxOf(selected, 0)
                // With wrapping off, scrolling stops at the first and last items instead of
                // cycling from C back to A.
                wrapSelectorWheel = false
            }
            // context must not be null here even though the parameter allows it, because the
            // non-null assertion throws for null.
            return GHDialog.Builder(context!!)
                .setView(picker)
                .setOnDismissListener(onDismissListener)
                .setPositiveButton(doneRes) { _, _ -> pickDoneCallback.onCall(picker.value) }
                .show()
        }

        @JvmStatic
        fun showFastTapDialog(context: Context?, fragmentManager: FragmentManager?): CookbookSimpleDialog? {
            // Returns null without showing anything when either argument is missing.
            if (context == null || fragmentManager == null) {
                return null
            }

            // Not cancelable, so only the positive button, which only dismisses, closes it.
            val cookbookDialog = CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.batch_update_fast_tap_dialog_title)
                .setMessage(R.string.batch_update_fast_tap_dialog_body)
                .setPositiveButton(R.string.batch_update_fast_tap_dialog_button)
                .setCancelable(false)
                .create()
            // Returns the dialog only when it was actually shown; with state saved, the result is
            // null.
            if (!fragmentManager.isStateSaved) {
                cookbookDialog.showNowSafe(fragmentManager, "fast_tap_dialog")
                cookbookDialog.positiveButton?.setOnClickListener {
                    cookbookDialog.dismiss()
                }
                return cookbookDialog
            }

            return null
        }

        @JvmStatic
        fun showMerchantPhoneSupressedDialog(activity: Activity, phoneNumber: String, dialCallback: DialCallback?) {
            // The header string is passed in the message slot and the body in the title slot,
            // which the phone builders place as title and body; the call goes through the
            // permission-checking showCallDialog.
            showCallDialog(
                activity,
                activity.getString(R.string.dialog_merchant_phone_supressed_header),
                activity.getString(R.string.dialog_merchant_phone_supressed_body),
                R.string.dialog_merchant_phone_supressed_positive_button,
                R.string.cancel,
                phoneNumber,
                dialCallback
            )
        }

        /**
         * Unlike the dialogs below, this one keeps the builder's default cancelability and returns
         * the dialog even when state was saved and it was never shown.
         */
        @JvmStatic
        fun showPauseEndedDialog(context: Context, fragmentManager: FragmentManager, clickListener: View.OnClickListener): CookbookSimpleDialog {
            val cookbookDialog = CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.take_a_pause_ended_confirmation_dialog_header)
                .setMessage(R.string.take_a_pause_ended_confirmation_dialog_body)
                .setPositiveButton(R.string.got_it)
                .create()
            if (!fragmentManager.isStateSaved) {
                cookbookDialog.showNowSafe(fragmentManager, "pause_ending_dialog")
                // The caller's listener gets the clicked button view first, and the dialog closes
                // afterwards.
                cookbookDialog.positiveButton?.setOnClickListener {
                    clickListener.onClick(it)
                    cookbookDialog.dismiss()
                }
            }
            return cookbookDialog
        }

        /**
         * Not cancelable, so acknowledging with the button is the only way to close it; the result
         * is null when state was saved.
         */
        @JvmStatic
        fun showHarassmentPolicyDialog(context: Context,
                                       fragmentManager: FragmentManager,
                                       clickListener: View.OnClickListener): CookbookSimpleDialog? {
            val cookbookDialog = CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.prop22_harassment_policy_dialog_header)
                .setMessage(R.string.prop22_harassment_policy_dialog_body)
                .setPositiveButton(R.string.prop22_harassment_policy_dialog_button)
                .setCancelable(false)
                .create()
            if (!fragmentManager.isStateSaved) {
                cookbookDialog.showNowSafe(fragmentManager, "harassment_policy_dialog")
                cookbookDialog.positiveButton?.setOnClickListener {
                    clickListener.onClick(it)
                    cookbookDialog.dismiss()
                }
                return cookbookDialog
            }

            return null
        }

        /**
         * Same pattern as the harassment policy dialog: non-cancelable, closed only by its button,
         * and null when state was saved.
         */
        @JvmStatic
        fun showSafetyTrainingDialog(context: Context,
                                     fragmentManager: FragmentManager,
                                     clickListener: View.OnClickListener): CookbookSimpleDialog? {
            val cookbookDialog = CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.prop22_safety_training_dialog_header)
                .setMessage(R.string.prop22_safety_training_dialog_body)
                .setPositiveButton(R.string.prop22_safety_training_dialog_button)
                .setCancelable(false)
                .create()
            if (!fragmentManager.isStateSaved) {
                cookbookDialog.showNowSafe(fragmentManager, "safety_training_dialog")
                cookbookDialog.positiveButton?.setOnClickListener {
                    clickListener.onClick(it)
                    cookbookDialog.dismiss()
                }
                return cookbookDialog
            }

            return null
        }

        /**
         * Shows a bottom sheet with take and pick choices. Neither listener dismisses the sheet
         * here; each gets the sheet as the dialog and the tapped view's id as which.
         */
        @JvmStatic
        fun showTakeOrPickPhotoDialog(context: Context, takePhotoListener: DialogInterface.OnClickListener, pickPhotoListener: DialogInterface.OnClickListener) {
            // Inflated with no parent because the bottom sheet becomes the view's container
            // through setContentView.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_take_or_pick_photo, null)
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(dialogView)
            dialog.setCanceledOnTouchOutside(true)

            dialogView.findViewById<View>(R.id.takePhoto).setOnClickListener { takePhotoListener.onClick(dialog, R.id.takePhoto) }
            dialogView.findViewById<View>(R.id.pickPhoto).setOnClickListener { pickPhotoListener.onClick(dialog, R.id.pickPhoto) }
            dialog.show()
            // Only a GHActivity context has the sheet recorded for cleanUp; with any other
            // context, nothing here dismisses it later.
            if (context is GHActivity) {
                addDialog(context as GHActivity, dialog)
            }
        }

        /**
         * Does nothing if either argument is null. The first dialog for an activity creates its
         * list, and later ones add to that list; the same dialog added twice appears twice.
         */
        @JvmStatic
        fun addDialog(activity: Activity?, dialog: Dialog?) {
            if (dialog != null && activity != null) {
                val dialogList = activityDialogMap[activity] ?: mutableListOf()
                dialogList.add(dialog)
                activityDialogMap[activity] = dialogList
            }
        }

        @JvmStatic
        fun cleanUp(activity: GHActivity?) {
            if (activity == null) {
                return
            }
            // Dismisses the activity's dialogs that are still showing and empties their list, then
            // drops the activity's entry; an activity with no entry passes null, which
            // clearDialogs ignores.
            clearDialogs(activityDialogMap[activity])
            activityDialogMap.remove(activity)
        }

        @JvmStatic
        fun clearDialog(dialog: Dialog?): Boolean {
            // Only a showing dialog is dismissed; the return value tells whether a dismiss
            // happened, and null gives false.
            if (dialog?.isShowing == true) {
                dialog.dismiss()
                return true
            }
            return false
        }

        @JvmStatic
        fun clearDialogs(dialogs: MutableList<Dialog>?) {
            if (dialogs == null) {
                return
            }
            // Dialogs already closed are skipped by clearDialog but still removed by the clear
            // below, so the list always ends empty.
            for (dialog in dialogs) {
                clearDialog(dialog)
            }
            dialogs.clear()
        }

        @JvmStatic
        fun showApkUpdateDialog(context: Context, forceClickListener: DialogInterface.OnClickListener): Dialog? {
            // Not cancelable; the positive button runs the caller's listener and then dismisses.
            val dialogBuilder = GHDialog.Builder(context)
                .setTitle(R.string.app_update_dialog_title)
                .setMessage(R.string.app_update_dialog_body)
                .setCancelable(false)
                .setPositiveButton(R.string.app_update_proceed) { dialog, which ->
                    forceClickListener.onClick(dialog, which)
                    dialog.dismiss()
                }

            // The cancel button exists only when the show_debug_features boolean resource is true;
            // otherwise proceeding is the only way out.
            if (context.resources.getBoolean(R.bool.show_debug_features)) {
                dialogBuilder.setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            }
            return dialogBuilder.show()
        }

        @JvmStatic
        fun showBetaGroupInvitationDialog(context: Context, onClickListener: DialogInterface.OnClickListener): Dialog? {
            // The view is inflated with no parent and handed to the builder as the whole content.
            val layout = LayoutInflater.from(context).inflate(R.layout.dialog_beta_group_invitation, null)
            return GHDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(R.string.got_it, onClickListener)
                .show()
        }

        /** The legacy profile's chosen-name tooltip: the positive button calls care, the negative one closes it. */
        @JvmStatic
        fun showChosenNameTooltipDialog(context: Context?, callCareListener: DialogInterface.OnClickListener,
                                        nevermindListener: DialogInterface.OnClickListener): Dialog? {
            // Returns null without showing anything when context is null.
            return context?.let {
                GHDialog.Builder(it)
                    .setTitle(R.string.chosen_name_label)
                    .setMessage(R.string.chosen_name_description)
                    .setPositiveButton(R.string.call_care, callCareListener)
                    .setNegativeButton(R.string.nevermind, nevermindListener)
                    .show()
            }
        }

        /** Offers to load the bank information again after its last load failed. */
        @JvmStatic
        fun showCantLoadBankInformationDialog(activity: Activity?, retryListener: DialogInterface.OnClickListener): Dialog? {
            // Returns null when activity is null; the cancel button has no listener of its own.
            return activity?.let {
                GHDialog.Builder(it)
                    .setMessage(R.string.bank_account_info_unavailable)
                    .setPositiveButton(R.string.retry, retryListener)
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }

        /** Asks for the courier's password; confirm hands the typed text to the listener. */
        @JvmStatic
        fun showValidatePasswordDialog(activity: Activity, positiveListener: ValidatePasswordDialogPositiveClickListener,
                                       negativeListener: DialogInterface.OnClickListener): Dialog? {
            val passwordEntry = EditText(activity)
            passwordEntry.id = R.id.passwordEntry
            // The password variation masks the typed characters.
            passwordEntry.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Confirm reads the field's text at click time, so the listener gets what was typed,
            // which may be an empty string.
            return GHDialog.Builder(activity)
                .setTitle(R.string.validate_password_dialog_title)
                .setView(passwordEntry)
                .setPositiveButton(R.string.confirm) { _, _ -> positiveListener.onClick(passwordEntry.text.toString()) }
                .setNegativeButton(R.string.cancel, negativeListener)
                .show()
        }
    }
}

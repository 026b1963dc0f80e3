package com.garvotia.driver.tasks

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.views.GHDialog

/**
 * Every method calls show() itself, so any returned Dialog is already on screen.
 */
class OttDialogHelper(
    val analyticsHelper: OttAnalyticsHelper,
    val complianceController: ComplianceController
) {

    /**
     * Shows a [Dialog] to the user that the order has been canceled.
     *
     * @param context Context of the calling Activity
     * @return [Dialog] created
     */
    fun showCancelConfirmedDialog(context: Context, dismissListener: DialogInterface.OnDismissListener): Dialog? {
        // The button only dismisses; follow-up work belongs in dismissListener, which is attached
        // to the dialog.
        return GHDialog.Builder(context)
            .setTitle(R.string.ott_dialog_cancel_confirm_title)
            .setMessage(R.string.ott_dialog_cancel_confirm_body)
            .setPositiveButton(R.string.got_it) { di, _ -> di.dismiss() }
            .setOnDismissListener(dismissListener)
            .show()
    }

    /**
     * Shows a [Dialog] to the user asking for confirmation that they wish to cancel an order fulfilled
     * over the phone.
     *
     * @param context Context of the calling Activity
     * @param positiveListener to notify what to do when canceling confirmed
     * @return [Dialog] created
     */
    fun showCancelOrderConfirmationDialog(context: Context, positiveListener: DialogInterface.OnClickListener): Dialog? {
        // Go back only dismisses; the cancellation happens only through positiveListener.
        return GHDialog.Builder(context)
            .setTitle(R.string.ott_dialog_cancel_warning_title)
            .setMessage(R.string.ott_dialog_cancel_warning_body)
            .setNeutralButton(R.string.ott_dialog_cancel_warning_go_back) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.ott_dialog_cancel_warning_cancel_order, positiveListener)
            .show()
    }

    /**
     * Displays a dialog indicating the courier cannot call the restaurant and instead must fulfill
     * the order in person.
     *
     * @param context Context of the calling Activity
     */
    fun showCannotPlaceOrderOverPhoneDialog(context: Context) {
        // Returns nothing, so the caller has no handle on this dialog; its only button just
        // dismisses it.
        GHDialog.Builder(context)
            .setTitle(R.string.ott_cannot_call_restaurant_title)
            .setMessage(R.string.ott_cannot_call_restaurant_body)
            .setPositiveButton(R.string.got_it) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Shows a dialog indicating the user failed to cancel their orders
     *
     * @param context Context of the calling Activity
     * @param positiveListener to notify what to do when getting help
     * @return A [Dialog] indicating that the cancellation failed
     */
    fun showCouldNotCancelDialog(context: Context, positiveListener: DialogInterface.OnClickListener): Dialog? {
        // This dialog has a single button, and it is wired straight to positiveListener.
        return GHDialog.Builder(context)
            .setTitle(R.string.ott_dialog_could_not_cancel_title)
            .setMessage(R.string.ott_dialog_could_not_cancel_body)
            .setPositiveButton(R.string.ott_dialog_could_not_cancel_call_care, positiveListener)
            .show()
    }

    /**
     * Shows a dialog warning the user to not place the order again, since they have already called the restaurant
     * for a pick n' go order.
     *
     * @param context Context of the calling Activity
     * @param deliveryId delivery identifier thats being addressed
     */
    fun showDoNotPlaceOrderWarningDialog(context: Context, deliveryId: String, continueCallback: (() -> Unit)? = null) {
        // Continue dismisses, logs, then runs continueCallback if one was given. Cancel logs and
        // dismisses without running it.
        GHDialog.Builder(context)
            .setTitle(R.string.pnp_do_not_place_order_dialog_title)
            .setMessage(R.string.pnp_do_not_place_order_dialog_message)
            .setPositiveButton(R.string.pnp_do_not_place_order_dialog_primary_button) { di, _ ->
                di.dismiss()
                // Logged before the callback runs, so the event is recorded even when the callback
                // throws.
                analyticsHelper.logPnpAlreadyPlacedCallContinue(deliveryId)
                continueCallback?.invoke()
            }
            .setNeutralButton(R.string.cancel) { di, _ ->
                analyticsHelper.logPnpAlreadyPlacedCallNevermind(deliveryId)
                di.dismiss()
            }
            .show()
    }

    /**
     * Shows a dialog indicating if there are no eta cards around or if an error occurred which caused us to not have the required data
     *
     * @param context Context of the calling Activity
     * @param retry A boolean, if true, a retry error message will display, else the no cards to reassign message will display
     * @param reassignListener Listener used if Help is pressed on the dialog -- intended to launch the reassignment screens.
     *                         Should be subclass of [DialogInterface.OnClickListener]
     * @return A [Dialog] indicating no cards or an error occurred
     */
    fun showNoCardDialog(context: Context, retry: Boolean, reassignListener: DialogInterface.OnClickListener): Dialog? {
        val siteEditor = GHDialog.Builder(context)

        // The compliance flag picks the no-card body copy; only the non-retry branch uses it.
        val noCardBody = if (complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn()) R.string.ott_dialog_no_card_body_hide_acceptance_rate else R.string.ott_dialog_no_card_body

        // When retry is true, the connection-error copy shows Keep and Reassign. Otherwise the
        // no-card copy shows Nevermind and Got it. Both positive buttons go to reassignListener.
        if (retry) {
            siteEditor.setTitle(R.string.problem_message_check_connection)
                .setMessage(R.string.problem_message_unable_to_reassign)
                .setNeutralButton(R.string.problem_title_keep) { di, _ -> di.dismiss() }
                .setPositiveButton(R.string.problem_title_reassign, reassignListener)
        } else {
            siteEditor.setTitle(R.string.ott_dialog_no_card_title)
                .setMessage(noCardBody)
                .setNeutralButton(R.string.nevermind) { di, _ -> di.dismiss() }
                .setPositiveButton(R.string.got_it, reassignListener)
        }

        return siteEditor.show()
    }
}

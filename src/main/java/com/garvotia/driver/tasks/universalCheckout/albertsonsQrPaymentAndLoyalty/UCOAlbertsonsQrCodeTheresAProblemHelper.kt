/*
 * Handles a courier's report that an in-store QR payment step failed during checkout. It logs the
 * chosen issue, shows a payment-failed dialog and, once that is confirmed, marks the checkout step
 * FAILED on the server. It then either shows the next checkout step or pops back out of the
 * session. The class is its own CoroutineScope on Dispatchers.IO, so the server update runs off
 * the main thread and every UI action switches back to Dispatchers.Main. Context, FragmentManager,
 * Fragment and NavController are held through WeakReference, and each UI step is skipped silently
 * if its reference has been cleared.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds only the analytics helper and the checkout manager; the dialogs it builds get no click
 * listeners here, so their button actions come back in through the public on...Tapped methods.
 */
class UCOAlbertsonsQrCodeTheresAProblemHelper(
    @ExcludeFromJacocoGeneratedReport val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport val universalCheckoutManager: UniversalCheckoutManager
) : CoroutineScope {

    @ExcludeFromJacocoGeneratedReport
    fun onProblemSelected(
        context: Context,
        fragmentManager: FragmentManager,
        issue: UCOAlbertsonsQrCheckoutIssue,
        deliveryId: String
    ){
        // Wrapped so the dialog helper works on weak handles; the strong parameters still keep
        // both objects reachable for the length of this call.
        val weakContext = WeakReference(context)
        val weakFragmentManager = WeakReference(fragmentManager)
        // Each listed issue only picks which analytics event is logged with the delivery id;
        // whatever the issue, the same payment-failed dialog follows.
        when(issue) {
            UCOAlbertsonsQrCheckoutIssue.QR_CODE_NOT_WORKING -> {
                ucoAnalyticsHelper.logUCOAlbertsonsQRCodeNotWorking(deliveryId)
            }
            UCOAlbertsonsQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE -> {
                ucoAnalyticsHelper.logUCOAlbertsonsQRCodeScannedTooLate(deliveryId)
            }
            UCOAlbertsonsQrCheckoutIssue.SCREEN_CRACKED -> {
                ucoAnalyticsHelper.logUCOAlbertsonsQRCodeScreenCracked(deliveryId)
            }
            UCOAlbertsonsQrCheckoutIssue.NOT_SURE_HOW_TO_USE -> {
                ucoAnalyticsHelper.logUCOAlbertsonsQRCodeNotSureHowToUse(deliveryId)
            }
        }
        showQrCodePaymentFailedDialog(weakContext, weakFragmentManager)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQrCodePaymentFailedDialog(weakContext: WeakReference<Context>, weakFragmentManager: WeakReference<FragmentManager>) {
        val dialogContext = weakContext.get()
        val fragmentManager = weakFragmentManager.get()

        // If either reference was already cleared, no dialog appears and no error is raised.
        if (dialogContext != null && fragmentManager != null) {
            val dialog = CookbookSimpleDialog.Builder(dialogContext)
                .setTitle(dialogContext.getString(R.string.uco_albertsons_qr_code_payment_failed_dialog_title))
                .setMessage(dialogContext.getString(R.string.uco_albertsons_qr_code_payment_failed_dialog_message))
                .setPositiveButton(R.string.snp_get_assistance_dialog_action_button)
                .setNegativeButton(R.string.cancel)
                .create()
            // Uses its own tag, distinct from the two error dialogs this class can also show, so
            // the three can be told apart in the FragmentManager.
            dialog.showNowSafe(fragmentManager, DIALOG_TAG_ALBERTSONS_QR_CODE_PAYMENT_FAILED)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun onAlbertsonsQrCodePaymentFailedCancelTapped(deliveryId: String){
        // Only records analytics; nothing is sent to the checkout manager, so the step keeps its
        // current status.
        ucoAnalyticsHelper.logUCOAlbertsonsQRCodeFailedDialogCanceled(deliveryId)

    }

    @ExcludeFromJacocoGeneratedReport
    fun onAlbertsonsQrCodePaymentFailedOkayTapped(context: Context, fragmentManager: FragmentManager, fragment: Fragment, navController: NavController, deliveryId: String){
        val weakContext = WeakReference(context)
        val weakFragment = WeakReference(fragment)
        val weakFragmentManager = WeakReference(fragmentManager)
        val weakNavControllerReference = WeakReference(navController)

        // Logged before the launch, so the confirmation is recorded even if the server update that
        // follows fails.
        ucoAnalyticsHelper.logUCOAlbertsonsQRCodeFailedDialogConfirmed(deliveryId)
        // Starts on Dispatchers.IO through this class's coroutineContext and returns to the caller
        // at once.
        launch {
            postAlbertsonsQRCodePaymentFailed(weakContext, weakFragment, weakFragmentManager, weakNavControllerReference, deliveryId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun postAlbertsonsQRCodePaymentFailed(weakContext: WeakReference<Context>, weakFragment: WeakReference<Fragment>, weakFragmentManager: WeakReference<FragmentManager>, weakNavControllerReference: WeakReference<NavController>, deliveryId: String) {
        try {
            // Marks the QR payment step FAILED for this delivery; STEP_UPDATED means more steps
            // remain, SESSION_FINISHED means the whole checkout session has ended.
            when (universalCheckoutManager.updateCheckoutStep(deliveryId, CheckoutSteps.CheckoutStepName.ALBERTSONS_QR_PAYMENT_AND_LOYALTY, CheckoutSteps.CheckoutStepStatus.FAILED)) {
                UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.STEP_UPDATED -> {
                    // Fragment and navigation work must run on the UI thread, so the result is
                    // handled on Main after the IO call.
                    withContext(Dispatchers.Main) {
                        showNextCheckoutStep(deliveryId, weakFragment)
                    }
                }
                UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.SESSION_FINISHED -> {
                    withContext(Dispatchers.Main) {
                        closeCheckoutSession(weakNavControllerReference)
                    }
                }
            }
        } catch (networkError: IOException) {
            // IOException is caught before the general Exception, so network failures get the
            // retryable dialog, and any other failure gets the server-error dialog.
            withContext(Dispatchers.Main) {
                showNetworkErrorDialog(weakContext, weakFragmentManager)
            }
        } catch (serverError: Exception) {
            withContext(Dispatchers.Main) {
                serverError.toString()
                showServerErrorDialog(weakContext, weakFragmentManager)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession(weakNavControllerReference: WeakReference<NavController>) {
        weakNavControllerReference.get()?.let {
            // Pops back to the pickup task details destination and keeps it on the stack
            // (inclusive is false); if that destination isn't on the back stack, popBackStack
            // returns false and nothing changes.
            it.popBackStack(R.id.navigation_pickup_task_details, false)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun showNextCheckoutStep(deliveryId: String, weakFragment: WeakReference<Fragment>) {
        // Skipped when the fragment has already been collected; otherwise the checkout manager
        // decides which step to present next.
        weakFragment.get()?.let { fragment ->
            universalCheckoutManager.showNextCheckoutStep(deliveryId, fragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    internal fun showServerErrorDialog(weakContext: WeakReference<Context>, weakFragmentManager: WeakReference<FragmentManager>) {
        val dialogContext = weakContext.get()
        val fragmentManager = weakFragmentManager.get()

        // Has a single button and no cancel, so no retry is offered from this dialog.
        if (dialogContext != null && fragmentManager != null) {
            val dialog = CookbookSimpleDialog.Builder(dialogContext)
                .setTitle(dialogContext.getString(R.string.snp_qr_code_server_error_dialog_title))
                .setMessage(dialogContext.getString(R.string.snp_qr_code_server_error_dialog_body))
                .setPositiveButton(R.string.got_it)
                .create()
            dialog.showNowSafe(fragmentManager, DIALOG_ALBERTSONS_QR_CODE_PAYMENT_FAILED_SERVER_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun onServerErrorGotIt(navController: NavController){
        // Leaves checkout for the global home destination, unlike closeCheckoutSession, which
        // returns to the task details screen.
        navController.safelyNavigateTo(R.id.global_nav_home)
    }

    /**
     * Declining the retry sends nothing to the server, so the step stays in whatever state it had
     * before the failed call.
     */
    @ExcludeFromJacocoGeneratedReport
    fun onNetworkRetryCancelTapped(){
        //noop
    }

    /**
     * Repeats the same server update as the okay path but does not log the confirmation event
     * again, so a retry is not counted twice in analytics.
     */
    @ExcludeFromJacocoGeneratedReport
    fun onNetworkRetryTryAgainTapped(context: Context, fragmentManager: FragmentManager, fragment: Fragment, navController: NavController, deliveryId: String){
        val weakContext = WeakReference(context)
        val weakFragment = WeakReference(fragment)
        val weakFragmentManager = WeakReference(fragmentManager)
        val weakNavControllerReference = WeakReference(navController)
        launch {
            postAlbertsonsQRCodePaymentFailed(weakContext, weakFragment, weakFragmentManager, weakNavControllerReference, deliveryId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog(weakContext: WeakReference<Context>, weakFragmentManager: WeakReference<FragmentManager>) {
        val dialogContext = weakContext.get()
        val fragmentManager = weakFragmentManager.get()

        // Offers try-again and cancel buttons, matching the two network-retry handlers above.
        if (dialogContext != null && fragmentManager != null) {
            val dialog = CookbookSimpleDialog.Builder(dialogContext)
                .setTitle(dialogContext.getString(R.string.snp_qr_code_network_error_dialog_title))
                .setMessage(dialogContext.getString(R.string.snp_qr_code_network_error_dialog_body))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
            dialog.showNowSafe(fragmentManager, DIALOG_ALBERTSONS_QR_CODE_PAYMENT_FAILED_NETWORK_ERROR)
        }
    }

    companion object {
        /**
         * Three distinct tags let each dialog be found or replaced on its own in the
         * FragmentManager.
         */
        const val DIALOG_TAG_ALBERTSONS_QR_CODE_PAYMENT_FAILED = "uco_albertsons_qr_code_payment_failed"
        const val DIALOG_ALBERTSONS_QR_CODE_PAYMENT_FAILED_SERVER_ERROR = "uco_albertsons_qr_code_payment_failed_server_error"
        const val DIALOG_ALBERTSONS_QR_CODE_PAYMENT_FAILED_NETWORK_ERROR = "uco_albertsons_qr_code_payment_failed_network_error"
    }

    /**
     * Plain Dispatchers.IO with no Job, so every launch starts on the IO pool and has no parent
     * that could cancel it.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.IO
        }
}

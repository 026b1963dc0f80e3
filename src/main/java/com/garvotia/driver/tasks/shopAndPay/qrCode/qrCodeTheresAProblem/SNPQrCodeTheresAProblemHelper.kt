/*
 * Handles the driver's choices in the QR checkout "there's a problem" flow. Choosing an issue logs
 * an analytics event for that issue and shows a get-assistance dialog. Confirming or retrying
 * launches background work on the IO dispatcher: a payment-status update, then payment-method
 * activation. On success it navigates to the loyalty number screen with the delivery and merchant
 * ids. Failures are split into network (IOException) and other errors, each shown as a dialog
 * whose tag names the failing step. UI objects reach the background work only through weak
 * references, and if one has been collected the dialog or navigation is skipped.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.garvotia.api.paymentMethod.models.PaymentMethodBody
import com.garvotia.api.paymentMethod.models.PaymentStatusBody
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberFragment
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CoroutineScope itself, so the handlers call launch directly and every coroutine uses
 * this helper's context.
 */
class SNPQrCodeTheresAProblemHelper(
    @ExcludeFromJacocoGeneratedReport val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport val paymentMethodService: PaymentMethodService
) : CoroutineScope {

    /**
     * Each launch from this helper starts on Dispatchers.IO, so UI work has to switch to
     * Dispatchers.Main with withContext, as the suspend methods below do.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @ExcludeFromJacocoGeneratedReport
    fun onProblemSelected(
        context: Context,
        fragmentManager: FragmentManager,
        issue: SNPQrCheckoutIssue,
        deliveryId: String,
        orderMerchantId: String,
    ) {
        // showGetAssistanceFromACashierDialog takes weak references, so even this synchronous path
        // wraps them; they cannot be collected here because the caller's parameters still hold
        // them.
        val weakContext = WeakReference(context)
        val weakFragmentManager = WeakReference(fragmentManager)

        // Only the analytics event depends on the issue; the same assistance dialog follows for
        // every issue.
        when (issue) {
            SNPQrCheckoutIssue.QR_CODE_NOT_WORKING -> theresAProblemAnalyticsHelper.logSNPQRCodeNotWorking(deliveryId, orderMerchantId)
            SNPQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE -> theresAProblemAnalyticsHelper.logSNPQRCodeScannedTooLate(deliveryId, orderMerchantId)
            SNPQrCheckoutIssue.SCREEN_CRACKED -> theresAProblemAnalyticsHelper.logSNPQRCodeScreenCracked(deliveryId, orderMerchantId)
            SNPQrCheckoutIssue.NOT_SURE_HOW_TO_USE -> theresAProblemAnalyticsHelper.logSNPQRCodeNotSureHowToUse(deliveryId, orderMerchantId)
        }

        showGetAssistanceFromACashierDialog(
            weakContext = weakContext,
            weakFragmentManager = weakFragmentManager,
            dialogTag = DIALOG_TAG_GET_ASSISTANCE_FROM_A_CASHIER
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun onGetAssistanceFromCashierOkayTapped(
        context: Context,
        fragmentManager: FragmentManager,
        navController: NavController,
        deliveryId: String,
        orderMerchantId: String
    ) {
        // References are taken before launch so the coroutine, which may outlive the screen, holds
        // nothing strong to the Context, FragmentManager or NavController.
        val weakContext = WeakReference(context)
        val weakFragmentManager = WeakReference(fragmentManager)
        val weakNavControllerReference = WeakReference(navController)
        // Same path as onPaymentFailedRetry: both report the payment as failed and then activate
        // the payment method.
        launch {
            postPaymentFailed(weakContext, weakFragmentManager, weakNavControllerReference, deliveryId, orderMerchantId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun onFinalizePaymentCancelTapped(
        context: Context,
    ) {
    }

    @ExcludeFromJacocoGeneratedReport
    fun onNetworkRetryCancelTapped(
        context: Context
    ) {
    }

    @ExcludeFromJacocoGeneratedReport
    fun onServerErrorGotIt(
        navController: NavController
    ) {
        // Sends the driver to the global home destination, leaving the QR checkout flow.
        navController.safelyNavigateTo(R.id.global_nav_home)
    }

    @ExcludeFromJacocoGeneratedReport
    fun onPaymentFailedRetry(
        context: Context,
        fragmentManager: FragmentManager,
        navController: NavController,
        deliveryId: String,
        orderMerchantId: String
    ) {
        val weakContext = WeakReference(context)
        val weakFragmentManager = WeakReference(fragmentManager)
        val weakNavControllerReference = WeakReference(navController)

        launch {
            postPaymentFailed(weakContext, weakFragmentManager, weakNavControllerReference, deliveryId, orderMerchantId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun onMarqetaActivationRetry(
        context: Context,
        fragmentManager: FragmentManager,
        navController: NavController,
        deliveryId: String,
        orderMerchantId: String
    ) {
        val weakContext = WeakReference(context)
        val weakFragmentManager = WeakReference(fragmentManager)
        val weakNavControllerReference = WeakReference(navController)

        // Starts at the activation step and does not resend the payment-status update.
        launch {
            postMarqetaActivation(weakContext, weakFragmentManager, weakNavControllerReference, deliveryId, orderMerchantId)
        }
    }

    // Reports the failed QR payment, then activates the Marqeta card.
    @Suppress("SwallowedException")
    @ExcludeFromJacocoGeneratedReport
    suspend fun postPaymentFailed(
        weakContext: WeakReference<Context>,
        weakFragmentManager: WeakReference<FragmentManager>,
        weakNavControllerReference: WeakReference<NavController>,
        deliveryId: String,
        orderMerchantId: String
    ) {
        // postMarqetaActivation handles its own exceptions, so these catches respond only to a
        // failing status update. For example, a status-update IOException shows the network dialog
        // tagged DIALOG_PAYMENT_FAILED_NETWORK_ERROR, and activation is never tried.
        try {
            paymentMethodService.postPaymentStatusUpdate(
                PaymentStatusBody(
                    deliveryId,
                    "ALBERTSONS_QR_CODE",
                    "PAYMENT_FAILED"
                )
            )

            // Reached only when the status update returned without throwing, so on this path
            // activation always follows a recorded failure status.
            postMarqetaActivation(weakContext, weakFragmentManager, weakNavControllerReference, deliveryId, orderMerchantId)
        } catch (ioException: IOException) {
            // Dialogs use the FragmentManager, so they are shown on the main thread rather than on
            // the IO dispatcher the coroutine runs on.
            withContext(Dispatchers.Main) {
                showNetworkErrorDialog(weakContext, weakFragmentManager, DIALOG_PAYMENT_FAILED_NETWORK_ERROR)
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                showServerErrorDialog(weakContext, weakFragmentManager, DIALOG_PAYMENT_FAILED_SERVER_ERROR)
            }
        }
    }

    @Suppress("SwallowedException")
    @ExcludeFromJacocoGeneratedReport
    suspend fun postMarqetaActivation(
        weakContext: WeakReference<Context>,
        weakFragmentManager: WeakReference<FragmentManager>,
        weakNavControllerReference: WeakReference<NavController>,
        deliveryId: String,
        orderMerchantId: String
    ) {
        try {
            // If activation throws, the navigation below is skipped and an error dialog appears
            // instead.
            paymentMethodService.activatePaymentMethod(
                PaymentMethodBody(deliveryId, "MARQETA")
            )

            withContext(Dispatchers.Main) {
                // If the NavController has been collected, the safe call skips navigation
                // silently; the loyalty screen receives the delivery and merchant ids as its
                // arguments.
                weakNavControllerReference.get()?.safelyNavigateTo(
                    R.id.action_snp_loyalty_number,
                    SNPLoyaltyNumberFragment.getArguments(deliveryId, orderMerchantId)
                )
            }
        } catch (ioException: IOException) {
            // These tags name the activation step and differ from the payment-failed tags, so the
            // four error tags together record which step failed and whether it was a network or
            // other error.
            withContext(Dispatchers.Main) {
                showNetworkErrorDialog(weakContext, weakFragmentManager, DIALOG_MARQETA_ACTIVATION_FAILED_NETWORK_ERROR)
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                showServerErrorDialog(weakContext, weakFragmentManager, DIALOG_MARQETA_ACTIVATION_FAILED_SERVER_ERROR)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun showGetAssistanceFromACashierDialog(
        weakContext: WeakReference<Context>,
        weakFragmentManager: WeakReference<FragmentManager>,
        dialogTag: String
    ) {
        // Both references are read once into locals so they cannot be collected between the null
        // check and their use; if either is already gone, no dialog is shown.
        val context = weakContext.get()
        val fragmentManager = weakFragmentManager.get()
        if (context != null && fragmentManager != null) {
            // The builder is given only text and button labels; no click handling is attached
            // here.
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(context.getString(R.string.snp_get_assistance_dialog_title))
                .setMessage(context.getString(R.string.snp_get_assistance_dialog_body))
                .setPositiveButton(R.string.snp_get_assistance_dialog_action_button)
                .setNegativeButton(R.string.cancel)
                .create()

            dialog.showNowSafe(fragmentManager, dialogTag)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun showFinalizePaymentDialog(
        weakContext: WeakReference<Context>,
        weakFragmentManager: WeakReference<FragmentManager>,
        dialogTag: String
    ) {
        // Same pattern as the other show methods: it builds a yes/no dialog and shows it under the
        // caller's tag only when both references are still alive.
        val context = weakContext.get()
        val fragmentManager = weakFragmentManager.get()
        if (context != null && fragmentManager != null) {
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(context.getString(R.string.snp_finalize_payment_dialog_title))
                .setMessage(context.getString(R.string.snp_finalize_payment_dialog_body))
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .create()

            dialog.showNowSafe(fragmentManager, dialogTag)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun showNetworkErrorDialog(
        weakContext: WeakReference<Context>,
        weakFragmentManager: WeakReference<FragmentManager>,
        dialogTag: String
    ) {
        val context = weakContext.get()
        val fragmentManager = weakFragmentManager.get()
        if (context != null && fragmentManager != null) {
            // Offers try again and cancel buttons, unlike the server error dialog.
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(context.getString(R.string.snp_qr_code_network_error_dialog_title))
                .setMessage(context.getString(R.string.snp_qr_code_network_error_dialog_body))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()

            dialog.showNowSafe(fragmentManager, dialogTag)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun showServerErrorDialog(
        weakContext: WeakReference<Context>,
        weakFragmentManager: WeakReference<FragmentManager>,
        dialogTag: String
    ) {
        val context = weakContext.get()
        val fragmentManager = weakFragmentManager.get()
        if (context != null && fragmentManager != null) {
            // Server errors get a single got-it button and no retry option, in contrast to the
            // network dialog.
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(context.getString(R.string.snp_qr_code_server_error_dialog_title))
                .setMessage(context.getString(R.string.snp_qr_code_server_error_dialog_body))
                .setPositiveButton(R.string.got_it)
                .create()

            dialog.showNowSafe(fragmentManager, dialogTag)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Tags identify each dialog in the FragmentManager; the four error tags combine the step
         * (payment failed or activation) with the error kind (network or server).
         */
        const val DIALOG_TAG_GET_ASSISTANCE_FROM_A_CASHIER = "snp_get_assistance_from_cashier"
        const val DIALOG_PAYMENT_FAILED_NETWORK_ERROR = "snp_payment_failed_network_error"
        const val DIALOG_MARQETA_ACTIVATION_FAILED_NETWORK_ERROR = "snp_marqeta_activation_failed_network_error"
        const val DIALOG_PAYMENT_FAILED_SERVER_ERROR = "snp_payment_failed_server_error"
        const val DIALOG_MARQETA_ACTIVATION_FAILED_SERVER_ERROR = "snp_marqeta_activation_failed_server_error"
    }
}

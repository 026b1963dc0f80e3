/*
 * Keeps one parsed checkout session per delivery id in memory, turning server responses into typed
 * step models. getCheckoutSession fills the cache from the service. updateCheckoutStep sends a
 * step status and replaces the cached session with the server's reply. showNextCheckoutStep reads
 * only the cache and opens the screen for the first in-progress step. A session must be cached
 * before updateCheckoutStep or showNextCheckoutStep can act on it. Every write to the map goes
 * through the mutex, as do the reads in getCheckoutSession and getCheckoutStepByNameForDeliveryId.
 * When the server reports the whole session completed, the delivery task is marked picked up and
 * analytics events are logged.
 */
package com.garvotia.driver.tasks.universalCheckout

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.universalCheckout.models.response.CheckoutSessionResponse
import com.garvotia.api.universalCheckout.models.response.CheckoutStepResponse
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSession
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutStatus
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.AlbertsonsEducation
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.AlbertsonsMarqetaPayment
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.AlbertsonsQrPaymentAndLoyalty
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutMethod
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutMethods
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStep
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStepName
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStepStatus
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CreditCardPayment
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.Loyalty
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.LoyaltyNumberFormat
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.OrderPickedUp
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.TaxExempt
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.TaxExemptNumberFormat
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.UnknownCheckoutStep
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.UploadReceipt
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment
import com.garvotia.services.domain.tasks.ITasksService
import com.garvotia.services.domain.universalCheckout.IUniversalCheckoutService

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A single instance serves every delivery, so the session cache below is shared across all
 * deliveries it handles.
 */
class UniversalCheckoutManager(
    @ExcludeFromJacocoGeneratedReport private val appContext: Context,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutService: IUniversalCheckoutService,
    @ExcludeFromJacocoGeneratedReport private val tasksService: ITasksService,
    @ExcludeFromJacocoGeneratedReport private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val snpRepo: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper
) {

    /**
     * Maps a delivery id to the last session parsed from either a fetch or an update reply.
     * Entries are replaced whole and never mutated in place. Nothing in this class removes an
     * entry, so a cached session stays until it is overwritten.
     */
    private var checkoutSessionMap = ConcurrentHashMap<String, CheckoutSession>()
    /**
     * This is a coroutine Mutex, so withLock suspends rather than blocking a thread. It is not
     * reentrant, so nesting a second withLock inside one already held would suspend forever.
     */
    private val checkoutSessionMapMutex = Mutex()

    companion object {
        // Thrown by getCheckoutSession when any step in a fetched session parses to
        // CheckoutStepName.UNKNOWN.
        class UnknownCheckoutStepException : Exception()
        // Thrown by updateCheckoutStep when no session is cached for the delivery id, meaning
        // there is no checkout id to send.
        class CheckoutSessionLookupException : Exception()

        // STEP_UPDATED means the session is still open after the update. SESSION_FINISHED is
        // returned only after the task status update for a COMPLETED session has run.
        enum class UpdateCheckoutStepResult {
            STEP_UPDATED,
            SESSION_FINISHED
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun getCheckoutStep(response: CheckoutStepResponse) : CheckoutStep {
        // Because this when is an expression over the enum it must be exhaustive, so adding a
        // CheckoutStepName value will not compile until a branch is added here. Each branch parses
        // the name and status again from the raw strings rather than reusing the matched value.
        return when (CheckoutStepName.from(response.checkoutStepName)) {
            CheckoutStepName.CHECKOUT_METHOD -> CheckoutMethod(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                checkoutMethod = CheckoutMethods.from(response.checkoutMethod)
            )
            CheckoutStepName.LOYALTY -> Loyalty(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                loyaltyNumberFormat = LoyaltyNumberFormat.from(response.loyaltyNumberFormat),
                loyaltyNumber = response.loyaltyNumber
            )
            CheckoutStepName.TAX_EXEMPT -> TaxExempt(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                taxExemptNumberFormat = TaxExemptNumberFormat.from(response.taxExemptNumberFormat),
                taxExemptNumber = response.taxExemptNumber)
            CheckoutStepName.ALBERTSONS_EDUCATION -> AlbertsonsEducation(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus)
            )
            CheckoutStepName.ALBERTSONS_QR_PAYMENT_AND_LOYALTY -> AlbertsonsQrPaymentAndLoyalty(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                qrImageUrl = response.qrImageUrl
            )
            CheckoutStepName.ALBERTSONS_MARQETA_PAYMENT -> AlbertsonsMarqetaPayment(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                loyaltyNumber = response.loyaltyNumber,
                taxExemptId = response.taxExemptId)
            // A missing digitalWalletEnabled flag is treated as false.
            CheckoutStepName.CREDIT_CARD_PAYMENT -> CreditCardPayment(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                digitalWalletEnabled = response.digitalWalletEnabled ?: false
            )
            CheckoutStepName.UPLOAD_RECEIPT -> UploadReceipt(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus),
                receiptImageUrl = response.receiptImageUrl
            )
            CheckoutStepName.ORDER_PICKED_UP -> OrderPickedUp(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus)
            )
            // Unrecognised step names still produce a model here; getCheckoutSession is the place
            // that rejects them.
            CheckoutStepName.UNKNOWN -> UnknownCheckoutStep(
                checkoutStepName = CheckoutStepName.from(response.checkoutStepName),
                checkoutStepStatus = CheckoutStepStatus.from(response.checkoutStepStatus)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun getNextIncompleteCheckoutStep(deliveryId: String) : CheckoutStep? {
        // Scans the steps in server order and returns the first one whose status is IN_PROGRESS.
        // For example, with steps [CheckoutMethod COMPLETED, Loyalty IN_PROGRESS, TaxExempt
        // IN_PROGRESS] it returns Loyalty. It returns null when nothing is cached for the delivery
        // or no step is in progress. The map is read here without taking the mutex.
        checkoutSessionMap[deliveryId]?.checkoutSteps?.let { checkoutSteps ->
            for (checkoutStep in checkoutSteps) {
                if(checkoutStep.checkoutStepStatus == CheckoutStepStatus.IN_PROGRESS) {
                    return checkoutStep
                }
            }
        }
        return null
    }

    @ExcludeFromJacocoGeneratedReport
    private fun CheckoutSession.hasUnknownCheckoutStep(): Boolean {
        // Because forEach is inline, the return inside the lambda exits the whole function at the
        // first UNKNOWN step.
        checkoutSteps.forEach { step ->
            if (step.checkoutStepName == CheckoutStepName.UNKNOWN) {
                return true
            }
        }
        return false
    }

    @ExcludeFromJacocoGeneratedReport
    private fun parseResponse(response: CheckoutSessionResponse) : CheckoutSession {
        // The list keeps the response order, and getNextIncompleteCheckoutStep depends on that
        // order to pick the current step.
        val checkoutSteps = mutableListOf<CheckoutStep>()
        response.checkoutSteps.forEach { checkoutStepResponse ->
            checkoutSteps.add(getCheckoutStep(checkoutStepResponse))
        }

        return CheckoutSession(
            checkoutId = response.checkoutId,
            deliveryId = response.deliveryId,
            checkoutSteps = checkoutSteps,
            checkoutStatus = CheckoutStatus.from(response.checkoutStatus)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun updateTaskStatus(deliveryId: String) {
        // The batch request carries just this one delivery id.
        val model = BatchUpdateTaskModel.getPickedUpModel(deliveryIds = listOf(deliveryId))
        tasksService.batchUpdateTaskStatus(request = model)
        // Analytics events are logged only when the delivery is found locally. If the lookup
        // returns null, the picked-up status has already been sent but no events are logged. A
        // null merchant id is reported as "UNKNOWN".
        deliveryRepo.fetchDeliveryById(deliveryId)?.let { delivery ->
            deliveryFunnelAnalyticsHelper.logGotFoodSuccess(delivery.offerId, delivery.id, delivery.orderMerchantId ?: "UNKNOWN")
            deliveryCompletionRateEventHelper.logShoppingReceiptUploaded(deliveryId)
        }
    }

    /**
     *
     * This method intends to create an abstraction
     * between checkout session web response and the UI layer.
     *
     * This can be used to retrieve the most up to date checkout session
     * depending on the refresh flag value.
     *
     * If the refresh flag is set to false, then it will try to return the checkout session
     * for the given deliveryId, otherwise will do a network call.
     */
    @ExcludeFromJacocoGeneratedReport
    @Throws(UnknownCheckoutStepException::class)
    suspend fun getCheckoutSession(
        deliveryId: String,
        refresh: Boolean = false
    ): CheckoutSession {
        // The network fetch and parse happen outside the lock. Two concurrent callers can
        // therefore both fetch, and whichever stores last wins.
        if ( refresh || checkoutSessionMap[deliveryId] == null ) {
            /**
             * Process the fetched checkout session
             * and update the session in the session map.
             */
            val response = universalCheckoutService.getCheckoutSession(deliveryId = deliveryId)
            val checkoutSession = parseResponse(response = response)

            /**
             * Ensure we are not receiving an unknown step.
             * If we do, throw an exception.
             */
            if ( checkoutSession.hasUnknownCheckoutStep() ) {
                // With refresh set and a session already cached, the throw leaves the older cached
                // session in place.
                throw UnknownCheckoutStepException()
            }
            // The session is cached only after the unknown-step check, so a later call without
            // refresh fetches it again and throws again.
            checkoutSessionMapMutex.withLock {
                checkoutSessionMap[deliveryId] = checkoutSession
            }
        }
        // The !! holds because the branch above either found an entry or stored one, and nothing
        // in this class removes entries.
        return checkoutSessionMapMutex.withLock {
            checkoutSessionMap[deliveryId]!!
        }
    }

    @ExcludeFromJacocoGeneratedReport
    suspend fun getCheckoutStepByNameForDeliveryId(
        deliveryId: String,
        checkoutStepName: CheckoutStepName
    ): CheckoutStep? {
        // Reads the cached session under the lock. Returning from inside withLock still releases
        // the lock, since withLock unlocks in a finally block. The function returns null when no
        // session is cached, and the firstOrNull result when no step has the requested name.
        checkoutSessionMapMutex.withLock {
            checkoutSessionMap[deliveryId]?.checkoutSteps?.let { steps ->
                return steps.firstOrNull {
                    it.checkoutStepName == checkoutStepName
                }
            }
        }
        return null
    }

    /**
     * Intent for this method is to abstract away the complexity required
     * to determine the logic behind deciding which screen to present to the dasher.
     */
    @ExcludeFromJacocoGeneratedReport
    fun showNextCheckoutStep(
        deliveryId: String,
        fragment: Fragment
    ) {
        val weakReferenceFragment = WeakReference(fragment)
        var actionId: Int? = null
        var args: Bundle? = null
        // Only the cached session is consulted; nothing is fetched here. The session must
        // therefore be loaded by getCheckoutSession or updateCheckoutStep first. Steps with no
        // screen leave actionId and args null, so no navigation happens for them.
        when ( getNextIncompleteCheckoutStep(deliveryId = deliveryId) ) {
            is CheckoutMethod -> {
                actionId = R.id.action_show_uco_checkout_method
                args = UCOCheckoutMethodFragment.getArguments(deliveryId)
            }
            is Loyalty -> {
                actionId = R.id.action_show_uco_loyalty
                args = UCOLoyaltyFragment.getArguments(deliveryId)
            }
            is TaxExempt -> {
                actionId = R.id.action_show_uco_tax_exempt
                args = UCOTaxExemptFragment.getArguments(deliveryId)
            }
            is AlbertsonsEducation -> {
                actionId = R.id.action_show_uco_albertsons_education_scan_1_item
                args = UCOAlbertsonsEducationScan1ItemFragment.getArguments(deliveryId)
            }
            is AlbertsonsQrPaymentAndLoyalty -> {
                actionId = R.id.action_show_uco_albertsons_scan_qr_code
                args = UCOAlbertsonsScanQRCodeFragment.getArguments(deliveryId)
            }
            is CreditCardPayment -> {
                actionId = R.id.action_show_uco_credit_card_payment
                args = UCOCreditCardPaymentFragment.getArguments(deliveryId)
            }
            is AlbertsonsMarqetaPayment -> {
                // no screen for this step
            }
            is UploadReceipt -> {
                actionId = R.id.action_show_uco_upload_receipt
                args = UCOCheckoutMethodFragment.getArguments(deliveryId)
            }
            is OrderPickedUp -> {
                // no screen for this step
            }
            is UnknownCheckoutStep -> {
                // no screen for this step
            }
            null -> {
                // no step in progress
            }
        }

        // Navigation happens only when a step chose both a destination and arguments, and the
        // fragment is still reachable through the weak reference.
        if (args != null && actionId != null && weakReferenceFragment.get() != null) {
            weakReferenceFragment.get()!!.safelyNavigateTo(
                actionId, args)
        }
    }

    /**
     * Handles updating the checkout step and returns [UpdateCheckoutStepResult]
     * to indicate if we are done or not with the process.
     *
     * @throws CheckoutSessionLookupException
     */
    @ExcludeFromJacocoGeneratedReport
    @Throws(CheckoutSessionLookupException::class)
    suspend fun updateCheckoutStep(
        deliveryId: String,
        checkoutStepName: CheckoutStepName,
        checkoutStepStatus: CheckoutStepStatus,
        metadata: Map<String, String>? = null
    ): UpdateCheckoutStepResult {
        // Needs a session cached earlier by getCheckoutSession. The checkout id is read without
        // taking the mutex.
        val checkoutId = checkoutSessionMap[deliveryId]?.checkoutId ?:
            throw CheckoutSessionLookupException()

        // The enum constant names are sent to the server as the status strings.
        val response = universalCheckoutService.updateCheckoutStep(
            checkoutSessionId = checkoutId,
            checkoutStepName = checkoutStepName.name,
            checkoutStepStatus = checkoutStepStatus.name,
            metadata = metadata)
        // The reply is a full session, and it replaces the cached one so the next
        // showNextCheckoutStep sees the new in-progress step. Unlike getCheckoutSession, no
        // unknown-step check is made here. An unrecognised step is cached as UnknownCheckoutStep,
        // for which showNextCheckoutStep shows no screen.
        val session = parseResponse(response)

        checkoutSessionMapMutex.withLock {
            checkoutSessionMap[deliveryId] = session
        }

        // The cache is already updated by the time updateTaskStatus runs. If that call throws, the
        // exception propagates and no result is returned, but the COMPLETED session stays cached.
        if (session.checkoutStatus == CheckoutStatus.COMPLETED) {
            updateTaskStatus(deliveryId = deliveryId)
            return UpdateCheckoutStepResult.SESSION_FINISHED
        }

        return UpdateCheckoutStepResult.STEP_UPDATED
    }

}

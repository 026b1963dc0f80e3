/*
 * Runs as a task that checks the required identifiers, scans any payment methods' card info, then
 * submits a PaymentEventBuilder holding every constructor value to the current Handle under the
 * event label. Because the checks come first, submit is reached only after FlagChecker has seen
 * accountId, externalId and storeId.
 */
package com.alvotia.internal

import com.alvotia.EventLocation
import com.alvotia.EventProperties
import com.alvotia.PaymentCoupon
import com.alvotia.PaymentMethod
import com.alvotia.PaymentValue

/**
 * Task for sending a payment event.
 */
class PaymentEventTask(
    private val accountId: String,
    private val externalId: String,
    private val location: EventLocation?,
    private val paymentMethods: List<PaymentMethod>?,
    private val value: PaymentValue?,
    private val coupon: PaymentCoupon?,
    private val items: List<EventItem>?,
    private val storeId: String?,
    private val referenceId: String?,
    private val properties: EventProperties?,
    private val label: String?
) : () -> Unit {
    override fun invoke() {
        FlagChecker.check(accountId, "accountId")
        FlagChecker.check(externalId, "externalId")
        FlagChecker.check(storeId, "storeId")
        if (paymentMethods != null) {
            // Touch the flag once if any method has card info that fails validation
            for (method in paymentMethods) {
                // A method is skipped only when both its credit and debit card info pass; a null
                // list skips the scan entirely.
                if (CardInfoValidator.isValid(method.creditCardInfo) &&
                    CardInfoValidator.isValid(method.debitCardInfo)
                ) {
                    continue
                }
                EnabledFlag.get()
                break
            }
        }
        val handle = Handle.get()
        // The same handle is both the submit target and the builder's first argument, and
        // accountId goes last in the builder's arguments.
        handle.submit(
            DefaultLabels.EVENT,
            PaymentEventBuilder(
                handle,
                externalId,
                location,
                items,
                value,
                coupon,
                paymentMethods,
                storeId,
                referenceId,
                properties,
                label,
                accountId
            )
        )
    }
}

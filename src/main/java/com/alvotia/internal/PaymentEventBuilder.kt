/*
 * A deferred task that turns a payment event's SDK-facing inputs into one RequestData and hands it
 * to the SDK listener's job queue. invoke first builds the base event through the event factory.
 * It then converts addresses, payment methods, location, value and coupon into internal record
 * types, leaving each absent input as null, and passes the assembled request to jobQueue.set.
 */
package com.alvotia.internal

import com.alvotia.EventLocation
import com.alvotia.EventProperties
import com.alvotia.PaymentAddress
import com.alvotia.PaymentCoupon
import com.alvotia.PaymentMethod
import com.alvotia.PaymentValue

class PaymentEventBuilder(val sdk: TaskQueue, val eventType: String?, val location: EventLocation?, val addresses: List<PaymentAddress>?, val paymentValue: PaymentValue?, val coupon: PaymentCoupon?, val paymentMethods: List<PaymentMethod>?, val sessionId: String?, val accountId: String?, val properties: EventProperties?, val source: String?, val requestId: String?):
    () -> Unit {
    override fun invoke() {
        // The base event takes type, account, properties, source and request id; the other inputs
        // are attached separately below.
        val eventData = this.sdk.eventFactory.buildEvent(this.eventType, this.accountId, this.properties, this.source, this.requestId)
        // A null address list stays null while an empty one becomes an empty list, so absent and
        // empty remain distinguishable.
        var addressList: List<KeyedValue>? = null
        if (this.addresses != null) {
            val mappedAddresses = ArrayList<KeyedValue>()
            this.addresses.forEach{ address -> mappedAddresses.add(KeyedValue(address.type, AddressMapper.toAddressData(address.address))) }
            addressList = mappedAddresses
        }
        var methodList: List<EventRecord3>? = null
        if (this.paymentMethods != null) {
            val mappedMethods = ArrayList<EventRecord3>()
            this.paymentMethods.forEach { method ->
                var creditCard: DeviceInfoRecord? = null
                val creditCardInfo = method.creditCardInfo
                if (creditCardInfo != null) {
                    creditCard = DeviceInfoRecord(
                        creditCardInfo.bin,
                        creditCardInfo.lastFourDigits,
                        creditCardInfo.expiryYear,
                        creditCardInfo.expiryMonth
                    )
                }
                var debitCard: DeviceInfoRecord? = null
                val debitCardInfo = method.debitCardInfo
                if (debitCardInfo != null) {
                    debitCard = DeviceInfoRecord(
                        debitCardInfo.bin,
                        debitCardInfo.lastFourDigits,
                        debitCardInfo.expiryYear,
                        debitCardInfo.expiryMonth
                    )
                }
                mappedMethods.add(
                    EventRecord3(
                        method.type,
                        creditCard,
                        debitCard,
                        method.identifier,
                        method.brand
                    )
                )
            }
            methodList = mappedMethods
        }
        // Location, value and coupon are copied field by field, and each stays null when its input
        // is absent.
        var eventLocation: LocationData2? = null
        if (this.location != null) {
            eventLocation = LocationData2(
                this.location.latitude,
                this.location.longitude,
                this.location.timestamp
            )
        }
        var valueData: MetricSample? = null
        if (this.paymentValue != null) {
            valueData = MetricSample(
                this.paymentValue.amount,
                this.paymentValue.currency,
                this.paymentValue.installments,
                this.paymentValue.discountAmount
            )
        }
        var couponData: SnapshotRecord? = null
        if (this.coupon != null) {
            couponData = SnapshotRecord(
                this.coupon.type,
                this.coupon.value,
                this.coupon.maxDiscount,
                this.coupon.id,
                this.coupon.name
            )
        }
        val requestData = RequestData(
            eventData,
            eventLocation,
            addressList,
            valueData,
            methodList,
            couponData,
            this.sessionId
        )
        // Runs only after every conversion succeeds, so an exception above means nothing is handed
        // over.
        this.sdk.listener.jobQueue.set(requestData)
    }
}

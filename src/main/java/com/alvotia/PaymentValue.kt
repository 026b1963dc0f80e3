/*
 * Immutable payment value holding an amount plus optional currency, installment count and
 * discount. Builder starts from a required amount, leaves the other fields null until set, and
 * returns itself from each setter so calls chain. build() makes a new PaymentValue from the
 * builder's current fields, so one builder can produce several values.
 */
package com.alvotia

public data class PaymentValue @JvmOverloads constructor(public val amount: Double, public val currency: String? = null, public val installments: Int? = null, public val discountAmount: Double? = null) {
    public class Builder(private var amount: Double) {
        private var currency: String? = null

        private var installments: Int? = null

        private var discountAmount: Double? = null

        public fun amount(amount: Double): Builder {
            this.amount = amount
            return this
        }

        public fun currency(currency: String?): Builder {
            this.currency = currency
            return this
        }

        public fun installments(installments: Int?): Builder {
            this.installments = installments
            return this
        }

        public fun discountAmount(discountAmount: Double?): Builder {
            this.discountAmount = discountAmount
            return this
        }

        public fun build(): PaymentValue = PaymentValue(amount = amount, currency = currency,
            installments = installments, discountAmount = discountAmount)
    }
}

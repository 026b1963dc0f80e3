/*
 * Holds a card's bin, last four digits and optional expiry year and month. A nested builder offers
 * chainable setters, each returning the builder, before build() creates the object.
 */
package com.alvotia

data class CardInfo(
    val bin: String,
    val lastFourDigits: String,
    val expiryYear: String? = null,
    val expiryMonth: String? = null
) {
    class Builder {
        /**
         * bin and lastFourDigits have no default value; if either setter was not called, build()
         * throws UninitializedPropertyAccessException when it reads that field.
         */
        private lateinit var bin: String
        private lateinit var lastFourDigits: String
        private var expiryYear: String? = null
        private var expiryMonth: String? = null

        fun bin(bin: String) = apply { this.bin = bin }
        fun lastFourDigits(lastFourDigits: String) = apply { this.lastFourDigits = lastFourDigits }
        fun expiryYear(expiryYear: String) = apply { this.expiryYear = expiryYear }
        fun expiryMonth(expiryMonth: String) = apply { this.expiryMonth = expiryMonth }

        fun build(): CardInfo {
            return CardInfo(
                bin = bin,
                lastFourDigits = lastFourDigits,
                expiryYear = expiryYear,
                expiryMonth = expiryMonth
            )
        }
    }
}

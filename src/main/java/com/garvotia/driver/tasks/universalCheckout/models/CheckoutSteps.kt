/*
 * Models each step of a checkout flow as an immutable data class that implements one shared
 * interface carrying the step's name and status. Companion from() functions turn strings into enum
 * values and fall back to a fixed default on null or unmatched input. Each data class adds only
 * the fields its own step needs. The name field is an ordinary constructor parameter, so whoever
 * builds a step sets its name and its concrete class separately, and nothing here checks that they
 * agree.
 */
package com.garvotia.driver.tasks.universalCheckout.models

object CheckoutSteps {

    /**
     * The common view of every step, so a list of mixed step classes can be read for name and
     * status without casting.
     */
    interface CheckoutStep {
        val checkoutStepName: CheckoutStepName
        val checkoutStepStatus: CheckoutStepStatus
    }

    enum class CheckoutStepName {
        CHECKOUT_METHOD,
        LOYALTY,
        TAX_EXEMPT,
        ALBERTSONS_EDUCATION,
        ALBERTSONS_QR_PAYMENT_AND_LOYALTY,
        ALBERTSONS_MARQETA_PAYMENT,
        CREDIT_CARD_PAYMENT,
        UPLOAD_RECEIPT,
        ORDER_PICKED_UP,
        UNKNOWN;

        companion object {
            /**
             * Matching is exact and case-sensitive on the constant name. For example, "loyalty",
             * "" or null all give UNKNOWN instead of throwing as valueOf would.
             */
            fun from(type: String?) = values().find { it.name == type } ?: UNKNOWN
        }
    }

    enum class CheckoutStepStatus {
        IN_PROGRESS,
        COMPLETED,
        SKIPPED,
        FAILED;

        companion object {
            /**
             * A missing or unrecognised status becomes IN_PROGRESS, so it reads as unfinished
             * rather than as failed or skipped.
             */
            fun from(type: String?) = values().find { it.name == type } ?: IN_PROGRESS
        }
    }

    enum class CheckoutMethods {
        CASHIER,
        SELF_CHECKOUT,
        CASHIER_OR_SELF_CHECKOUT;

        companion object {
            /**
             * Null or unmatched input gives the combined option rather than either single method.
             */
            fun from(type: String?) = values().find { it.name == type } ?: CASHIER_OR_SELF_CHECKOUT
        }
    }

    enum class LoyaltyNumberFormat {
        PHONE_NUMBER,
        TEXT,
        IMAGE_URL;

        companion object {
            /**
             * Null or unmatched input gives TEXT, the one format here that is neither a phone
             * number nor an image URL.
             */
            fun from(type: String?) = values().find { it.name == type } ?: TEXT
        }
    }

    enum class TaxExemptNumberFormat {
        PHONE_NUMBER,
        TEXT,
        IMAGE_URL;

        companion object {
            /**
             * Uses the same TEXT fallback as LoyaltyNumberFormat.from.
             */
            fun from(type: String?) = values().find { it.name == type } ?: TEXT
        }
    }

    data class CheckoutMethod(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val checkoutMethod: CheckoutMethods
    ) : CheckoutStep

    data class Loyalty(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val loyaltyNumberFormat: LoyaltyNumberFormat,
        val loyaltyNumber: String?,
    ) : CheckoutStep

    data class TaxExempt(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val taxExemptNumberFormat: TaxExemptNumberFormat,
        val taxExemptNumber: String?,
    ) : CheckoutStep

    data class AlbertsonsEducation(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
    ) : CheckoutStep

    data class AlbertsonsQrPaymentAndLoyalty(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val qrImageUrl: String?,
    ) : CheckoutStep

    data class AlbertsonsMarqetaPayment(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val loyaltyNumber: String?,
        val taxExemptId: String?,
    ) : CheckoutStep

    data class CreditCardPayment(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val digitalWalletEnabled: Boolean
    ) : CheckoutStep

    data class UploadReceipt(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
        val receiptImageUrl: String?,
    ) : CheckoutStep

    data class OrderPickedUp(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
    ) : CheckoutStep

    /**
     * Carries only a name and status, so it can stand for a step that has no dedicated class with
     * extra fields.
     */
    data class UnknownCheckoutStep(
        override val checkoutStepName: CheckoutStepName,
        override val checkoutStepStatus: CheckoutStepStatus,
    ) : CheckoutStep
}

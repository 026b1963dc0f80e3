package com.garvotia.driver.tasks.universalCheckout.models

enum class CheckoutStatus {
    ACTIVE, COMPLETED, FAILED;

    /**
     * The match is exact and case-sensitive, so "active" also falls back.
     */
    companion object {
        // Unknown or missing names fall back to ACTIVE
        fun from(type: String?): CheckoutStatus =
            entries.firstOrNull { it.name == type } ?: ACTIVE
    }
}

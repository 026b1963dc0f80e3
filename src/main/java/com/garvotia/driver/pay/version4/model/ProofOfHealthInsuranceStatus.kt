/*
 * States of a proof of health insurance submission, including a loading state.
 */
package com.garvotia.driver.pay.version4.model

enum class ProofOfHealthInsuranceStatus {
    LOADING, NOT_SUBMITTED, SUBMITTED, ACTION_NEEDED, ACCEPTED
}

/*
 * Integer result codes returned between screens; RESULT_NO_OP is 0 and the others are distinct
 * values from 201 to 210, with 209 not assigned.
 */
package com.garvotia.driver.tasks

object ResultCodes {
    const val RESULT_NO_OP = 0
    const val RESULT_REASSIGN_CALL_CARE = 201
    const val RESULT_REASSIGN_SUCCESS = 202
    const val RESULT_OFFER_ACCEPTED = 204
    const val RESULT_OFFER_EXPIRED = 203
    const val RESULT_OFFER_REJECTED = 205
    const val RESULT_COMPLETED_SCHEDULING_WALKTHROUGH = 206
    const val RESULT_TERMS_OF_USE_REJECTED = 207
    const val RESULT_TERMS_OF_USE_ACCEPTED = 208
    const val RESULT_CARD_PROMPT_ALCOHOL_RETURN = 210
}

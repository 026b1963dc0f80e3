/*
 * Single-argument function with no bound model. classId picks one of five bodies and casts the
 * argument to Context?, Delivery? or OfferState.OfferOrderDetails? to match it.
 */
package com.garvotia.driver.offer_redesign

import android.content.Context

import com.garvotia.data.entities.Delivery

// Maps the single argument with the OfferModel lambda body selected by classId.
class OfferModelExternalSyntheticLambda6(
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // An argument of the wrong type throws ClassCastException; a classId above 3 or below 0
        // falls to the Delivery body in the else branch.
        return when (classId) {
            0 -> OfferModel.r8Lambda_q4H926N5mjzKbrO45KK0tzXSdxs(p1 as Context?)
            1 -> OfferModelDoReject1.r8Lambda_UpWnUYxwIw78fLDWv2QTfuNEtD0(p1 as Delivery?)
            2 -> OfferModel.r8Lambda_ty5CKqk927GHBre3_AaCko31zok(p1 as Context?)
            3 -> OfferModel.r8Lambda_k_QTVj0cl0_C6_fVw8VXl4gfcXA(p1 as OfferState.OfferOrderDetails?)
            else -> OfferModel.r8Lambda_4t6w48we6b08HjRIMOlXAiEA_Jg(p1 as Delivery?)
        }
    }
}

/*
 * Wraps several mapping functions behind one Function1 type and chooses the target by classId on
 * each call.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context

/**
 * Shared single-argument function; [classId] selects which handler receives the argument.
 */
class PayModelLambda2(private val classId: Int) : Function1<Any?, Any?> {

    /**
     * The cast must match classId: 0 to 2 need a Context, and 3 or more need an
     * EarningsBreakdownState. Any other argument makes the cast throw.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> PayModel.mapContext(value as Context)
            1 -> PayDeliveryDetailModelInit.mapContextFirst(value as Context)
            2 -> PayDeliveryDetailModelInit.mapContextSecond(value as Context)
            3 -> EarningsBreakdownModel.mapStateFirst(value as EarningsBreakdownState)
            else -> EarningsBreakdownModel.mapStateSecond(value as EarningsBreakdownState)
        }
    }
}

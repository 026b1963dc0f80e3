/*
 * Parcelable pay breakdown: categories, each a headline pay line with its breakdown lines, plus a
 * total; amounts are strings, and every field defaults to empty.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBreakdownState(val categories: ArrayList<PayCategory> = arrayListOf(), val totalAmount: String = "") :
    Parcelable {

    @Parcelize
    data class PayCategory(val payLine: PayLine, val breakdown: ArrayList<PayLine> = arrayListOf()) : Parcelable

    @Parcelize
    data class PayLine(val label: String = "", val amount: String = "") : Parcelable
}

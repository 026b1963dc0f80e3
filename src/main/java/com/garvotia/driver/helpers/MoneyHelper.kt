package com.garvotia.driver.helpers

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.formatPenniesAsCurrency(): String {
    val format =
        NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
    val symbol = format.currency!!
    // Negative amounts read as "- $1.50" for -150.0 instead of the locale's default negative form.
    format.negativePrefix = "- ${symbol.symbol}"
    return format.format(this / 100.0)
}

fun Long.formatPenniesAsCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale.US).format(this / 100.0)
}

fun Int.formatPenniesAsCurrency(signed: Boolean = false): String {
    val formattedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(this / 100.0)
    // Returns a String showing a currency format (eg $xxx.xx). If signed, values that
    // don't already start with "-" are prepended with a "+" sign.
    return if (signed && !formattedAmount.startsWith("-")) {
        "+$formattedAmount"
    } else {
        formattedAmount
    }
}

/**
 * Only an exact ".00" ending is cut: "$5.00" becomes "$5", while "$5.50" stays as is.
 */
fun String.dropTrailingZeroes(): String =
    if (this.endsWith(".00"))
        this.dropLast(3)
    else this

fun Double.formatAsCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale.US).format(this)
}

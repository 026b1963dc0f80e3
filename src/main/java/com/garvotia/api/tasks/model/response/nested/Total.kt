/*
 * Holds a money total as a whole-number amount and a currency string.
 */
package com.garvotia.api.tasks.model.response.nested

data class Total(
    val amount: Long,
    val currency: String,
)

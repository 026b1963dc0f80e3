/*
 * Pairs an integer tip amount with its currency as a plain value.
 */
package com.garvotia.api.tasks.model.response.nested

data class Tip(
        val amount: Int,
        val currency: String
)

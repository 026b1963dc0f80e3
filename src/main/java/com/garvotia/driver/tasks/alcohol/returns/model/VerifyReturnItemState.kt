/*
 * Holds one return row's display text: the count, already a string, and its description.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

data class VerifyReturnItemState(
        val count: String,
        val description: String
)

/*
 * Assigns the constructor's list, possibly null, to each invoked payload's entries.
 */
package com.alvotia.internal

import java.util.ArrayList

internal class SetListAction(
    private val items: ArrayList<String>?,
) : (RequestPayload) -> Unit {

    override fun invoke(p0: RequestPayload) {
        p0.entries = items
    }
}

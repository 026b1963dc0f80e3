package com.alvotia.internal

import java.util.ArrayList

internal class SetListAction(
    private val items: ArrayList<Any?>,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any {
        (p0 as RequestPayload).entries = items
        return Unit
    }
}

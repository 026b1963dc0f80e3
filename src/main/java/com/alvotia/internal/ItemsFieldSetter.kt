package com.alvotia.internal

class ItemsFieldSetter(private val items: ArrayList<Any>) : (RequestPayload) -> Unit {

    override fun invoke(payload: RequestPayload): Unit { payload.items = items }
}

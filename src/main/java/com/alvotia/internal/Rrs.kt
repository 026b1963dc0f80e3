package com.alvotia.internal

class ListAssigner(@JvmField val value: List<Any>?) : Function1<PayloadBuilder, Unit> {
    override fun invoke(builder: PayloadBuilder) {
        builder.items = value
    }
}

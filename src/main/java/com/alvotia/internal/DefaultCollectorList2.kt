package com.alvotia.internal

object DefaultCollectorList2 : () -> List<LazyInitBase> {

    override fun invoke(): List<LazyInitBase> = listOf(DefaultPolicy2.INSTANCE, DefaultRule.INSTANCE, DefaultLazyInit.INSTANCE, IoQueueMode.INSTANCE, NoopRecord.INSTANCE)
}

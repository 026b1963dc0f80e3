package com.alvotia.internal

object DefaultCollectorList2 : () -> List<Collector> {

    override fun invoke(): List<Collector> = listOf(DefaultPolicy2.INSTANCE, DefaultDispatcher2.instance, DefaultLazyInit.INSTANCE, DefaultLt0Signal, NoopRecord.INSTANCE)
}

package com.alvotia.internal

object DefaultCollectorList2 : () -> List<Collector> {

    override fun invoke(): List<Collector> = listOf(DefaultPolicy2, DefaultDispatcher2, DefaultLazyInit, DefaultLt0Signal, NoopRecord)
}

package com.alvotia.internal

class ActionListSupplier : Function0<List<LazyConstants>> {
    override fun invoke(): List<LazyConstants> {
        return listOf(DefaultStateA.INSTANCE, DefaultStateHolder.INSTANCE, DefaultDispatcher2.instance, CoarseLocationCapability.INSTANCE, DefaultForegroundState.INSTANCE, DefaultRecord.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ActionListSupplier()
    }
}

package com.alvotia.internal

internal object HookListLambda : Function0<List<LazyHolderBase2>> {

    override fun invoke(): List<LazyHolderBase2> =
        listOf(
            WarmStartState.INSTANCE,
            DefaultStateB.INSTANCE,
            DefaultLazyHolder.INSTANCE,
            ColdStartState.INSTANCE,
            DefaultPolicy.INSTANCE,
            RetryPolicyState.INSTANCE
        )
}

package com.alvotia.internal

internal object HookListLambda : Function0<List<LazyHolderBase2>> {

    override fun invoke(): List<LazyHolderBase2> =
        listOf(
            WarmStartState,
            DefaultStateB,
            DefaultLazyHolder,
            ColdStartState,
            DefaultPolicy,
            RetryPolicyState
        )
}

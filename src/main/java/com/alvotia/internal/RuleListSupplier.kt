package com.alvotia.internal

internal object RuleListSupplier : () -> List<Rule> {
    override fun invoke(): List<Rule> {
        return listOf(
            ZeroPriorityTask.instance,
            TypeOneState.INSTANCE,
            SecondaryQueue.INSTANCE,
            Code5State.INSTANCE,
            MaxRiskLevel
        )
    }
}

package com.alvotia.internal

internal object RuleListSupplier : () -> List<Rule> {
    override fun invoke(): List<Rule> {
        return listOf(
            ZeroPriorityTask,
            TypeOneState,
            SecondaryQueue,
            Code5State,
            MaxRiskLevel
        )
    }
}

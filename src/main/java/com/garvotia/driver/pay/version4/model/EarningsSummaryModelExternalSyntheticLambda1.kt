package com.garvotia.driver.pay.version4.model

// Holds the model and a string for one of two state handlers; the constructor's argument order picks the handler.
internal class EarningsSummaryModelExternalSyntheticLambda1 private constructor(
    private val variant: Int,
    private val model: EarningsSummaryModel,
    private val str: String
) : (EarningsSummaryState) -> Any? {

    /**
     * Passing the model first selects variant 1, which routes to handleStateSecond.
     */
    constructor(model: EarningsSummaryModel, str: String) : this(1, model, str)

    /**
     * Passing the string first selects variant 0 and handleStateFirst, so swapping the arguments
     * changes the handler.
     */
    constructor(str: String, model: EarningsSummaryModel) : this(0, model, str)

    override fun invoke(state: EarningsSummaryState): Any? =
        when (variant) {
            0 -> EarningsSummaryModel.handleStateFirst(model, str, state)
            else -> EarningsSummaryModel.handleStateSecond(model, str, state)
        }
}

package com.garvotia.driver.autoaccept

/**
 * It captures nothing, so every instance runs the same body.
 */
class `AutoAcceptOffersBannerKt$$ExternalSyntheticLambda15` : Function0<Any?> {
    override fun invoke(): Any? {
        return AutoAcceptOffersBannerKt.`$r8$lambda$QnQGf40hYdD9ka50e7D4pRVqwko`()
    }
}

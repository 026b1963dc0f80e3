/*
 * Lists the events the survey screen sends its model: setup with ids, and the two button choices.
 */
package com.garvotia.driver.tasks.shopAndPay.survey

import com.garvotia.mvi.intent.MviIntent

sealed class ShopAndPaySurveyIntents : MviIntent {
    class InitSurveyModelIntent(val deliveryId: String?, val orderMerchantId: String?): ShopAndPaySurveyIntents()
    object TakeSurveyIntent: ShopAndPaySurveyIntents()
    object GotItIntent: ShopAndPaySurveyIntents()
}

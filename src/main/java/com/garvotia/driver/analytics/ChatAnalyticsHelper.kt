/*
 * Sends chat-care analytics for three entry points: the driver card, the chosen name and the
 * current-delivery help screen. Each method passes its Boolean parameter unchanged to the matching
 * factory getter and sends the resulting Map<String, String> through AnalyticsHelper. Any effect
 * of the flag therefore lies only in the factory.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.chat.ChatAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class ChatAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: ChatAnalyticsEventFactory
) {

    fun logChatCareDriverCard(isZendeskMessagingEnabled: Boolean) {
        val event: Map<String, String> = factory.getChatCareDriverCardEvent(isZendeskMessagingEnabled)
        utils.sendEvent(event)
    }

    fun logChatCareChosenName(isZendeskMessagingEnabled: Boolean) {
        val event: Map<String, String> = factory.getChatCareChosenNameEvent(isZendeskMessagingEnabled)
        utils.sendEvent(event)
    }

    fun logChatCareHelpScreenCurrentDelivery(isZendeskMessagingEnabled: Boolean) {
        val event: Map<String, String> = factory.getChatCareHelpScreenCurrentDeliveryEvent(isZendeskMessagingEnabled)
        utils.sendEvent(event)
    }
}

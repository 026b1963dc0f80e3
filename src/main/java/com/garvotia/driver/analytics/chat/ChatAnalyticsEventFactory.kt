/*
 * Builds chat-care analytics events, and each one records which support channel is active. The
 * boolean flag becomes the Message dimension: "messaging" when true and "chat" when false. The
 * three methods use the same mapping and differ only in their EventAction id, so any change to the
 * labels has to be made in all three.
 */
package com.garvotia.driver.analytics.chat

import com.garvotia.driver.analytics.AnalyticsHelper

class ChatAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getChatCareChosenNameEvent(isZendeskMessagingEnabled: Boolean): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ChatCareChosenName.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isZendeskMessagingEnabled) "messaging" else "chat")
            .build()
    }

    fun getChatCareDriverCardEvent(isZendeskMessagingEnabled: Boolean): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ChatCareDriverCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isZendeskMessagingEnabled) "messaging" else "chat")
            .build()
    }

    fun getChatCareHelpScreenCurrentDeliveryEvent(isZendeskMessagingEnabled: Boolean): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ChatCareHelpScreenCurrentDelivery.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isZendeskMessagingEnabled) "messaging" else "chat")
            .build()
    }

    /**
     * Each entry's id matches its snake-cased name, and that id is the value the builder receives.
     */
    enum class EventAction(val id: String) {
        ChatCareHelpScreenCurrentDelivery("chat_care_help_screen_current_delivery"),
        ChatCareChosenName("chat_care_chosen_name"),
        ChatCareDriverCard("chat_care_driver_card")
    }
}

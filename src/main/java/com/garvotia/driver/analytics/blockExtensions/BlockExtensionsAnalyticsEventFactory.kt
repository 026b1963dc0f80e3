/*
 * Builds the block-extension event maps that BlockExtensionsAnalyticsHelper sends. Each property
 * calls AnalyticsHelper.eventBuilder with an action id from EventAction and returns the built
 * Map<String, String>. The properties are getters without backing fields, so every read builds a
 * fresh map.
 */
package com.garvotia.driver.analytics.blockExtensions

import com.garvotia.driver.analytics.AnalyticsHelper

class BlockExtensionsAnalyticsEventFactory(
    @JvmField val utils: AnalyticsHelper
) {

    enum class EventCategory(val id: String) {
        BlockExtensions(id = "block_extensions_modal")
    }

    /**
     * Each id is the string passed to eventBuilder; renaming a constant leaves events unchanged,
     * but editing an id changes the action that is built.
     */
    enum class EventAction(val id: String) {
        BlockExtensionsAPresented(id = "extension_modal_a_presented"),
        BlockExtensionsBPresented(id = "extension_modal_b_presented"),
        BlockExtensionsCancel(id = "extension_modal_cancel"),
        BlockExtensionsChangeStatus(id = "extension_modal_change_status")
    }

    val logBlockExtensionsCancelEvent: Map<String, String>
        get() = utils.eventBuilder(
            EventAction.BlockExtensionsCancel.id
        ).build()

    val logBlockExtensionsChangeStatusEvent: Map<String, String>
        get() = utils.eventBuilder(
            EventAction.BlockExtensionsChangeStatus.id
        ).build()

    /**
     * The one-option event uses the A action id and the two-options event uses the B id, which
     * pairs with the count check in logBlockExtensionsShown.
     */
    val logBlockExtensionsOneOptionShownEvent: Map<String, String>
        get() = utils.eventBuilder(
            EventAction.BlockExtensionsAPresented.id
        ).build()

    val logBlockExtensionsTwoOptionsShownEvent: Map<String, String>
        get() = utils.eventBuilder(
            EventAction.BlockExtensionsBPresented.id
        ).build()
}

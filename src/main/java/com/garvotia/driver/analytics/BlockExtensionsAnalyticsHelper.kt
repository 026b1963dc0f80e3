/*
 * Turns block-extension moments in the UI into analytics calls. Most methods take a ready-built
 * event map from the injected event factory and pass it to AnalyticsHelper.sendEvent. The two
 * screen-view methods skip the factory and send a fixed screen name through sendScreenView. The
 * helper keeps no state of its own, so its methods can be called in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.blockExtensions.BlockExtensionsAnalyticsEventFactory

open class BlockExtensionsAnalyticsHelper(
    @JvmField val utils: AnalyticsHelper,
    @JvmField val blockExtensionsAnalyticsEventFactory: BlockExtensionsAnalyticsEventFactory
) {

    companion object {
        /**
         * Screen names passed to sendScreenView; changing either string changes the name that the
         * screen view is sent under.
         */
        const val BLOCK_EXTENSIONS = "BlockExtensions"
        const val BLOCK_EXTENSION_CONFIRMATION = "BlockExtensionConfirmation"
    }

    fun logBlockExtensionsCancel() {
        utils.sendEvent(blockExtensionsAnalyticsEventFactory.logBlockExtensionsCancelEvent)
    }

    fun logBlockExtensionsChangeStatus() {
        utils.sendEvent(
            blockExtensionsAnalyticsEventFactory.logBlockExtensionsChangeStatusEvent
        )
    }

    /**
     * Picks the event from the count alone: 2 or more sends the two-options event, while 1, 0 or a
     * negative count falls to the one-option event. For example, extensionsCount = 3 sends the
     * two-options event and 0 sends the one-option event.
     */
    fun logBlockExtensionsShown(extensionsCount: Int) {
        if (extensionsCount > 1) {
            utils.sendEvent(
                blockExtensionsAnalyticsEventFactory.logBlockExtensionsTwoOptionsShownEvent
            )
        } else {
            utils.sendEvent(
                blockExtensionsAnalyticsEventFactory.logBlockExtensionsOneOptionShownEvent
            )
        }
    }

    fun sendBlockExtensionsConfirmationScreenView() {
        utils.sendScreenView(BLOCK_EXTENSION_CONFIRMATION)
    }

    fun sendBlockExtensionsScreenView() {
        utils.sendScreenView(BLOCK_EXTENSIONS)
    }
}

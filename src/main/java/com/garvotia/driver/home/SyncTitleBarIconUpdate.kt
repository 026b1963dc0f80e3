/*
 * Refreshes title bar data by storing the SoS toggle result in the model's cachedShowSoS. It then
 * copies that result into state, with null treated as false, along with the model's unread message
 * count.
 */
package com.garvotia.driver.home

import android.content.Context

class SyncTitleBarIconUpdate(
    private val model: HomeActivityModel,
    private val context: Context
) {

    suspend fun run() {
        with(model) {
            cachedShowSoS = rapidSoSToggle.showSoSButton(context)
            updateState(HomeActivityStates.HomeActivityState::class) {
                copy(
                    showSoSButton = model.cachedShowSoS ?: false,
                    countUnreadMessages = model.countUnreadMessages
                )
            }
        }
    }
}

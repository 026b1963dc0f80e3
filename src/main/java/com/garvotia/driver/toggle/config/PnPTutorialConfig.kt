package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.preferences.AppDataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@ConfigAnnotation(name = "pnp_tutorial_config")
class PnPTutorialConfig(
    val appDataStore: AppDataStore,
    repository: IToggleRepository
) : Config(repository) {

    /**
     * Missing or non-numeric metadata falls back to the default, so "abc" gives 1.
     */
    val orderTutorialLimit: Int
        get() = getMetaDataValue(KEY_ORDER_COUNT, "$DEFAULT_ORDER_COUNT")
            .toIntOrNull()
            ?: DEFAULT_ORDER_COUNT

    val payTutorialLimit: Int
        get() = getMetaDataValue(KEY_PAY_COUNT, "$DEFAULT_PAY_COUNT")
            .toIntOrNull()
            ?: DEFAULT_PAY_COUNT

    val version: Int
        get() = getMetaDataValue(KEY_VERSION, "$DEFAULT_VERSION")
            .toIntOrNull()
            ?: DEFAULT_VERSION


    suspend fun markOrderTutorialSeenForDelivery(deliveryId: String) {
        // The count rises on every call, even a repeat for the same delivery id.
        appDataStore.incrementPnpOrderTutorialCount()
        appDataStore.setPnpOrderTutorialSeenForDelivery(deliveryId)
    }

    suspend fun markPayTutorialSeenForDelivery(deliveryId: String) {
        appDataStore.incrementPnpPayTutorialCount()
        appDataStore.setPnpPayTutorialSeenForDelivery(deliveryId)
    }

    // The legacy task details screen (Java) asks and marks without a coroutine.
    @JvmName("showOrderTutorial") fun showOrderTutorialBlocking(): Boolean = runBlocking { showOrderTutorial() }
    @JvmName("showPayTutorial") fun showPayTutorialBlocking(): Boolean = runBlocking { showPayTutorial() }
    @JvmName("markOrderTutorialSeenForDelivery") fun markOrderTutorialSeenBlocking(deliveryId: String) = runBlocking { markOrderTutorialSeenForDelivery(deliveryId) }
    @JvmName("markPayTutorialSeenForDelivery") fun markPayTutorialSeenBlocking(deliveryId: String) = runBlocking { markPayTutorialSeenForDelivery(deliveryId) }

    // reset tutorial counts and seen orders
    suspend fun resetTutorialCounts() {
        // Both tutorials are reset together, so a version change detected by either show check
        // also clears the other tutorial's progress.
        appDataStore.resetPnpOrderTutorialCount()
        appDataStore.resetPnpPayTutorialCount()
        appDataStore.clearPnpOrderTutorialSeenDeliveryIds()
        appDataStore.clearPnpPayTutorialSeenDeliveryIds()
    }

    // check settings to decide if tutorial should be shown
    suspend fun showOrderTutorial(): Boolean {
        var currentOrderTutorialCount = 0
        run {
            val previousVersion = appDataStore.pnpTutorialVersionFlow.first()
            // if toggle version has changed, reset orderTutorialCount to 0, and clear seen orders
            if (versionChanged(previousVersion, version) ) {
                resetTutorialCounts()
            }
            currentOrderTutorialCount = appDataStore.pnpOrderTutorialCountFlow.first()
        }

        // With the default limit of 1, the tutorial shows while the count is 0 and stops after one
        // mark. A limit of 0 or less means it never shows.
        val tutorialLimitExceeded = currentOrderTutorialCount >= orderTutorialLimit

        // if tutorial has reached its limit, make sure to clear seen order ids
        if (tutorialLimitExceeded) {
            appDataStore.clearPnpOrderTutorialSeenDeliveryIds()
            return false
        }

        return true
    }

    // check settings to decide if tutorial should be shown
    suspend fun showPayTutorial(): Boolean {
        var currentPayTutorialCount = 0
        run {
            val previousVersion = appDataStore.pnpTutorialVersionFlow.first()
            if (versionChanged(previousVersion, version)) {
                resetTutorialCounts()
            }
            currentPayTutorialCount = appDataStore.pnpPayTutorialCountFlow.first()
        }

        val tutorialLimitExceeded = currentPayTutorialCount >= payTutorialLimit

        // if tutorial has reached its limit, make sure to clear seen order ids
        if (tutorialLimitExceeded) {
            appDataStore.clearPnpPayTutorialSeenDeliveryIds()
            return false
        }

        return true
    }

    // compare versions - if changed, update in appDataStore
    suspend fun versionChanged(storedVersion: Int, toggleVersion: Int): Boolean {
        // Any difference counts, including a lower toggle version. The new version is stored
        // before returning true, so only the first check after a change triggers a reset, and
        // later checks see equal versions.
        if (toggleVersion != storedVersion) {
            appDataStore.setpnpTutorialVersion(toggleVersion)
            return true
        }
        return false
    }

    companion object {
        const val DEFAULT_ORDER_COUNT: Int = 1
        const val DEFAULT_PAY_COUNT: Int = 1
        const val DEFAULT_VERSION: Int = 0
        const val KEY_ORDER_COUNT: String = "order_count"
        const val KEY_PAY_COUNT: String = "pay_count"
        const val KEY_VERSION: String = "version"
    }
}

/*
 * Navigation request; only OPEN_WALLET is built with a non-null openWalletIntent.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model

import android.app.PendingIntent

data class NavData(
    val navAction: NavAction,
    val openWalletIntent: PendingIntent? = null
)

/*
 * Models this screen's MVI state as a sealed hierarchy whose single parcelable state holds one
 * navigation action.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

import android.os.Parcelable
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class SNPScan1ItemStates : MviState {
    enum class NavAction {
        SHOW_USE_HAND_SCANNER
    }

    @Parcelize
    data class SNPScan1ItemState(
        val navAction: NavAction
    ) : SNPScan1ItemStates(), Parcelable
}

package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import android.os.Parcelable
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class SNPCashierCheckoutScanQrCodeStates : MviComposeState {
    @Parcelize
    data class SNPCashierCheckoutScanQRCodeState(
        override val uiState: SNPCashierCheckoutScanQrCodeUIState = SNPCashierCheckoutScanQrCodeUIState(),
        val navData: MviMessage<NavData>? = null,
    ) : SNPCashierCheckoutScanQrCodeStates(), Parcelable

    @Parcelize
    data class SNPCashierCheckoutScanQrCodeUIState(
        val isLoading: Boolean = false,
        val qrCodePhotoUrl: String? = null,
    ) : ComposeUiState, Parcelable

    @Parcelize
    data class NavData(
        val navAction: NavAction? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, SNPQrCheckoutIssue>? = null,
    ) : Parcelable

    enum class NavAction {
        SHOW_FINISHING_CHECKOUT,
        SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG,
        SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG,
        SHOW_THERES_A_PROBLEM
    }
}

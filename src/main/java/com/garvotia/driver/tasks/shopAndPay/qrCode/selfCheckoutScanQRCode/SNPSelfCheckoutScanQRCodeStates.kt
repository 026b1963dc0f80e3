package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import android.os.Parcelable
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class SNPSelfCheckoutScanQRCodeStates : MviComposeState {
    @Parcelize
    data class SNPSelfCheckoutScanQRCodeState(
        override val uiState: SelfCheckoutScanQRCodeUiState = SelfCheckoutScanQRCodeUiState(),
        val navData: MviMessage<NavData>? = null,
    ) : SNPSelfCheckoutScanQRCodeStates(), Parcelable

    @Parcelize
    data class SelfCheckoutScanQRCodeUiState(
        val isLoading: Boolean = false,
        val qrCodeExpanded: Boolean = false,
        val qrCodePhotoUrl: String? = null,
    ) : ComposeUiState, Parcelable

    @Parcelize
    data class NavData(
        val navAction: NavAction? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, SNPQrCheckoutIssue>? = null,
    ) : Parcelable

    enum class NavAction {
        SHOW_SCAN_REMAINING_ITEMS,
        SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG,
        SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG,
        SHOW_THERES_A_PROBLEM
    }
}

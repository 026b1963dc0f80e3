package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import com.garvotia.mvi.intent.MviIntent

/**
 * Each subclass is routed by UCOAlbertsonsScanQRCodeModel.publish, so a new intent needs its own
 * branch there before the Model acts on it.
 */
sealed class UCOAlbertsonsScanQRCodeIntents : MviIntent {
    /**
     * First intent sent to Model on creation
     *
     * @property deliveryId ID for the delivery, used to get step info for certain analytics and to fetch qr image url
     */
    data class InitIntent(val deliveryId: String) : UCOAlbertsonsScanQRCodeIntents()

    /**
     * User tapped action button
     */
    object OnActionButtonTappedIntent: UCOAlbertsonsScanQRCodeIntents()

    /**
     * User tapped on Qr Img
     */
    object OnQRCodeTappedIntent: UCOAlbertsonsScanQRCodeIntents()

    /**
     * User tapped There's a problem action
     */
    object OnTheresAProblemIntent: UCOAlbertsonsScanQRCodeIntents()

    /**
     * User tapped Payment Failed Dialog OK
     */
    object OnPaymentFailedDialogOkayTappedIntent: UCOAlbertsonsScanQRCodeIntents()
}

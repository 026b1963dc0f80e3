package com.garvotia.driver.tasks.gotOrder.model

/**
 * LOOK_UP_ERROR is dispatched when the accepted offer has no tasks or none matches deliveryId.
 */
internal enum class NavAction {
    SHOW_TAKE_OR_PICK_DIALOG,
    OPEN_CAMERA,
    OPEN_GALLERY,
    PHOTO_UPLOAD_ERROR,
    CONTACT_DINER,
    CONTACT_MASKED_NUMBER,
    SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG,
    LOOK_UP_ERROR,
    SHOW_TAP,
    SHOW_ORDER_CANCELLATION_DIALOG,
    CALL_CARE,
    UnavailableItems,
    SHOW_COULD_NOT_CANCEL_DIALOG,
    NAVIGATE_HOME,
    SHOW_NO_CARD_DIALOG,
    ORDER_PICKED_UP,
    ORDER_PLACED_ERROR,
    PAY_FOR_ORDER_ERROR,
    UPLOAD_RECEIPT_ERROR,
    OPEN_GOOGLE_WALLET,
    ADD_TO_GOOGLE_WALLET,
    OPEN_GOOGLE_WALLET_ERROR
}

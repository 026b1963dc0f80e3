package com.garvotia.api.tax1099Form

/**
 * Provide the different 1099 delivery method states of a courier
 **/
enum class TaxFormState {
    /**
     * Email states come before mail states, and each ends with in-window and past-window variants.
     */
    EMAIL_NOT_REQUESTED,
    EMAIL_FORM_SENT,
    EMAIL_PROCESSING_IN_WINDOW,
    EMAIL_PROCESSING_PAST_WINDOW,
    MAIL_NOT_SENT,
    MAIL_SENT_IN_WINDOW,
    MAIL_SENT_PAST_WINDOW
}

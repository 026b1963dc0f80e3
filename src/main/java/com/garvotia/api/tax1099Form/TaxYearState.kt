package com.garvotia.api.tax1099Form

/**
 * Provide the different 1099 states of a courier
 **/
enum class TaxYearState {
    /**
     * Only the last state has forms available, so completion alone does not mean a form exists.
     */
    NOT_COMPLETE,
    COMPLETE_FORMS_UNAVAILABLE,
    COMPLETE_FORMS_AVAILABLE
}

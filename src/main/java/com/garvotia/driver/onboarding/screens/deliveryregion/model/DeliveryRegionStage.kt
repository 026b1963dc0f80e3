package com.garvotia.driver.onboarding.screens.deliveryregion.model

/**
 * Stages are parcelled by name and restored with valueOf, so renaming or removing a constant
 * breaks restoring saved state.
 */
enum class DeliveryRegionStage {
    LOADING,

    /**
     * refreshAuth dispatches this for every login response type other than SUCCESS.
     */
    ERROR,

    /**
     * Show success and navigate to next screen.
     */
    APPLICANT_ACCOUNT_SUCCESS,

    /**
     * The creation of the applicant failed because the applicant already exists.
     */
    APPLICANT_ALREADY_EXISTS_ERROR,

    /**
     * The creation of the applicant failed with a network error.
     */
    CREATE_APPLICANT_NETWORK_ERROR,

    /**
     * The session has expired.
     */
    SESSION_EXPIRED,

    /**
     * Funnels are missing.
     */
    MISSING_FUNNELS_ERROR,

    /**
     * Network error during get funnels API call.
     */
    GET_FUNNELS_NETWORK_ERROR,

    /**
     * Shows the state picker
     */
    SHOW_STATE_PICKER,

    /**
     * A state was selected
     */
    SELECT_STATE,

    /**
     * Shows the city picker
     */
    SHOW_CITY_PICKER,

    /**
     * A city was selected
     */
    SELECT_CITY,

    /**
     * Enables the submit button
     */
    ENABLE_SUBMIT_BUTTON,
}

package com.garvotia.driver.onboarding.screens.idverification2.model

/**
 * Various actions that require navigation in the ID verification flow
 *
 * @property SHOW_PERSONA_VERIFICATION Signify that Persona should be displayed
 * @property RETURN_TO_HYBRID Signify that we should send the user back to the hybrid ID verification portal
 * @property RETURN_TO_HYBRID_ERROR Same as [RETURN_TO_HYBRID], but also trigger displaying an error
 */
enum class NavAction {
    SHOW_PERSONA_VERIFICATION,
    RETURN_TO_HYBRID,
    /**
     * The fragment shows the error toast for this action before navigating, not after.
     */
    RETURN_TO_HYBRID_ERROR
}

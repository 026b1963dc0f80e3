/*
 * Tag strings that name the parts of the healthcare subsidy card, from its title and details
 * button through per-level hours and progress to the proof-of-insurance controls.
 */
package com.garvotia.driver.pay.version4.view

object HealthcareSubsidyCardTags {
    const val HEALTHCARE_SUBSIDY_TITLE = "healthcare_subsidy_title"
    const val HEALTHCARE_SUBSIDY_VIEW_DETAILS_BUTTON = "healthcare_subsidy_view_details_button"
    /**
     * The value is the details-button tag with "_label" added, so it stays distinct from the
     * button tag itself.
     */
    const val HEALTHCARE_SUBSIDY_VIEW_BENEFITS_BUTTON_LABEL = "healthcare_subsidy_view_details_button_label"
    const val HEALTHCARE_SUBSIDY_REQUIRED_HOURS_LABEL = "healthcare_subsidy_required_hours_label"
    const val HEALTHCARE_SUBSIDY_REQUIRED_HOURS = "healthcare_subsidy_required_hours"
    /**
     * The four values ending in an underscore are incomplete on their own and are shaped to take a
     * suffix, so each level can get its own tag.
     */
    const val HEALTHCARE_SUBSIDY_LEVEL_TITLE = "healthcare_subsidy_level_title_"
    const val HEALTHCARE_SUBSIDY_HOURS_LABEL = "healthcare_subsidy_level_required_hours_"
    const val HEALTHCARE_SUBSIDY_LEVEL_PROGRESS = "healthcare_subsidy_level_progress_"
    const val HEALTHCARE_SUBSIDY_LEVEL_COMPLETED_HOURS = "healthcare_subsidy_level_completed_hours_"
    /**
     * The proof-of-insurance tags share one prefix and differ only by element: label, icon,
     * button, loading and status.
     */
    const val HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_LABEL = "healthcare_subsidy_proof_of_insurance_label"
    const val HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_ICON = "healthcare_subsidy_proof_of_insurance_icon"
    const val HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_BUTTON = "healthcare_subsidy_proof_of_insurance_button"
    const val HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_LOADING = "healthcare_subsidy_proof_of_insurance_loading"
    const val HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_STATUS = "healthcare_subsidy_proof_of_insurance_status"
}

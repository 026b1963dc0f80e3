package com.garvotia.toggles

/**
 * Feature toggles for on/off switching features without re-deploy.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class FeatureToggle(
    val metaKeys: Array<String> = [],
    val name: String,
    val purpose: String,
    /**
     * The date by which this feature should NOT be enabled by QA. If QA detects the toggle is on and the
     * expiration date has passed, clean up usages.
     */
    val expires: String
)

package com.garvotia.toggles

/**
 * Metadata only toggles. These can be used for remote config.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ConfigToggle(
    val metaKeys: Array<String> = [],
    val name: String,
    val purpose: String
)

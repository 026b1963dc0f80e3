package com.garvotia.driver.toggle.featureV2

/**
 * Documents a toggle for its owners: what it does and which value each key gives. Kept in the
 * source only; the toggle's value at run time comes from the toggle service, not from here.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class ToggleInfo(
    val description: String,
    val owners: Array<String>,
    val states: Array<ToggleState>
)

/**
 * One documented value of a toggle. A state without a key is the default one.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ToggleState(
    val description: String,
    val value: Boolean,
    val key: ToggleKey = ToggleKey.DEFAULT
)

enum class ToggleKey {
    DEFAULT,
    ALL,
    INTERNAL,
    PREPROD
}

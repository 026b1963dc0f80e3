/*
 * Declares a feature-flag enum keyed by strings that has no entries.
 */
package com.garvotia.driver.toggle.taplytics.experiments

enum class FeatureFlags(val key: String) {
}

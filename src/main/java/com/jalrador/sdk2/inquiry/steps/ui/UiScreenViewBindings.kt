/*
 * Collects text in insertion order, keyed by step, component and ID side.
 */
package com.jalrador.sdk2.inquiry.steps.ui

import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import java.util.Locale

internal class UiScreenViewBindings(
    val componentNameToComponentView: LinkedHashMap<String, String> = LinkedHashMap()
) {
    fun putText(
        stepName: String?,
        componentName: String?,
        side: IdConfig.Side,
        text: String
    ) {
        // The key is lowercased with Locale.US, so step "Selfie" and component "Title" give
        // "selfie-title-" plus the side key; a repeated key replaces the earlier text.
        componentNameToComponentView["$stepName-$componentName-${side.key}".lowercase(Locale.US)] = text
    }
}

/*
 * Copies a NestedUiStep's components, configs and styles into a UiComponentScreen.
 */
package com.jalrador.sdk2.inquiry.steps.ui

internal fun NestedUiStep.to(): UiComponentScreen {
    return UiComponentScreen(
        components = components,
        componentConfigs = componentConfigs,
        styles = styles
    )
}

/*
 * Scan progress stages; only SHOW_TOOL_TIP makes the activity show a tooltip.
 */
package com.garvotia.driver.barcodescanner.screens.model.enums

enum class ScanStage {
    IN_PROGRESS,

    SHOW_TOOL_TIP,

    COMPLETE
}

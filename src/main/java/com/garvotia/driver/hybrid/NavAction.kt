/*
 * Lists the actions that a state's navAction message can carry.
 */
package com.garvotia.driver.hybrid

enum class NavAction {
    CALL_CARE,
    REQUEST_CAMERA_PERMISSION,
    REQUEST_FILE_CONTENT,
    TAKE_PICTURE,
    OPEN_URL,
    OPEN_EXTERNAL_BROWSER,
    START_ID_VERIFICATION,
    CLOSE
}

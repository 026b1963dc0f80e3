package com.garvotia.android.platform.api.response

/**
 * Indicates a session needs to be created by clients of the SDK.
 */
object NeedsCreation: SessionState<Nothing>()

package com.evreren.mobile_sdk.session

import android.app.Application
import java.util.Date

/**
 * The SDK's session manager, with the members its callers read: the application it runs in (null until
 * set) and when the SDK's session clock started (touch times are counted from it).
 */
class PXSessionsManager {
    companion object {
        var application: Application? = null
        val startDate: Date = Date()
    }
}

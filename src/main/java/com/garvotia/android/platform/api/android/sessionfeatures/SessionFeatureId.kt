package com.garvotia.android.platform.api.android.sessionfeatures

/**
 * Identifier of a session feature; its raw value is used as the key of the feature in the session features header
 */
data class SessionFeatureId(val rawValue: String) {

    companion object {
        /**
         * Raw values are the header keys and also set the header order, so deviceType comes first.
         */
        val deviceType = SessionFeatureId("0")
        val app = SessionFeatureId("1")
        val os = SessionFeatureId("2")
    }

}

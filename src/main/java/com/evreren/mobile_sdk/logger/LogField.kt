package com.evreren.mobile_sdk.logger

/** The fields of an SDK log report: what the SDK was doing, and the error. */
enum class LogField {
    USER_INFO,
    ERROR;

    /** The field's key: the constant's name (the SDK's own key strings are not in the tree). */
    val value: String
        get() = name
}

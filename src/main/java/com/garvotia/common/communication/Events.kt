package com.garvotia.common.communication

import android.net.Uri

object Events {
    const val AUTHORITY = "com.garvotia.data"

    object Authentication : Watcher(AUTHORITY, "authentication") {
        const val RESET_CODE_SUCCESS_EVENT = 1
        const val RESET_PASSWORD_FAILURE_EVENT = 2
        const val CODE_VERIFY_SUCCESS_EVENT = 3
        const val PASSWORD_RESET_SUCCESS_EVENT = 4

        val RESET_CODE_SUCCESS_URI = registerRoute("password_reset_code", RESET_CODE_SUCCESS_EVENT)
        val PASSWORD_RESET_FAILED_URI = registerRoute("password_reset_failed", RESET_PASSWORD_FAILURE_EVENT)
        val CODE_VERIFY_SUCCESS_URI = registerRoute("reset_code_verified", CODE_VERIFY_SUCCESS_EVENT)
        val PASSWORD_RESET_SUCCESS_URI = registerRoute("password_reset_success", PASSWORD_RESET_SUCCESS_EVENT)
        /**
         * Const values are inlined at compile time, so referencing codes declared further down
         * still yields 5 and 6.
         */
        val DRIVER_AUTH_SUCCESS_URI = registerRoute("driver_auth_success", DRIVER_AUTH_SUCCESS_EVENT)
        val DRIVER_AUTH_FAILURE_URI = registerRoute("driver_auth_failure", DRIVER_AUTH_FAILURE_EVENT)

        const val DRIVER_AUTH_SUCCESS_EVENT = 5
        const val DRIVER_AUTH_FAILURE_EVENT = 6
    }
}

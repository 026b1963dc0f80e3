/*
 * Value passed to AuthenticationWaitingHandler.complete that says whether to continue or abandon.
 */
package com.garvotia.android.platform.api

enum class AuthenticationProgression {
    PROCEED,
    CANCEL
}

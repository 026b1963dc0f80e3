/*
 * Carries an auth tab intent with its target URL and host.
 */
package com.jalrador.sdk2.inquiry.launchers

import androidx.browser.auth.AuthTabIntent

internal class AuthTabsArguments(
    val intent: AuthTabIntent,
    val url: String,
    val host: String
) : BrowserArguments

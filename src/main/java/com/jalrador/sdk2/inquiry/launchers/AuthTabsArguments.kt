package com.jalrador.sdk2.inquiry.launchers

import androidx.appcompat.widget.`Toolbar$1`

/**
 * Holds the url and host together with the intent used for the browser launch.
 */
internal class AuthTabsArguments(
    override val intent: `Toolbar$1`,
    val url: String,
    val host: String
) : BrowserArguments

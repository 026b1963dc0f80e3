package com.evreren.mobile_sdk.configurations

/**
 * Fills the SDK's name templates, where "%@" stands for the app id: the collector's host and the name of each app
 * id's preferences file.
 */
object CollectorHost {
    fun format(template: String, appId: String): String = template.replace("%@", appId)
}

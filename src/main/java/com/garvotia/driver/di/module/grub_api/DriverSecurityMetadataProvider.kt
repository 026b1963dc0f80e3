/*
 * Holds replaceable security metadata, which starts as an empty map and may be set to null.
 */
package com.garvotia.driver.di.module.grub_api

import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider

class DriverSecurityMetadataProvider: SecurityMetadataProvider {
    override var securityMetadata: Map<String, String>? = HashMap()
}

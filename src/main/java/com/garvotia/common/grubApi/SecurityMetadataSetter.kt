package com.garvotia.common.grubApi

/**
 * Implementations receive string key/value pairs; this interface fixes no key names.
 */
interface SecurityMetadataSetter {
    fun applySecurityMetadata(securityMetadata: Map<String, String>)
}

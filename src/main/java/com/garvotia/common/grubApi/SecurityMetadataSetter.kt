/*
 * Contract for writing security entries into a caller-supplied mutable string map, alongside the
 * endpoint strings it targets.
 */
package com.garvotia.common.grubApi

interface SecurityMetadataSetter {
    val targetEndpoints: List<String>

    fun applySecurityMetadata(securityMetadata: MutableMap<String, String>)
}

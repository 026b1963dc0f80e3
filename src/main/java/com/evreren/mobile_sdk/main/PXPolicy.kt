package com.evreren.mobile_sdk.main

/**
 * The settings the SDK starts with: the domains it protects for each app id, and how requests
 * are intercepted.
 */
class PXPolicy {
    val domains: HashMap<String, ArrayList<String>> = HashMap()

    var urlRequestInterceptionType: PXPolicyUrlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.NONE

    fun setDomains(domains: ArrayList<String>, appId: String) {
        this.domains[appId] = domains
    }
}

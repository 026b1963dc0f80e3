/*
 * Holds a nullable version number; toString prints it as googlePlayServicesVersion.
 */
package com.alvotia.internal

data class GooglePlayServicesVersion(@JvmField val version: Int?) {
    override fun toString(): String {
        return "GooglePlayServicesInfo(googlePlayServicesVersion=$version)"
    }
}

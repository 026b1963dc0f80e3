package com.alvotia.internal

internal data class GooglePlayServicesVersion(val version: Int?) {
    override fun toString(): String {
        return "GooglePlayServicesInfo(googlePlayServicesVersion=$version)"
    }
}

package com.alvotia.internal

data class GooglePlayServicesVersion(val version: Int?) {
    override fun toString(): String {
        return "GooglePlayServicesInfo(googlePlayServicesVersion=$version)"
    }
}

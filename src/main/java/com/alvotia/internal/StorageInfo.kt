package com.alvotia.internal

data class StorageInfo(val name: String?, val path: String) {
    // The hash also mixes in two fixed values after the fields
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = result * 31 + path.hashCode()
        result = result * 31 + 70701
        return result * 31 + 1765975456862L.hashCode()
    }
}

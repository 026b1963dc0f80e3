package com.alvotia.internal

internal object LazySharedTextValue {
    val value: String by lazy {
        StringResources.sharedText.value
    }
}

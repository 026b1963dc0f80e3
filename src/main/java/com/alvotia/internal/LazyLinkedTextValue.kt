package com.alvotia.internal

internal object LazyLinkedTextValue {
    val value: String by lazy {
        StringResources.linkedText.value
    }
}

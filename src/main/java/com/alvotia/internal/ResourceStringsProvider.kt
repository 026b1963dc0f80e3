package com.alvotia.internal

object ResourceStringsProvider : () -> List<String> {
    override operator fun invoke(): List<String> = listOf(
        StringResources.primaryEntry.value,
        StringResources.secondaryEntry.value
    )
}

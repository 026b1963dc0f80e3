package com.alvotia.internal

internal data class NoNewDataException(
    val source: String
) : TaggedException("Data Exception: no new data available for $source")

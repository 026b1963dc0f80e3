/*
 * Data class wrapping a single ValueEnum, compared by value and marked as Marker5.
 */
package com.alvotia.internal

internal data class KeyWrapper(val source: ValueEnum) : Marker5

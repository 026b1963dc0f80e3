/*
 * Pairs optional start and end values, and either bound may be null.
 */
package com.alvotia.internal

data class LongRange(val start: Long?, val end: Long?)

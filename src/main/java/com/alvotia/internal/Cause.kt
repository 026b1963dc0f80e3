package com.alvotia.internal

// A cause of a native crash as the tombstone records it: its text and the memory error, when there is one.
data class Cause(val humanReadable: String?, val memoryError: SessionWindow?)

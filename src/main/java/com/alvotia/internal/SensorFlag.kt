package com.alvotia.internal

// One entry a thread block of a trace lists (GroupValueParser): its name and whether the flag group matched.
internal data class SensorFlag(val name: String, val value: Boolean)

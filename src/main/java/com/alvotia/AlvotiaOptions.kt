package com.alvotia

class AlvotiaOptions(
    val apiKey: String,
    val asyncCollectEnabled: Boolean,
)

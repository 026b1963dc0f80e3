package com.garvotia.hybrid

import com.google.gson.JsonElement

interface HybridEventHandler {

    fun handle(data: JsonElement?)
}

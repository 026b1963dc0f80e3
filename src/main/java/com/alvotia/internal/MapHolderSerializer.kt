package com.alvotia.internal

import org.json.JSONObject

// Written from its caller (StoreSignal): writes a MapHolder in the shape JsonLongMapParser reads back.
object MapHolderSerializer : (Any) -> JSONObject {
    override fun invoke(value: Any): JSONObject =
        JSONObject().put(JsonLongMapParser.longMapKey, JSONObject((value as MapHolder).entries))
}

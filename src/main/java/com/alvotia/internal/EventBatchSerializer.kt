package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

object EventBatchSerializer : (ItemListHolder) -> ByteArray {

    override fun invoke(holderObj: ItemListHolder): ByteArray {
        val arrayKey = ConstantsHolder2.key
        val rootJson = JSONObject()
        val jsonArray = JSONArray()
        for (jsonObj in holderObj.items) {
            jsonArray.put(jsonObj as JSONObject)
        }
        rootJson.put(ConstantsHolder2.key, jsonArray)
        val jsonPayload = rootJson.toString()
        val payloadBytes = jsonPayload.encodeToByteArray()
        return payloadBytes
    }
}

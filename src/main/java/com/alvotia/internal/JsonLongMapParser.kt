package com.alvotia.internal

import org.json.JSONObject

object JsonLongMapParser : (JSONObject) -> MapHolder {
    // The map's key, hidden as the tree's other names are (see LazyRegistry); the tree holds no bytes for it.
    val longMapKey: String = CipherUtils.decryptToString(byteArrayOf())

    override fun invoke(json: JSONObject): MapHolder {
        val key = longMapKey
        if (json.isNull(key)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val typedData = LinkedHashMap<String, Long>()
        val mapData = json.getJSONObject(key)
        val keys = mapData.keys()
        while (keys.hasNext()) {
            val name = keys.next()
            typedData[name] = mapData.getLong(name)
        }
        
        return MapHolder(typedData)
    }
}

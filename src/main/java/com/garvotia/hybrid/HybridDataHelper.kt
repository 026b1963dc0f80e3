package com.garvotia.hybrid

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

class HybridDataHelper(private val gson: Gson = GsonBuilder().serializeNulls().create()) {

    fun decodeHybridData(hybridData: String?): JsonElement? {
        return try {
            return hybridData?.let {
                JsonParser().parse(it)
            }
        } catch (jsonException: JsonSyntaxException) {
            return JsonObject()
        }
    }

    fun getCredentialsJsonObject(credentials: Any?): JsonObject {
        val jsonCredentials = JsonObject()
        jsonCredentials.add("credentials", gson.toJsonTree(credentials))
        return jsonCredentials
    }

    fun getPhoneNumber(uri: Uri): String {
        return uri.toString().split(":")
                .takeIf { it.size > 1 }
                ?.let { it[1] }
                ?: ""
    }
}

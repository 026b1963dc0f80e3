package com.alvotia.internal

internal object TextDecoder {
    // Quoted values are returned without their quotes, anything else is decoded
    @JvmStatic
    fun decode(raw: String): String? {
        if (raw.startsWith("\"") && raw.endsWith("\"")) {
            return raw.substring(1, raw.length - 1)
        } else {
            return try { String(HexDecoder.hexToBytes(raw)) }
            catch (e: Exception) { null }
        }
    }
}

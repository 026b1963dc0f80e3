package com.alvotia.internal

internal object CommaListParser {

    @JvmStatic
    fun splitNonEmpty(s: String): ArrayList<String>? {
        if (s.isEmpty()) return null
        return ArrayList<String>().apply {
            s.split(",").forEach { if (it.isNotEmpty() && it != "null") add(it) }
        }
    }
}

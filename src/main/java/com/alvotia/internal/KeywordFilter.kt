package com.alvotia.internal

import java.util.ArrayList

/**
 * Adds each string that contains any of [keywords] (after lowercasing it) to [matches].
 */
internal class KeywordFilter(
    private val keywords: Set<String>,
    private val matches: ArrayList<String>
) : (String) -> Unit {
    override fun invoke(pkg: String) {
        val lower = pkg.lowercase()
        for (keyword in keywords) {
            if (lower.contains(keyword)) {
                matches.add(pkg)
                break
            }
        }
    }
}

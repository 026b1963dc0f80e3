/*
 * Pulls a path from a marked line holding exactly three colon-separated fields and drops one
 * leading slash.
 */
package com.alvotia.internal

internal class PathExtractor(
    val source: ProcessInfo
) : (String) -> String? {

    override fun invoke(line: String): String? {
        val marker = LazyRegistry.pathLineMarker.value as String

        if (!line.contains(marker)) {
            return null
        }

        val segments = line.split(":")
        // For a marked line, "a:b:/x/y" gives "x/y"; any other field count gives null.
        if (segments.size != 3) {
            return null
        }

        val rawPath = segments[2]
        return rawPath.removePrefix("/")
    }
}

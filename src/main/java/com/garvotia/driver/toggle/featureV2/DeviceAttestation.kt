/*
 * Decides which request paths the attestation interceptor handles by reading a comma-separated
 * "paths" metadata list, with "/" as the default. Each entry is trimmed and lowercased, and blank
 * entries are dropped. Each entry is then turned into a regex in which every * captures text.
 * shouldInterceptPath checks whether any pattern occurs in the lowercased path, and getMatchGroups
 * returns the groups captured by the first pattern that matches.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.api.interceptor.AppCheckInterceptor
import com.garvotia.toggles.BaseToggle

abstract class DeviceAttestation :
    BaseToggle(),
    AppCheckInterceptor.AttestationToggle {

    open val defaultPaths: String = "/"

    /**
     * Rebuilt from metadata on every access; toSet keeps the listed order and drops duplicates.
     */
    private val endpoints: Set<String>
        get() {
            val paths = getMetaData("paths", defaultPaths)

            return paths
                .split(",")
                .map { it.trim().lowercase() }
                .filter { it.isNotEmpty() }
                .toSet()
        }

    // Turns a path pattern into a regex where each * captures a group
    private fun String.toRegex(): Regex {
        val regex = replace("/", "\\/").replace("*", "(.+)")

        return Regex(regex)
    }

    /**
     * Returns the matching values from a captured regex group
     */
    override fun getMatchGroups(path: String): List<String> {
        val allValues = mutableListOf<String>()

        val lowercasePath = path.lowercase()
        val pathRegex = endpoints.find { path ->
            path.toRegex().containsMatchIn(input = lowercasePath)
        }

        pathRegex?.let { regex ->
            regex.toRegex().find(
                input = lowercasePath,
                startIndex = 0
            )?.let { match ->
                allValues.addAll(match.destructured.toList())
            }
        }

        // Empty when no pattern matches or the matching pattern has no *.
        return allValues
    }

    /**
     * Returns `true` if path matches one of the configured endpoints
     */
    override fun shouldInterceptPath(path: String): Boolean {
        val lowercasePath = path.lowercase()

        return endpoints.any {
            it.toRegex().containsMatchIn(lowercasePath)
        }
    }
}

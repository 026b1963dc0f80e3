package com.garvotia.common.util

object UTMQueries {

    /**
     * Strings can be explicitly formatted to get the UTM data:
     * utm_source=<x>&utm_medium=<y>&utm_campaign=<z>&utm_content=<t>
     *     OR
     * By passing the fields individually.
     * If UTM data is passed in an intent in both formats, only the string will be used.
     */

    const val UTM_SOURCE = "utm_source"
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_CAMPAIGN = "utm_campaign"
    const val UTM_CONTENT = "utm_content"

    /**
     * Returns the a map with the appropriate keys and values if the query was explicitly formatted,
     * an empty ones indicating that the source of truth for the UTM data was not through the query
     * string
     */
    fun getUTMDataMap(utmDataQuery: String?): Map<String, String> {
        val utmQueryParamsMap: MutableMap<String, String> = HashMap()

        // If the query isn't formatted properly, don't construct the map
        if (utmDataQuery.isNullOrEmpty() || !utmDataQuery.contains("&")) {
            return utmQueryParamsMap
        } else {
            // Split up the entries "utm_source=<x>", utm_medium="<y>"...
            val utmEntries = utmDataQuery.split("&")
            for (entry in utmEntries) {
                // If there's not an equals sign here, it's not a valid entry
                if (!entry.contains("=")) {
                    continue
                }

                // Split the entry into a key/value pair
                val utmEntry = entry.split("=", limit = 2)

                // Add it to the map
                utmQueryParamsMap[utmEntry[0]] = utmEntry[1]
            }

            return utmQueryParamsMap
        }
    }
}

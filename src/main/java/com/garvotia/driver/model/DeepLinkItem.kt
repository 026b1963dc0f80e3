/*
 * Holds a deep-link route and its raw query string. The item is built either from a Route directly
 * or from a URI's last path segment. Gson helpers convert items to and from JSON, and toUri
 * rebuilds a ghd-scheme URI from the route name.
 */
package com.garvotia.driver.model

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Locale

data class DeepLinkItem(
    val route: Route,
    val queryString: String?
) {
    constructor(
        lastPathSegment: String,
        encodedQuery: String?
    ) : this(getRouteFromLastPathSegment(lastPathSegment), encodedQuery)

    fun toUri(): Uri = Uri.parse("ghd://" + route.name.lowercase(Locale.ROOT))

    enum class Route {
        DRP,
        EARNINGS,

        SETTINGS,
        ACCOUNT,
        DRIVER_CARD,

        SCHEDULING,
        UPDATE_SCHEDULE,

        TASKS,

        MESSAGE_INBOX,

        TAX_INFORMATION,

        BETA_STATUS,

        GASBUDDY,
        TURBOTAX,
        TUTORIAL,
        HEALTHCARE_SUBSIDY,
        PROOF_OF_HEALTH_INSURANCE,
        APPLICANT,
        ACCOUNT_VIOLATIONS,
        CASHOUT_OPTIONS,
        EXTRA_PERKS,
        AUTO_ACCEPT_OFFERS,
        SELF_SERVICE,
        CASHOUT,
        MAP_SELECTION,
        UNKNOWN;
    }

    companion object {
        fun fromJson(json: String?): DeepLinkItem? {
            // Null, empty or malformed JSON all yield null instead of throwing.
            if (json.isNullOrEmpty()) {
                return null
            }

            val gson = Gson()
            try {
                return gson.fromJson(json, DeepLinkItem::class.java)
            } catch (ignore: JsonSyntaxException) {
            }

            return null
        }

        fun toJson(deepLinkItem: DeepLinkItem): String {
            val gson = Gson()
            return gson.toJson(deepLinkItem)
        }

        fun getRouteFromLastPathSegment(lastPathSegment: String): Route {
            try {
                // A fixed locale keeps device casing rules out, so "earnings" matches EARNINGS.
                return Route.valueOf(lastPathSegment.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                // Any segment that names no Route, such as "foo", maps to UNKNOWN.
                return Route.UNKNOWN
            }
        }
    }
}

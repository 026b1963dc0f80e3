/*
 * Gson-mapped link data whose getters parse one of three URL fields and pull a single part from
 * it. The getters return empty strings when every field is null or blank, or when the parsed Uri
 * lacks that part.
 */
package com.garvotia.common.models.branchio

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class LinkProperties (
    @SerializedName("+clicked_branch_link")
    val clickedBranchLink: Boolean,
    @SerializedName("+is_first_session")
    val isFirstSession: Boolean,
    @SerializedName("\$android_deeplink_path")
    val androidDeeplinkPath: String?,
    @SerializedName("+non_branch_link")
    val nonBranchLink: String?,
    @SerializedName("\$canonical_url")
    val canonicalUrl: String?
)  {
    /**
     * Fields are tried in a fixed order, so a blank canonicalUrl with androidDeeplinkPath "a/b"
     * parses "a/b". The Uri is parsed again on each getter call.
     */
    private fun getUri(): Uri? {
        return if (canonicalUrl.isNullOrBlank().not()) {
            Uri.parse(canonicalUrl)
        } else if (androidDeeplinkPath.isNullOrBlank().not()) {
            Uri.parse(androidDeeplinkPath)
        } else if (nonBranchLink.isNullOrBlank().not()) {
            Uri.parse(nonBranchLink)
        } else  {
            null
        }
    }

    val lastPathSegment: String
        get() = getUri()?.lastPathSegment.orEmpty()

    val encodedQuery: String
        get() = getUri()?.encodedQuery.orEmpty()
}

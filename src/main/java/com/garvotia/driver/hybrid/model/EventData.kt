/*
 * Defines the payload shapes passed between native code and the hybrid web layer. Incoming
 * payloads are parsed from JSON strings with Gson in each type's fromJson, which catches any
 * exception and returns null instead. TopRight and EarningsHistory parse a wrapper root class
 * first and copy out one nested field. Credentials go the other way and are formatted into a JSON
 * string by hand.
 */
package com.garvotia.driver.hybrid.model

import com.google.gson.Gson
import com.google.gson.JsonObject

object EventData {

    data class CredentialsEventData(
        val udid: String,
        val bearerToken: String,
        val refreshToken: String
    ) {
        /**
         * Builds the JSON with string templates: the tokens sit under credentials.session_handle
         * and the udid under credentials.credential.ud_id, with each value inserted as it stands.
         */
        fun toJsonString(): String = "{\"credentials\":{\"session_handle\":{\"access_token\":\"$bearerToken\",\"refresh_token\":\"$refreshToken\"},\"credential\":{\"ud_id\":\"$udid\"}}}"
    }

    data class TitleEventData(val title: String) {

        companion object {
            /**
             * Gson returns null for a null json instead of throwing, and malformed JSON is caught
             * here, so callers must handle a null result in either case.
             */
            fun fromJson(json: String?): TitleEventData? {
                return try {
                    Gson().fromJson(
                        json,
                        TitleEventData::class.java
                    )
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Mirrors the incoming shape {"config":{"text":...}}, so that only text is kept, as label.
     */
    data class TopRightEventRoot(val config: TopRightConfig)

    data class TopRightConfig(val text: String)

    data class TopRightEventData(val label: String?) {

        companion object {
            fun fromJson(json: String?): TopRightEventData? {
                return try {
                    val root = Gson().fromJson(json, TopRightEventRoot::class.java)
                    // If json is null, root is null and this dereference throws, which the catch
                    // turns into a null result.
                    TopRightEventData(root.config.text)
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }

    /**
     * data stays an unparsed JsonObject and may be absent.
     */
    data class NativeNavigateEventData(
        val id: String,
        val data: JsonObject?
    ) {
        companion object {
            fun fromJson(json: String?): NativeNavigateEventData? {
                return try {
                    Gson().fromJson(json, NativeNavigateEventData::class.java)
                } catch (exception: Exception) {
                    null
                }
            }
        }

        enum class NativeNavigateId {
            SHOW_CHAT_WITH_US,
            NAVIGATE_TO_IDV
        }
    }

    data class OpenUrlEventData(val url: String) {
        companion object {
            fun fromJson(json: String?): OpenUrlEventData? {
                return try {
                    Gson().fromJson(
                        json,
                        OpenUrlEventData::class.java
                    )
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }

    data class OpenExternalBrowserEventData(val url: String) {
        companion object {
            fun fromJson(json: String?): OpenExternalBrowserEventData? {
                return try {
                    Gson().fromJson(
                        json,
                        OpenExternalBrowserEventData::class.java
                    )
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }

    data class EarningsHistoryEventData(val url: String) {
        companion object {
            fun fromJson(json: String?): EarningsHistoryEventData? {
                return try {
                    val root = Gson().fromJson(
                        json,
                        EarningsHistoryEventRoot::class.java
                    )
                    // Flattens {"data":{"downloadUrl":...}} into url; a missing data object makes
                    // this line throw, so the result is null.
                    EarningsHistoryEventData(root.data.downloadUrl)
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }

    data class EarningsHistoryEventRoot(val data: EarningsHistoryDownloadUrl)

    data class EarningsHistoryDownloadUrl(val downloadUrl: String)
}

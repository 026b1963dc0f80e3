package com.alvotia.internal

class RequestData(
    val config: SdkNetworkConfig?,
    val source: LocationSource?,
    val items: ArrayList<String>?,
    val meta: TokenizedTelemetry?,
    val tags: ArrayList<String>?,
    val extra: ExtraData?,
    val label: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestData) {
            return false
        }
        if (config != other.config) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (meta != other.meta) {
            return false
        }
        if (tags != other.tags) {
            return false
        }
        if (extra != other.extra) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = config?.hashCode() ?: 0
        result = result * 31 + (source?.hashCode() ?: 0)
        result = result * 31 + (items?.hashCode() ?: 0)
        result = result * 31 + (meta?.hashCode() ?: 0)
        result = result * 31 + (tags?.hashCode() ?: 0)
        result = result * 31 + (extra?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        return result
    }
}

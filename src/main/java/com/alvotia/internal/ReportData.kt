package com.alvotia.internal

internal class ReportData(
    val ids: ArrayList<String>,
    val pageSize: Int,
    val pageIndex: Int,
    val enabled: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportData) {
            return false
        }
        if (ids != other.ids) {
            return false
        }
        if (pageSize != other.pageSize) {
            return false
        }
        if (pageIndex != other.pageIndex) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = ids.hashCode()
        result = result * 31 + pageSize.hashCode()
        result = result * 31 + pageIndex.hashCode()
        result = result * 31 + enabled.hashCode()
        return result
    }
}

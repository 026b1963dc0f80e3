/*
 * Describes where a chat is routed: an optional token, a department and tags, with equals and
 * hashCode overridden together so they stay consistent.
 */
package com.garvotia.api.driver.models.response

import java.util.Arrays

data class ChatRoutingResponse(
    val token: String?,
    val department: String,
    val tags: Array<String>
) {
    // Equality and hash ignore the token and compare tags by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match keeps a subclass instance from being equal to its parent.
        if (javaClass != other?.javaClass) return false

        other as ChatRoutingResponse

        if (department != other.department) return false
        if (!Arrays.equals(tags, other.tags)) return false

        return true
    }

    override fun hashCode(): Int {
        // Only the department and tag contents feed the hash, so objects that differ only by token
        // share a hash code.
        return department.hashCode() * 31 + Arrays.hashCode(tags)
    }
}

package com.garvotia.data.entities

data class ContentfulState(
    val id: Long,
    val state: ByteArray
) {
    /**
     * Arrays compare by reference by default, so state is compared by contents.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ContentfulState) return false

        return other.state.contentEquals(this.state)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.contentHashCode()
        return result
    }
}

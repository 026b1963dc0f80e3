package com.alvotia.internal

// Holds a session's id together with its metadata, token and a forwarding callback around the mutator
class SessionRecord(mutator: ValueProvider, metadata: FlagTriple, token: ElapsedTimeRecorder) {
    val sessionId: String = mutator.name
    val metadata: FlagTriple = metadata
    val token: ElapsedTimeRecorder = token
    val holder: ForwardingCallback = ForwardingCallback(mutator)

    override fun equals(other: Any?): Boolean {
        // Check for reference equality.
        if (this === other) return true
        if (other !is SessionRecord) return false

        if (this.sessionId != other.sessionId) return false
        if (this.metadata != other.metadata) return false
        if (this.token != other.token) return false
        if (this.holder != other.holder) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.sessionId.hashCode()
        result = 31 * result + this.metadata.hashCode()
        result = 31 * result + this.token.hashCode()
        result = 31 * result + this.holder.hashCode()
        return result
    }
}

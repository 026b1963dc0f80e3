package com.alvotia.internal

internal class TokenGenerationException : Exception("Failed to generate request token.") {
    override val message: String = "Failed to generate request token."

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenGenerationException) return false
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()
}

package com.alvotia.internal

internal class ProducerBusyException(val producerId: String) : TaggedException("Data Exception: producer for $producerId is busy") {
    override fun hashCode(): Int {
        return producerId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProducerBusyException -> return false
            else -> {
                return this.producerId == other.producerId
            }
        }
    }
}

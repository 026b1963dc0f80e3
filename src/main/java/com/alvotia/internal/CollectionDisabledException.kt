package com.alvotia.internal

class CollectionDisabledException(val collectionName: String) :
    TaggedException("Data Exception: collection disabled for " + collectionName) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionDisabledException) return false
        if (collectionName != other.collectionName) return false
        return true
    }

    override fun hashCode(): Int {
        return collectionName.hashCode()
    }
}

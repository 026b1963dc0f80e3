package com.alvotia

class EventProperties {
    /**
     * Keeps insertion order because mutableMapOf is a LinkedHashMap. Setting an existing key
     * replaces its value, even with another type, and keeps its position.
     */
    private val properties: MutableMap<String, Any> = mutableMapOf()

    /**
     * Adds an Int property to the event.
     */
    fun set(key: String, value: Int) {
        properties[key] = value
    }

    /**
     * Adds a Long property to the event.
     */
    fun set(key: String, value: Long) {
        properties[key] = value
    }

    /**
     * Adds a Double property to the event.
     */
    fun set(key: String, value: Double) {
        properties[key] = value
    }

    /**
     * Adds a Boolean property to the event.
     */
    fun set(key: String, value: Boolean) {
        properties[key] = value
    }

    /**
     * Adds a String property to the event.
     */
    fun set(key: String, value: String) {
        properties[key] = value
    }

    /**
     * Removes a property from the event.
     */
    fun remove(key: String) {
        // Removing an absent key does nothing.
        properties.remove(key)
    }

    /**
     * Returns a copy of the properties.
     */
    fun toMap(): Map<String, Any> = properties.toMap()

    override fun toString(): String {
        return properties.toString()
    }
}

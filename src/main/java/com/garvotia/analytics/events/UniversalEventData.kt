package com.garvotia.analytics.events

import com.garvotia.analytics.providers.ProviderCollection

/**
 * Analytics Base Class
 *
 * Event classes derive from this one; it stores values keyed by the Field enum and
 * provides methods that return the Braze and Kinesis flavored payloads
 */
abstract class UniversalEventData {
    
    /**
     * Holds at most one value per Field; later writes replace earlier ones.
     */
    private val transientData: MutableMap<Field, String> = mutableMapOf()
    
    /**
     * Key/Value pairs to be sent off to Braze
     */
    open fun getBrazeEventData(): Map<String, String>? = null
    
    /**
     * Serialized data to be sent off to Kinesis
     */
    open fun getKinesisEventData(providerCollection: ProviderCollection): String? = null
    
    /**
     * Used by provider classes to extract any well-known keys that the base class can store for later extraction
     */
    fun getValue(field: Field): String? {
        // Returns null when setValue was never called for this field.
        return transientData[field]
    }
    
    fun setValue(field: Field, value: String) {
        transientData[field] = value
    }
}

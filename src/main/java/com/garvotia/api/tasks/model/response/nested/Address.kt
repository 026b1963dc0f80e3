/*
 * Holds an address in which only line2 and crossStreet may be null.
 */
package com.garvotia.api.tasks.model.response.nested

data class Address(val line1: String,
                   val line2: String?,
                   val crossStreet: String?,
                   val city: String,
                   val state: String,
                   val zip: String)

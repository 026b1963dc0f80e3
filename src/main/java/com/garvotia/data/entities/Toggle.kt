package com.garvotia.data.entities

/**
 * metaData is the only field allowed to be null.
 */
data class Toggle(val name:String, val key: String,
                  val tag: String, val metaData: String?)

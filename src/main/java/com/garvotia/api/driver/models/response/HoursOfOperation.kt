/*
 * Holds one opening-to-closing time span as two unparsed strings.
 */
package com.garvotia.api.driver.models.response

data class HoursOfOperation(val open: String, val close: String)

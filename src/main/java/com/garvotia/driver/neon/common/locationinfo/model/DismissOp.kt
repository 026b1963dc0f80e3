/*
 * Marker payload wrapped in a one-time message to signal dismissal.
 */
package com.garvotia.driver.neon.common.locationinfo.model

object DismissOp

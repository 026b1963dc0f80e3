/*
 * DismissOp is the marker payload of LocationNagState's one-time dismiss message.
 */
package com.garvotia.driver.neon.common.locationnag.model

object DismissOp

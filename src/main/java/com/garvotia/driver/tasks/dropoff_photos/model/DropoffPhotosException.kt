/*
 * Defines a dropoff photos exception that wraps its message in a plain Exception and hands it to
 * DegradedPerformanceException.
 */
package com.garvotia.driver.tasks.dropoff_photos.model

import com.garvotia.common.exceptions.DegradedPerformanceException

class DropoffPhotosException(message: String) : DegradedPerformanceException(Exception(message))

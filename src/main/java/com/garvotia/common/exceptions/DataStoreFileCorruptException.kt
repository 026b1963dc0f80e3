package com.garvotia.common.exceptions

import androidx.datastore.core.CorruptionException

/**
 * Builds a Throwable naming the store with the corruption as its cause, then wraps that; message
 * example: "java.lang.Throwable: DataStore corruption detected for: X. Deleting file and creating
 * new one."
 */
class DataStoreFileCorruptException(dataStoreName: String, corruptionException: CorruptionException) : DegradedPerformanceException(throwable = Throwable("DataStore corruption detected for: $dataStoreName. Deleting file and creating new one.", cause = corruptionException))

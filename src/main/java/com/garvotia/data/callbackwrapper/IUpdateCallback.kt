package com.garvotia.data.callbackwrapper

/**
 * This callback will tell clients of the repository when an update was completed. This interface
 * should only be used with update and delete operations
 */
interface IUpdateCallback {
    /**
     * This function is called by the repository when an update or delete operation is completed
     */
    fun onUpdateComplete()
}

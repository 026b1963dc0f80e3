/*
 * Two-method callback; it is not a fun interface, so implementations need an object or class.
 */
package com.garvotia.driver.tasks

interface OnTakeOrPickPhotoListener {
    fun onPickPhotoFromGallery()

    fun onOpenCamera()
}

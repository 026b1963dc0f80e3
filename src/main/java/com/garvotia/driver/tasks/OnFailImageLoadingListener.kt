/*
 * Single-method callback with no arguments, usable as a Kotlin lambda.
 */
package com.garvotia.driver.tasks

fun interface OnFailImageLoadingListener {
    fun onFailImageLoading()
}

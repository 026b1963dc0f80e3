/*
 * Carries raw image bytes with their width, height, integer format code and device display info.
 */
package com.lanlazo.facialcapture.science.api

data class Frame(
    val imageBytes: ByteArray,
    val width: Int,
    val height: Int,
    val imageFormat: Int,
    val deviceDisplayInfo: DeviceDisplayInfo
)

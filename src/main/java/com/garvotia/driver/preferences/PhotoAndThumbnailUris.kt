/*
 * Holds a camera Uri together with a thumbnail Uri.
 */
package com.garvotia.driver.preferences

import android.net.Uri

data class PhotoAndThumbnailUris(val cameraUri: Uri, val thumbnailUri: Uri)

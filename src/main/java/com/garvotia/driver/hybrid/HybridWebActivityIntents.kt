/*
 * Lists the events that the hybrid web screen sends into its MVI flow as intents.
 */
package com.garvotia.driver.hybrid

import android.net.Uri
import com.garvotia.driver.databinding.ActivityHybridWebBinding
import com.garvotia.mvi.intent.MviIntent

sealed class HybridWebActivityIntents : MviIntent {
    /**
     * Carries the screen binding, an optional full URL and relative URL, a flag to refresh the
     * auth token and a delivery id; each defaults to null or false.
     */
    data class Initialize(
        val binding: ActivityHybridWebBinding,
        val fullUrl: String? = null,
        val relativeUrl: String? = null,
        val refreshAuthToken: Boolean = false,
        val deliveryId: String? = null
    ) : HybridWebActivityIntents()
    object BackPressed : HybridWebActivityIntents()
    object TopRightButtonPressed : HybridWebActivityIntents()
    data class HandleCameraPermissionResult(val isGranted: Boolean) : HybridWebActivityIntents()
    data class HandleFileChooserResult(val uri: Uri?) : HybridWebActivityIntents()
    data class HandleCameraResult(val uri: Uri?) : HybridWebActivityIntents()
}

/*
 * Adds MaterialButton helpers. One is a loading flag that swaps the button's icon for a looping
 * animated spinner and removes it again. The other applies a theme at primary prominence. The
 * @JvmStatic function only forwards to the property setter, so Java callers get a static entry
 * point.
 */
package com.garvotia.localbookbook

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.onEnd
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.localcookbook.R

object Extensions {
    @JvmStatic
    fun MaterialButton.isIconLoading(loading: Boolean) {
        isIconLoading = loading
    }

    fun MaterialButton.applyBadgeTheme(theme: Int) {
        applyTheme(
            theme,
            ButtonProminence.PRIMARY
        )
    }

    /**
     * Reads true only while the icon is an animated drawable that is running; a static icon or no
     * icon reads false.
     */
    var MaterialButton.isIconLoading: Boolean
        get() = (icon as? AnimatedVectorDrawableCompat)?.isRunning ?: false
        set(loading) {
            if (loading) {
                // If create returns null, nothing changes and the button keeps its current icon.
                AnimatedVectorDrawableCompat.create(context, R.drawable.cookbook_icon_spinner_anim_interactive)
                    ?.let { vectorDrawable ->
                        // restart on end so the spinner keeps looping
                        vectorDrawable.onEnd {
                            vectorDrawable.start()
                        }
                        icon = vectorDrawable
                        vectorDrawable.start()
                    }
            } else {
                // Without this, the onEnd callback would keep restarting the stopped spinner.
                (icon as? AnimatedVectorDrawableCompat)?.clearAnimationCallbacks()
                (icon as? AnimatedVectorDrawableCompat)?.stop()
                // With the icon gone, the getter reports false.
                icon = null
            }
        }
}

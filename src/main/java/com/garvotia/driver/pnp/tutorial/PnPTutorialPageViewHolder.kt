/*
 * Fills one tutorial page: the companion inflates the page layout through the adapter's shared
 * ViewCreator inflate and wraps it in a holder. bind then copies the image, background colour,
 * title and body of a TutorialScreenData into the three child views. The body is the formatted
 * text when the data reports a body substring, and otherwise the plain string for bodyId.
 */
package com.garvotia.driver.pnp.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R

class PnPTutorialPageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The three lookups run once per holder, so a holder reused for another page only has its
     * content reassigned by bind.
     */
    private val heroImageView: ImageView = view.findViewById(R.id.hero_image)
    private val titleView: TextView = view.findViewById(R.id.title)
    private val bodyView: TextView = view.findViewById(R.id.body)

    fun bind(screenData: TutorialScreenData) {
        heroImageView.setImageResource(screenData.imageId)
        heroImageView.setBackgroundColor(view.resources.getColor(screenData.colorId))
        titleView.text = screenData.getBrandColorFormattedText(view.resources)
        bodyView.text = if (screenData.hasBodySubstring()) {
            screenData.getFormattedBody(view.resources)
        } else {
            view.resources.getString(screenData.bodyId)
        }
    }

    companion object : PnPTutorialViewPagerAdapter.ViewCreator<PnPTutorialPageViewHolder> {
        @LayoutRes
        override val layoutId: Int = R.layout.fragment_pnp_onboarding_page

        override fun create(container: ViewGroup) = PnPTutorialPageViewHolder(inflate(container))
    }
}

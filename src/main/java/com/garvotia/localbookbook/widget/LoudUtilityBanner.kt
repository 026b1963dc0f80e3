/*
 * Builds the loud variant of the utility banner by inflating its layout into this view and
 * exposing the nested inset binding to the shared UtilityBanner logic.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garvotia.localcookbook.databinding.LocalcookbookLoudUtilityBannerBinding
import com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBinding

class LoudUtilityBanner : UtilityBanner {
    override val insetBinding: LocalcookbookUtilityBannerInsetBinding

    constructor(context: Context): this(context, null, -1)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
        // The inset binding is assigned before initializeAttributes is called in this constructor
        // body.
        insetBinding = LocalcookbookLoudUtilityBannerBinding.inflate(LayoutInflater.from(context), this, true).quietUtilityBanner
        initializeAttributes()
    }
}

/*
 * Concrete banner that inflates the shared inset layout into itself, then applies the XML
 * attributes through the inherited setup.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBinding

public open class QuietUtilityBanner(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : UtilityBanner(context, attrs, defStyleAttr) {

    public constructor(context: Context) : this(context, null, -1)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * Declared above the init block because Kotlin runs initializers in source order, and
     * initializeAttributes reads this binding before anything else could assign it.
     */
    override val insetBinding: LocalcookbookUtilityBannerInsetBinding =
            LocalcookbookUtilityBannerInsetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initializeAttributes()
    }

}

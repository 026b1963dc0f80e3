/*
 * Makes a Material button report each click to the analytics utility under a button identifier
 * before running the caller's listener. The identifier comes from the buttonIdentifier XML
 * attribute, falls back to the button text at inflation, and can be replaced later with
 * setButtonId.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.garvotia.analytics.util.GlobalAnalyticsUtil
import com.garvotia.localcookbook.R

class LocalCookbookButton : MaterialButton {
    private var buttonId: String = "Not Set"

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        if (attr != null) {
            init(attr)
        }
    }

    private fun init(attr: AttributeSet) {
        context.theme.obtainStyledAttributes(attr, R.styleable.LocalCookbookButton, 0, 0).apply {
            try {
                // The try/finally makes sure the typed array is recycled even if reading the
                // string or the text throws.
                buttonId = getString(R.styleable.LocalCookbookButton_buttonIdentifier) ?: text.toString()
            } finally {
                recycle()
            }
        }
    }

    private fun wrapOnClickListener(onClickListener: View.OnClickListener?): View.OnClickListener? {
        // A null listener stays null, so clearing the listener sends nothing. The identifier is
        // read at click time, so a later setButtonId also changes what already-set listeners
        // report.
        return onClickListener?.let { listener ->
            View.OnClickListener { view ->
                GlobalAnalyticsUtil.sendButtonClick(buttonId)
                listener.onClick(view)
            }
        }
    }

    fun setButtonId(id: String) {
        buttonId = id
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(wrapOnClickListener(l))
    }
}

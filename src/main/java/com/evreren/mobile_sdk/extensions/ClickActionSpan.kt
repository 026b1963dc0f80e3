/*
 * A clickable text span built from either a callback, which onClick runs, or a LinkAnnotation,
 * which is stored in link; each instance sets only one of the two.
 */
package com.evreren.mobile_sdk.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.LinkAnnotation

class ClickActionSpan : ClickableSpan {
    constructor(listener: () -> Unit) {
        this.listener = listener
    }
    /**
     * This initializer runs before the constructor body that assigns it, even though it is
     * declared after, so the assigned listener is kept.
     */
    private var listener: (() -> Unit)? = null
    constructor(url: LinkAnnotation) {
        this.link = url
    }
    override fun onClick(view: View) {
        listener?.invoke()
        link?.javaClass
    }
    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // Only listener-backed spans drop the underline
        if (listener != null) {
            paint.isUnderlineText = false
        }
    }
    private var link: LinkAnnotation? = null

}

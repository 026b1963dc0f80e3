/*
 * Lets the Compose tooltip be used where a classic Android View is expected. XML attributes are
 * read once, at construction, into three state-backed properties. Content reads those properties
 * inside CookbookTheme, so later assignments from code reach the drawn tooltip. The header
 * property is passed to the composable as its title.
 */
package com.garvotia.cookbook.compose.components.wrappers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.R
import com.garvotia.cookbook.compose.components.GDSTooltip
import com.garvotia.cookbook.compose.components.PointerAlignment

class GDSTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These are Compose state, so setting any of them after inflation recomposes the tooltip.
     */
    var text by mutableStateOf("")
    var header by mutableStateOf("")
    var pointerAlignment by mutableStateOf(PointerAlignment.BottomCenter)

    init {
        // Without XML attributes, as when the view is built from code, the defaults stay.
        attrs?.let {
            (context.obtainStyledAttributes(it, R.styleable.GDSTooltip, defStyleAttr, 0)).apply {
                try {
                    text = getString(R.styleable.GDSTooltip_text) ?: ""
                    header = getString(R.styleable.GDSTooltip_header) ?: ""
                    pointerAlignment = PointerAlignment.fromInt(
                        getInt(
                            R.styleable.GDSTooltip_pointerAlignment,
                            PointerAlignment.BottomCenter.index
                        )
                    )
                } finally {
                    // Called in finally so the TypedArray is released even when a read throws.
                    recycle()
                }
            }
        }
    }

    @Composable
    override fun Content() {
        CookbookTheme {
            GDSTooltip(
                text = text,
                title = header,
                alignment = pointerAlignment,
            )
        }
    }
}

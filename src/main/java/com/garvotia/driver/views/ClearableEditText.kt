/*
 * An EditText that shows a close icon at its right edge while it holds text. Tapping that icon
 * empties the field, calls the optional cleared callback and takes focus. A text watcher set up at
 * construction adds or removes the icon as text appears or disappears. It also installs the touch
 * handler the first time text appears.
 */
package com.garvotia.driver.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.garvotia.driver.R

class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : EditText(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Indexes into the four-element array from compoundDrawables, which runs left, top, right,
         * bottom.
         */
        const val DRAWABLE_LEFT = 0
        const val DRAWABLE_TOP = 1
        const val DRAWABLE_RIGHT = 2
        const val DRAWABLE_BOTTOM = 3
    }

    private val clearTextIcon: Drawable? = context.getDrawable(R.drawable.icn_close)

    /**
     * Tracks whether the icon is currently shown, so the icon and the touch listener are set only
     * when the field goes from empty to non-empty, not on each keystroke.
     */
    private var hasText = false

    init {
        // Without the icon there is nothing to show, so no text watching is set up
        if (clearTextIcon != null) {
            // Fixed 40 by 40 pixel bounds; setCompoundDrawables sizes the icon by these rather
            // than by the drawable's own size.
            clearTextIcon.setBounds(0, 0, 40, 40)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(value: Editable?) {}

                override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                    if (value == null || value.isEmpty()) {
                        setCompoundDrawables(compoundDrawables[DRAWABLE_LEFT], compoundDrawables[DRAWABLE_TOP], null, compoundDrawables[DRAWABLE_BOTTOM])
                        hasText = false
                    } else {
                        if (!hasText) {
                            setCompoundDrawables(compoundDrawables[DRAWABLE_LEFT], compoundDrawables[DRAWABLE_TOP], clearTextIcon, compoundDrawables[DRAWABLE_BOTTOM])
                            setDrawableRightOnTouchListener()
                        }
                        hasText = true
                    }
                }
            })
        }
    }

    private fun setDrawableRightOnTouchListener() {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP &&
                    compoundDrawables[DRAWABLE_RIGHT] != null &&
                    event.x >= width - compoundDrawables[DRAWABLE_RIGHT]!!.bounds.width()
                ) {
                    text.clear()
                    onTextClearedListener?.invoke()
                    requestFocus()
                    return true
                }
                // Other touches are not consumed, so normal cursor and selection handling still
                // runs.
                return false
            }
        })
    }

    private var onTextClearedListener: (() -> Unit)? = null

    fun setOnTextClearedListener(listener: () -> Unit) {
        this.onTextClearedListener = listener
    }
}

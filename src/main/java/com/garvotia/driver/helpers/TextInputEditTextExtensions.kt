/*
 * Reformats a TextInputEditText's content after each edit and keeps the cursor near where the user
 * typed.
 */
package com.garvotia.driver.helpers

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText

import kotlin.math.max
import kotlin.math.min

object TextInputEditTextExtensions {

    fun TextInputEditText.applyFormatAsYouType(formatter: (String) -> String, afterTextChanged: ((String) -> Unit)? = null) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val cursorPosition = selectionStart
                val input = text.toString()
                val output = formatter(input)
                if (input != output) {
                    // setText runs this watcher again on the formatted text; the callback fires
                    // only on a pass where formatting changes nothing.
                    setText(output)
                }

                if (input == output) afterTextChanged?.invoke(output)

                val delta = output.length - input.length

                // When formatting shortened the text, move the cursor back one position less
                val adjusted = if (input.length > output.length) delta + 1 else delta

                // Example: cursor at 3, a 4-character input and a 5-character output give position
                // 4, and the result is clamped to between 0 and the output length.
                val position = max(0, min(cursorPosition + adjusted, output.length))
                setSelection(position)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}

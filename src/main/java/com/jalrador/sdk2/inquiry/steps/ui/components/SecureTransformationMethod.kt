package com.jalrador.sdk2.inquiry.steps.ui.components

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Shows each character of the text as the mask's literal character at the same position,
 * or as a bullet where the mask has no literal.
 */
internal class SecureTransformationMethod(private val mask: String) : PasswordTransformationMethod() {

    /**
     * We override the default implementation solely to return our own custom CharSequence class.
     */
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        // A null source shows as empty text.
        return if (source == null) "" else SecureCharSequence(mask, source)
    }

    // Length and subsequences come from the source text; toString() is not overridden.
    private class SecureCharSequence(
        private val mask: String,
        private val source: CharSequence
    ) : CharSequence by source {
        /**
         * Only mask literals show through; #, * and @ positions and any index past the mask's end
         * show a bullet. For example, mask "###-##" shows index 3 as '-'.
         */
        override fun get(index: Int): Char {
            val maskChar = if (index < mask.length) {
                when (val char = mask[index]) {
                    '#' -> MaskChar.AnyNumber
                    '*' -> MaskChar.AnyNumberOrLetter
                    '@' -> MaskChar.AnyLetter
                    else -> MaskChar.Literal(char)
                }
            } else {
                null
            }
            return when (maskChar) {
                is MaskChar.Literal -> maskChar.char
                else -> '\u2022'
            }
        }
    }
}

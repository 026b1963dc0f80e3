package com.jalrador.sdk2.inquiry.steps.ui.components

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the text of an input in the shape of [mask]: '#' takes a digit, '@' a letter, '*' either,
 * and any other mask character is put in by itself while input is left. Characters that fit no
 * position are dropped, and nothing is kept past the mask's end. For example, with "###-##" typing
 * "12345" gives "123-45", and "12" stays "12".
 */
internal class MaskTextWatcher(private val mask: String) : TextWatcher {
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // Replacing the text calls this watcher again; that pass has nothing left to change.
        if (isFormatting) return
        val masked = applyMask(s)
        if (masked != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, masked)
            isFormatting = false
        }
    }

    private fun applyMask(input: CharSequence): String {
        val out = StringBuilder()
        var i = 0
        for (maskPosition in mask) {
            if (i >= input.length) break
            val maskChar = when (maskPosition) {
                '#' -> MaskChar.AnyNumber
                '*' -> MaskChar.AnyNumberOrLetter
                '@' -> MaskChar.AnyLetter
                else -> MaskChar.Literal(maskPosition)
            }
            if (maskChar is MaskChar.Literal) {
                out.append(maskChar.char)
                // A literal the user typed is taken as this position.
                if (input[i] == maskChar.char) i++
                continue
            }
            while (i < input.length && !maskChar.accepts(input[i])) i++
            if (i >= input.length) break
            out.append(input[i])
            i++
        }
        return out.toString()
    }

    private fun MaskChar.accepts(char: Char): Boolean = when (this) {
        MaskChar.AnyNumber -> char.isDigit()
        MaskChar.AnyLetter -> char.isLetter()
        MaskChar.AnyNumberOrLetter -> char.isLetterOrDigit()
        is MaskChar.Literal -> char == this.char
    }
}

package com.jalrador.sdk2.inquiry.steps.ui.components

/**
 * One position of an input mask: '#' any number, '*' any number or letter, '@' any letter, and
 * any other character stands for itself.
 */
internal sealed class MaskChar {
    object AnyNumber : MaskChar()

    object AnyNumberOrLetter : MaskChar()

    object AnyLetter : MaskChar()

    class Literal(val char: Char) : MaskChar()
}

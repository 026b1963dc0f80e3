/*
 * Holds a set of named Compose colors, each in its own snapshot MutableState, so composables that
 * read a color are invalidated when that color is reassigned. Every constructor parameter is read
 * once, to seed one private State field. The matching public property reads and writes only that
 * field, and no property is derived from another. The setters are internal, so code outside the
 * module can only read, and any change is made in place on an instance that others may hold. copy
 * reads the current values as its defaults and passes them positionally to the constructor, giving
 * a new instance with fresh State objects.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Defines all semantic colors used by Cookbook.
 */
class SemanticColors(
    colorPrimary: Color,
    colorSecondary: Color,
    colorEmphasis: Color,
    colorCelebration: Color,
    colorAlert: Color,
    colorDisabled: Color,
    onColorAll: Color,
    tintPrimary: Color,
    tintAlert: Color,
    tintCelebration: Color,
    onTintPrimary: Color,
    onTintAlert: Color,
    onTintCelebration: Color,
    brandGarvotia: Color,
    brandGarvotiaPlus: Color,
    onBrandAll: Color,
    backgroundBase: Color,
    backgroundTint: Color,
    lineMedium: Color,
    accentPlum: Color,
    accentShortcake: Color,
    accentMint: Color,
    accentTomato: Color,
    accentEggYolk: Color,
    onAccentPlum: Color,
    onAccentShortcake: Color,
    onAccentMint: Color,
    onAccentTomato: Color,
    onAccentEggYolk: Color,
    lineDark: Color,
    onBrandGarvotia: Color,
    onBrandGarvotiaPlus: Color,
    tintTomato: Color,
    tintShortcake: Color,
    tintPlum: Color,
    tintMint: Color,
    tintEggYolk: Color,
    onTintTomato: Color,
    onTintShortcake: Color,
    onTintPlum: Color,
    onTintMint: Color,
    onTintEggYolk: Color,
    backgroundScrim: Color,
    accentNeutral: Color,
    accentWonder: Color,
    accentAmazon: Color,
    onAccentNeutral: Color,
    onAccentWonder: Color,
    onAccentAmazon: Color,
    accentBrand: Color,
    onAccentBrand: Color,
    tintLatte: Color,
    onTintLatte: Color,
    accentCortado: Color,
    onAccentCortado: Color
) {
    /**
     * The constructor parameters are plain parameters, not properties, so these initializers are
     * the only place each one is read, and the class keeps no other copy of a color.
     * referentialEqualityPolicy treats a write as no change only when the new value is the very
     * same reference as the old one. Color is a value class held here as a boxed generic value, so
     * assigning a Color equal to the current one may still be recorded as a change and invalidate
     * readers, which the default structural policy would not do.
     */
    private val colorPrimaryState: MutableState<Color> = mutableStateOf(colorPrimary, referentialEqualityPolicy())
    private val colorSecondaryState: MutableState<Color> = mutableStateOf(colorSecondary, referentialEqualityPolicy())
    private val colorEmphasisState: MutableState<Color> = mutableStateOf(colorEmphasis, referentialEqualityPolicy())
    private val colorCelebrationState: MutableState<Color> = mutableStateOf(colorCelebration, referentialEqualityPolicy())
    private val colorAlertState: MutableState<Color> = mutableStateOf(colorAlert, referentialEqualityPolicy())
    private val colorDisabledState: MutableState<Color> = mutableStateOf(colorDisabled, referentialEqualityPolicy())
    private val onColorAllState: MutableState<Color> = mutableStateOf(onColorAll, referentialEqualityPolicy())
    private val tintPrimaryState: MutableState<Color> = mutableStateOf(tintPrimary, referentialEqualityPolicy())
    private val tintAlertState: MutableState<Color> = mutableStateOf(tintAlert, referentialEqualityPolicy())
    private val tintCelebrationState: MutableState<Color> = mutableStateOf(tintCelebration, referentialEqualityPolicy())
    private val onTintPrimaryState: MutableState<Color> = mutableStateOf(onTintPrimary, referentialEqualityPolicy())
    private val onTintAlertState: MutableState<Color> = mutableStateOf(onTintAlert, referentialEqualityPolicy())
    private val onTintCelebrationState: MutableState<Color> = mutableStateOf(onTintCelebration, referentialEqualityPolicy())
    private val brandGarvotiaState: MutableState<Color> = mutableStateOf(brandGarvotia, referentialEqualityPolicy())
    private val brandGarvotiaPlusState: MutableState<Color> = mutableStateOf(brandGarvotiaPlus, referentialEqualityPolicy())
    private val backgroundBaseState: MutableState<Color> = mutableStateOf(backgroundBase, referentialEqualityPolicy())
    private val backgroundTintState: MutableState<Color> = mutableStateOf(backgroundTint, referentialEqualityPolicy())
    private val lineMediumState: MutableState<Color> = mutableStateOf(lineMedium, referentialEqualityPolicy())
    private val accentPlumState: MutableState<Color> = mutableStateOf(accentPlum, referentialEqualityPolicy())
    private val accentShortcakeState: MutableState<Color> = mutableStateOf(accentShortcake, referentialEqualityPolicy())
    private val accentMintState: MutableState<Color> = mutableStateOf(accentMint, referentialEqualityPolicy())
    private val accentTomatoState: MutableState<Color> = mutableStateOf(accentTomato, referentialEqualityPolicy())
    private val accentEggYolkState: MutableState<Color> = mutableStateOf(accentEggYolk, referentialEqualityPolicy())
    private val onAccentPlumState: MutableState<Color> = mutableStateOf(onAccentPlum, referentialEqualityPolicy())
    private val onAccentShortcakeState: MutableState<Color> = mutableStateOf(onAccentShortcake, referentialEqualityPolicy())
    private val onAccentMintState: MutableState<Color> = mutableStateOf(onAccentMint, referentialEqualityPolicy())
    private val onAccentTomatoState: MutableState<Color> = mutableStateOf(onAccentTomato, referentialEqualityPolicy())
    private val onAccentEggYolkState: MutableState<Color> = mutableStateOf(onAccentEggYolk, referentialEqualityPolicy())
    private val onTintTomatoState: MutableState<Color> = mutableStateOf(onTintTomato, referentialEqualityPolicy())
    private val onTintShortcakeState: MutableState<Color> = mutableStateOf(onTintShortcake, referentialEqualityPolicy())
    private val onTintPlumState: MutableState<Color> = mutableStateOf(onTintPlum, referentialEqualityPolicy())
    private val onTintMintState: MutableState<Color> = mutableStateOf(onTintMint, referentialEqualityPolicy())
    private val onTintEggYolkState: MutableState<Color> = mutableStateOf(onTintEggYolk, referentialEqualityPolicy())
    private val lineDarkState: MutableState<Color> = mutableStateOf(lineDark, referentialEqualityPolicy())
    private val onBrandGarvotiaState: MutableState<Color> = mutableStateOf(onBrandGarvotia, referentialEqualityPolicy())
    private val onBrandGarvotiaPlusState: MutableState<Color> = mutableStateOf(onBrandGarvotiaPlus, referentialEqualityPolicy())
    /**
     * The fields are not declared in constructor order; onBrandAllState, for example, comes after
     * onBrandGarvotiaPlusState. This does no harm because each initializer names its own
     * parameter, so only the positional call in copy depends on parameter order.
     */
    private val onBrandAllState: MutableState<Color> = mutableStateOf(onBrandAll, referentialEqualityPolicy())
    private val tintTomatoState: MutableState<Color> = mutableStateOf(tintTomato, referentialEqualityPolicy())
    private val tintShortcakeState: MutableState<Color> = mutableStateOf(tintShortcake, referentialEqualityPolicy())
    private val tintPlumState: MutableState<Color> = mutableStateOf(tintPlum, referentialEqualityPolicy())
    private val tintMintState: MutableState<Color> = mutableStateOf(tintMint, referentialEqualityPolicy())
    private val tintEggYolkState: MutableState<Color> = mutableStateOf(tintEggYolk, referentialEqualityPolicy())
    private val backgroundScrimState: MutableState<Color> = mutableStateOf(backgroundScrim, referentialEqualityPolicy())
    private val accentNeutralState: MutableState<Color> = mutableStateOf(accentNeutral, referentialEqualityPolicy())
    private val accentWonderState: MutableState<Color> = mutableStateOf(accentWonder, referentialEqualityPolicy())
    private val accentAmazonState: MutableState<Color> = mutableStateOf(accentAmazon, referentialEqualityPolicy())
    private val onAccentNeutralState: MutableState<Color> = mutableStateOf(onAccentNeutral, referentialEqualityPolicy())
    private val onAccentWonderState: MutableState<Color> = mutableStateOf(onAccentWonder, referentialEqualityPolicy())
    private val onAccentAmazonState: MutableState<Color> = mutableStateOf(onAccentAmazon, referentialEqualityPolicy())
    private val accentBrandState: MutableState<Color> = mutableStateOf(accentBrand, referentialEqualityPolicy())
    private val onAccentBrandState: MutableState<Color> = mutableStateOf(onAccentBrand, referentialEqualityPolicy())
    private val tintLatteState: MutableState<Color> = mutableStateOf(tintLatte, referentialEqualityPolicy())
    private val onTintLatteState: MutableState<Color> = mutableStateOf(onTintLatte, referentialEqualityPolicy())
    private val accentCortadoState: MutableState<Color> = mutableStateOf(accentCortado, referentialEqualityPolicy())
    /**
     * This is the last backing field. Each public color below reads and writes only the field that
     * has its name plus State, so a change to one color never touches another.
     */
    private val onAccentCortadoState: MutableState<Color> = mutableStateOf(onAccentCortado, referentialEqualityPolicy())

    /**
     * Primary color
     */
    var colorPrimary
        get() = colorPrimaryState.value
        /**
         * A setter writes straight into its State object and does not check the value, so any
         * Color, including transparent or unspecified ones, is stored as given. Readers that took
         * the old value inside a composition or a snapshot observer are scheduled to read again,
         * but code that copied the value into a local keeps the old one. Because the setter is
         * internal, only this module can write, while reads stay public.
         */
        internal set(value) {
            colorPrimaryState.value = value
        }

    /**
     * Secondary color
     */
    var colorSecondary
        get() = colorSecondaryState.value
        internal set(value) {
            colorSecondaryState.value = value
        }

    /**
     * Represents functional important color
     */
    var colorEmphasis
        get() = colorEmphasisState.value
        internal set(value) {
            colorEmphasisState.value = value
        }

    /**
     * The color assigned to icons and text that give encouragement and positive feedback
     */
    var colorCelebration
        get() = colorCelebrationState.value
        internal set(value) {
            colorCelebrationState.value = value
        }

    /**
     * The color for text and icons that give warnings or errors
     */
    var colorAlert
        get() = colorAlertState.value
        internal set(value) {
            colorAlertState.value = value
        }

    /**
     * colorDisabled and most properties after it have no doc comment, but they work the same way.
     * The getter reads the State on every call, so a read inside a composable subscribes that
     * composable to later writes of this one color only.
     */
    var colorDisabled
        get() = colorDisabledState.value
        internal set(value) {
            colorDisabledState.value = value
        }

    var onColorAll
        get() = onColorAllState.value
        internal set(value) {
            onColorAllState.value = value
        }

    /**
     * tintPrimary, tintAlert and tintCelebration are independent of colorPrimary, colorAlert and
     * colorCelebration. Setting a color neither derives nor updates its tint.
     */
    var tintPrimary
        get() = tintPrimaryState.value
        internal set(value) {
            tintPrimaryState.value = value
        }

    var tintAlert
        get() = tintAlertState.value
        internal set(value) {
            tintAlertState.value = value
        }

    var tintCelebration
        get() = tintCelebrationState.value
        internal set(value) {
            tintCelebrationState.value = value
        }

    /**
     * The onTint colors are also stored apart from the tints with matching names. To keep a pair
     * such as tintAlert and onTintAlert consistent, both setters must be called.
     */
    var onTintPrimary
        get() = onTintPrimaryState.value
        internal set(value) {
            onTintPrimaryState.value = value
        }

    var onTintAlert
        get() = onTintAlertState.value
        internal set(value) {
            onTintAlertState.value = value
        }

    var onTintCelebration
        get() = onTintCelebrationState.value
        internal set(value) {
            onTintCelebrationState.value = value
        }

    /**
     * Paired with onBrandGarvotia further down. The two are set separately, and nothing here keeps
     * them in step.
     */
    var brandGarvotia
        get() = brandGarvotiaState.value
        internal set(value) {
            brandGarvotiaState.value = value
        }

    /**
     * This is stored apart from brandGarvotia and from onBrandGarvotiaPlus, so setting it changes
     * no other property.
     */
    var brandGarvotiaPlus
        get() = brandGarvotiaPlusState.value
        internal set(value) {
            brandGarvotiaPlusState.value = value
        }

    /**
     * Background color light
     */
    var backgroundBase
        get() = backgroundBaseState.value
        /**
         * backgroundBase, backgroundTint and backgroundScrim are three separate fields, and none
         * of them is computed from another.
         */
        internal set(value) {
            backgroundBaseState.value = value
        }

    /**
     * Background color light shade
     */
    var backgroundTint
        get() = backgroundTintState.value
        internal set(value) {
            backgroundTintState.value = value
        }

    /**
     * Lines, dividers
     */
    var lineMedium
        get() = lineMediumState.value
        internal set(value) {
            lineMediumState.value = value
        }

    /**
     * The accent colors and their onAccent partners are separate fields. The constructor lists
     * accentPlum through accentEggYolk first, then their onAccent colors, and later accents such
     * as accentNeutral come near the end, so constructor order does not follow the pairs.
     */
    var accentPlum
        get() = accentPlumState.value
        internal set(value) {
            accentPlumState.value = value
        }

    var accentShortcake
        get() = accentShortcakeState.value
        internal set(value) {
            accentShortcakeState.value = value
        }

    var accentMint
        get() = accentMintState.value
        internal set(value) {
            accentMintState.value = value
        }

    /**
     * The deprecation is an annotation on the property only. The value is still a constructor
     * parameter, still stored, still settable within the module and still carried over by copy, so
     * a caller who reads it gets whatever color was passed in.
     */
    @Deprecated("This has been deprecated")
    var accentTomato
        get() = accentTomatoState.value
        internal set(value) {
            accentTomatoState.value = value
        }

    var accentEggYolk
        get() = accentEggYolkState.value
        internal set(value) {
            accentEggYolkState.value = value
        }

    var onAccentPlum
        get() = onAccentPlumState.value
        internal set(value) {
            onAccentPlumState.value = value
        }

    var onAccentShortcake
        get() = onAccentShortcakeState.value
        internal set(value) {
            onAccentShortcakeState.value = value
        }

    var onAccentMint
        get() = onAccentMintState.value
        internal set(value) {
            onAccentMintState.value = value
        }

    /**
     * As with accentTomato, this is deprecated for readers but still has a constructor slot and a
     * copy parameter, so the constructor and copy must change together before that slot can go.
     */
    @Deprecated("This has been deprecated")
    var onAccentTomato
        get() = onAccentTomatoState.value
        internal set(value) {
            onAccentTomatoState.value = value
        }

    var onAccentEggYolk
        get() = onAccentEggYolkState.value
        internal set(value) {
            onAccentEggYolkState.value = value
        }

    /**
     * Lines, dividers
     */
    var lineDark
        get() = lineDarkState.value
        /**
         * lineDark and lineMedium are separate fields with the same doc text. Nothing here chooses
         * between them; the caller picks which one to read.
         */
        internal set(value) {
            lineDarkState.value = value
        }

    var onBrandGarvotia
        get() = onBrandGarvotiaState.value
        internal set(value) {
            onBrandGarvotiaState.value = value
        }

    var onBrandGarvotiaPlus
        get() = onBrandGarvotiaPlusState.value
        internal set(value) {
            onBrandGarvotiaPlusState.value = value
        }

    /**
     * Deprecated, but still the sixteenth constructor parameter, right after brandGarvotiaPlus.
     * Removing it shifts every later parameter by one in the positional call in copy.
     */
    @Deprecated("This has been deprecated")
    var onBrandAll
        get() = onBrandAllState.value
        /**
         * The internal setter still works despite the deprecation, and the value set is kept and
         * copied like any other color.
         */
        internal set(value) {
            onBrandAllState.value = value
        }

    /**
     * tintTomato and onTintTomato carry no deprecation, although accentTomato and onAccentTomato
     * do. Reading the tint pair gives no warning.
     */
    var tintTomato
        get() = tintTomatoState.value
        internal set(value) {
            tintTomatoState.value = value
        }

    var tintShortcake
        get() = tintShortcakeState.value
        internal set(value) {
            tintShortcakeState.value = value
        }

    var tintPlum
        get() = tintPlumState.value
        internal set(value) {
            tintPlumState.value = value
        }

    var tintMint
        get() = tintMintState.value
        internal set(value) {
            tintMintState.value = value
        }

    var tintEggYolk
        get() = tintEggYolkState.value
        internal set(value) {
            tintEggYolkState.value = value
        }

    var onTintTomato
        get() = onTintTomatoState.value
        internal set(value) {
            onTintTomatoState.value = value
        }

    var onTintShortcake
        get() = onTintShortcakeState.value
        internal set(value) {
            onTintShortcakeState.value = value
        }

    var onTintPlum
        get() = onTintPlumState.value
        internal set(value) {
            onTintPlumState.value = value
        }

    var onTintMint
        get() = onTintMintState.value
        internal set(value) {
            onTintMintState.value = value
        }

    var onTintEggYolk
        get() = onTintEggYolkState.value
        internal set(value) {
            onTintEggYolkState.value = value
        }

    /**
     * The scrim color is stored and returned exactly as passed in. No alpha or other change is
     * applied here.
     */
    var backgroundScrim
        get() = backgroundScrimState.value
        internal set(value) {
            backgroundScrimState.value = value
        }

    /**
     * The colors from accentNeutral to onAccentCortado come last in the constructor, in this same
     * order, and copy passes them last too.
     */
    var accentNeutral
        get() = accentNeutralState.value
        internal set(value) {
            accentNeutralState.value = value
        }

    var accentWonder
        get() = accentWonderState.value
        internal set(value) {
            accentWonderState.value = value
        }

    var accentAmazon
        get() = accentAmazonState.value
        internal set(value) {
            accentAmazonState.value = value
        }

    var onAccentNeutral
        get() = onAccentNeutralState.value
        internal set(value) {
            onAccentNeutralState.value = value
        }

    var onAccentWonder
        get() = onAccentWonderState.value
        internal set(value) {
            onAccentWonderState.value = value
        }

    var onAccentAmazon
        get() = onAccentAmazonState.value
        internal set(value) {
            onAccentAmazonState.value = value
        }

    /**
     * accentBrand and onAccentBrand are separate from brandGarvotia and onBrandGarvotia. Setting one
     * pair leaves the other pair as it was.
     */
    var accentBrand
        get() = accentBrandState.value
        internal set(value) {
            accentBrandState.value = value
        }

    var onAccentBrand
        get() = onAccentBrandState.value
        internal set(value) {
            onAccentBrandState.value = value
        }

    var tintLatte
        get() = tintLatteState.value
        internal set(value) {
            tintLatteState.value = value
        }

    var onTintLatte
        get() = onTintLatteState.value
        internal set(value) {
            onTintLatteState.value = value
        }

    var accentCortado
        get() = accentCortadoState.value
        internal set(value) {
            accentCortadoState.value = value
        }

    /**
     * onAccentCortado is the last constructor parameter and the last argument of the positional
     * constructor call in copy. A new color has to be added in the constructor, as a State field,
     * as a property, and twice in copy: once as a parameter and once in the call. Every argument
     * is a Color, so placing the new one at a different position in the call than in the
     * constructor would shift each later color into the wrong slot with no compile error.
     */
    var onAccentCortado
        get() = onAccentCortadoState.value
        internal set(value) {
            // copy calls this getter and the others once, at the moment it is called, to fill its
            // defaults. The new instance gets fresh State objects, so later writes to either
            // instance do not reach the other.
            onAccentCortadoState.value = value
        }

    /**
     * Returns a new instance, taking any color not given from this one.
     */
    fun copy(
        colorPrimary: Color = this.colorPrimary,
        colorSecondary: Color = this.colorSecondary,
        colorEmphasis: Color = this.colorEmphasis,
        colorCelebration: Color = this.colorCelebration,
        colorAlert: Color = this.colorAlert,
        colorDisabled: Color = this.colorDisabled,
        onColorAll: Color = this.onColorAll,
        tintPrimary: Color = this.tintPrimary,
        tintAlert: Color = this.tintAlert,
        tintCelebration: Color = this.tintCelebration,
        onTintPrimary: Color = this.onTintPrimary,
        onTintAlert: Color = this.onTintAlert,
        onTintCelebration: Color = this.onTintCelebration,
        brandGarvotia: Color = this.brandGarvotia,
        brandGarvotiaPlus: Color = this.brandGarvotiaPlus,
        onBrandAll: Color = this.onBrandAll,
        backgroundBase: Color = this.backgroundBase,
        backgroundTint: Color = this.backgroundTint,
        lineMedium: Color = this.lineMedium,
        accentPlum: Color = this.accentPlum,
        accentShortcake: Color = this.accentShortcake,
        accentMint: Color = this.accentMint,
        accentTomato: Color = this.accentTomato,
        accentEggYolk: Color = this.accentEggYolk,
        onAccentPlum: Color = this.onAccentPlum,
        onAccentShortcake: Color = this.onAccentShortcake,
        onAccentMint: Color = this.onAccentMint,
        onAccentTomato: Color = this.onAccentTomato,
        onAccentEggYolk: Color = this.onAccentEggYolk,
        lineDark: Color = this.lineDark,
        onBrandGarvotia: Color = this.onBrandGarvotia,
        onBrandGarvotiaPlus: Color = this.onBrandGarvotiaPlus,
        tintTomato: Color = this.tintTomato,
        tintShortcake: Color = this.tintShortcake,
        tintPlum: Color = this.tintPlum,
        tintMint: Color = this.tintMint,
        tintEggYolk: Color = this.tintEggYolk,
        onTintTomato: Color = this.onTintTomato,
        onTintShortcake: Color = this.onTintShortcake,
        onTintPlum: Color = this.onTintPlum,
        onTintMint: Color = this.onTintMint,
        onTintEggYolk: Color = this.onTintEggYolk,
        backgroundScrim: Color = this.backgroundScrim,
        accentNeutral: Color = this.accentNeutral,
        accentWonder: Color = this.accentWonder,
        accentAmazon: Color = this.accentAmazon,
        onAccentNeutral: Color = this.onAccentNeutral,
        onAccentWonder: Color = this.onAccentWonder,
        onAccentAmazon: Color = this.onAccentAmazon,
        accentBrand: Color = this.accentBrand,
        onAccentBrand: Color = this.onAccentBrand,
        tintLatte: Color = this.tintLatte,
        onTintLatte: Color = this.onTintLatte,
        accentCortado: Color = this.accentCortado,
        onAccentCortado: Color = this.onAccentCortado
    ): SemanticColors = SemanticColors(
        colorPrimary,
        colorSecondary,
        colorEmphasis,
        colorCelebration,
        colorAlert,
        colorDisabled,
        onColorAll,
        tintPrimary,
        tintAlert,
        tintCelebration,
        onTintPrimary,
        onTintAlert,
        onTintCelebration,
        brandGarvotia,
        brandGarvotiaPlus,
        onBrandAll,
        backgroundBase,
        backgroundTint,
        lineMedium,
        accentPlum,
        accentShortcake,
        accentMint,
        accentTomato,
        accentEggYolk,
        onAccentPlum,
        onAccentShortcake,
        onAccentMint,
        onAccentTomato,
        onAccentEggYolk,
        lineDark,
        onBrandGarvotia,
        onBrandGarvotiaPlus,
        tintTomato,
        tintShortcake,
        tintPlum,
        tintMint,
        tintEggYolk,
        onTintTomato,
        onTintShortcake,
        onTintPlum,
        onTintMint,
        onTintEggYolk,
        backgroundScrim,
        accentNeutral,
        accentWonder,
        accentAmazon,
        onAccentNeutral,
        onAccentWonder,
        onAccentAmazon,
        accentBrand,
        onAccentBrand,
        tintLatte,
        onTintLatte,
        accentCortado,
        onAccentCortado
    )
}

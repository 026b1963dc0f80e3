/*
 * Defines the theme's color model and two fixed palettes, light and dark. Each palette is built
 * once, when the file's top-level values initialize, by an anonymous GlobalColors.Builder whose
 * create() is called on the spot. cookbookColors picks one of these shared objects from the
 * context's night mode, and LocalCookbookColors supplies the light one when no provider sets
 * another. applyAuditColors and updateColorsFrom rewrite an existing CookbookColors field by field
 * rather than building a new one. Applied to a shared palette, they therefore change it for every
 * holder of that object.
 */
package com.garvotia.cookbook.compose.foundations

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garvotia.cookbook.utils.isNightMode
import kotlin.jvm.JvmName

/**
 * isLight is the only field that is not a color group: the light palette passes true and the dark
 * one false. Because this is a data class, copy() reuses the same group objects, so writes through
 * the copy's groups also show up in the original.
 */
data class CookbookColors(
    val semantics: SemanticColors,
    val backgrounds: BackgroundColors,
    val text: TextColors,
    val lines: LineColors,
    val cta: CtaColors,
    val isLight: Boolean
){
    companion object {
        @Composable
        @JvmName("isNightMode")
        fun isNightMode(): Boolean {
            // Reads LocalContext, so this overload works only inside a composition; elsewhere, use
            // the overload that takes a Context.
            return isNightMode(LocalContext.current)
        }

        fun isNightMode(context: Context): Boolean {
            // Delegates to the isNightMode extension on the context's resources, so the answer
            // reflects that context's configuration at the moment of the call.
            return context.resources.isNightMode
        }
    }
}

/**
 * Shared by the deprecated getter below; each call returns this same object.
 */
private val overDarkMediaText = TextColorVariants(
  primary = GlobalColors.white,
  secondary = GlobalColors.white_75a,
)

private val overLightMediaText = TextColorVariants(
  primary = GlobalColors.neutral_80,
  secondary = GlobalColors.neutral_60a
)

private val overDarkMediaLine = LineColorVariants(
  light = GlobalColors.white_35a,
  dark = GlobalColors.white_60a,
)

private val overLightMediaLine = LineColorVariants(
  light = GlobalColors.neutral_20a,
  dark = GlobalColors.neutral_60a,
)

/**
 * The receiver is ignored: light and dark TextColors both get the same overDarkMediaText object.
 */
@Deprecated("use cookbookDarkColors")
val TextColors.overDarkMedia get() = overDarkMediaText

@Deprecated("use cookbookLightColors")
val TextColors.overLightMedia get() = overLightMediaText

/**
 * Holds the same colors as cookbookLightColors.lines.inverted (white_35a, white_60a), but as a
 * separate object.
 */
@Deprecated("use cookbookDarkColors")
val LineColors.overDarkMedia get() = overDarkMediaLine

/**
 * Holds the same colors as cookbookDarkColors.lines.inverted (neutral_20a, neutral_60a).
 */
@Deprecated("use cookbookLightColors")
val LineColors.overLightMedia get() = overLightMediaLine

/**
 * Static local: reads are not tracked, so providing a different CookbookColors recomposes the
 * whole provided subtree. With no provider at all, readers get cookbookLightColors even in night
 * mode.
 */
val LocalCookbookColors: ProvidableCompositionLocal<CookbookColors> = staticCompositionLocalOf { cookbookLightColors }

/**
 * The builder subclass exists only to have create() called once at initialization; everyone shares
 * the resulting object. Brand, accent and on-accent colors, along with backgroundScrim, are
 * identical in the dark palette, so changing one of them here makes the palettes differ.
 */
val cookbookLightColors = object : GlobalColors.Builder<CookbookColors>() {
  // Some semantic roles repeat a deprecated group value: colorPrimary and text.normal.primary are
  // both stone_100, and backgroundBase and backgrounds.content.normal are both white, as are
  // backgroundTint and content.tinted with coffee_05.
  override fun create() = CookbookColors(
    semantics = SemanticColors(
      colorPrimary = GlobalColors.stone_100,
      colorSecondary = GlobalColors.stone_70,
      colorEmphasis = GlobalColors.blue_60,
      colorCelebration = GlobalColors.green_50,
      colorAlert = GlobalColors.red_50,
      colorDisabled = GlobalColors.stone_20,
      onColorAll = GlobalColors.white,
      tintPrimary = GlobalColors.stone_20,
      tintAlert = GlobalColors.red_10,
      tintCelebration = GlobalColors.green_20,
      tintTomato = GlobalColors.orange_10,
      tintShortcake = GlobalColors.peach_10,
      tintPlum = GlobalColors.purple_10,
      tintMint = GlobalColors.green_10,
      tintEggYolk = GlobalColors.yellow_10,
      tintLatte = GlobalColors.coffee_10,
      onTintPrimary = GlobalColors.stone_90,
      onTintAlert = GlobalColors.red_60,
      onTintCelebration = GlobalColors.green_60,
      onTintTomato = GlobalColors.orange_80,
      onTintShortcake = GlobalColors.peach_80,
      onTintPlum = GlobalColors.purple_80,
      onTintMint = GlobalColors.teal_80,
      onTintEggYolk = GlobalColors.yellow_80,
      onTintLatte = GlobalColors.coffee_80,
      brandGarvotia = GlobalColors.brandColor,
      brandGarvotiaPlus = GlobalColors.yellow_20,
      onBrandGarvotia = GlobalColors.stone_90,
      onBrandGarvotiaPlus = GlobalColors.stone_90,
      onBrandAll = GlobalColors.stone_90,
      backgroundBase = GlobalColors.white,
      backgroundTint = GlobalColors.coffee_05,
      backgroundScrim = GlobalColors.stone_75a,
      lineMedium = GlobalColors.stone_30,
      lineDark = GlobalColors.stone_40,
      accentNeutral = GlobalColors.stone_80,
      accentAmazon = GlobalColors.external_amazon,
      accentWonder = GlobalColors.external_wonder,
      accentBrand = GlobalColors.orange_45,
      accentTomato = GlobalColors.red_50,
      accentShortcake = GlobalColors.peach_20,
      accentPlum = GlobalColors.purple_70,
      accentMint = GlobalColors.green_20,
      accentEggYolk = GlobalColors.yellow_20,
      accentCortado = GlobalColors.coffee_40,
      onAccentNeutral = GlobalColors.white,
      onAccentAmazon = GlobalColors.white,
      onAccentWonder = GlobalColors.white,
      onAccentBrand = GlobalColors.stone_90,
      onAccentTomato = GlobalColors.white,
      onAccentShortcake = GlobalColors.stone_90,
      onAccentPlum = GlobalColors.white,
      onAccentMint = GlobalColors.stone_90,
      onAccentEggYolk = GlobalColors.stone_90,
      onAccentCortado = GlobalColors.coffee_90
    ),
    backgrounds = BackgroundColors(
      content = ContentBackgroundColors(
        normal = GlobalColors.white,
        tinted = GlobalColors.coffee_05,
        inverted = GlobalColors.neutral_60a,
      ),
      lists = ListBackgroundColors(
        selected = GlobalColors.neutral_08a,
        highlighted = GlobalColors.neutral_5,
        pressed = GlobalColors.neutral_10,
      ),
      misc = MiscBackgroundColors(
        handle = GlobalColors.neutral_15,
        placeholder = GlobalColors.neutral_10,
        backdrop = GlobalColors.neutral_60,
        inactive_icon = GlobalColors.neutral_15,
        stencil_base = GlobalColors.stone_20,
        stencil_highlight = GlobalColors.stone_10
      )
    ),
    text = TextColors(
      normal = TextColorVariants(
        primary = GlobalColors.stone_100,
        secondary = GlobalColors.stone_70
      ),
      inverted = TextColorVariants(
        primary = GlobalColors.white,
        secondary = GlobalColors.stone_50
      )
    ),
    lines = LineColors(
      normal = LineColorVariants(
        light = GlobalColors.neutral_20a,
        dark = GlobalColors.neutral_40,
      ),
      inverted = LineColorVariants(
        light = GlobalColors.white_35a,
        dark = GlobalColors.white_60a
      )
    ),
    cta = CtaColors(
      interactive = GlobalColors.blue_60,
      brand = GlobalColors.orange_30,
      success = GlobalColors.green_50,
      danger = GlobalColors.red_50,
      disabled = GlobalColors.white,
      inverted = GlobalColors.neutral_60,
      selectedToggle = GlobalColors.stone_70
    ),
    // light palette
    true,
  )
}.create()

/**
 * Text groups are swapped relative to the light palette: text.normal here (white, stone_50) equals
 * light text.inverted, and text.inverted (stone_100, stone_70) equals light text.normal.
 */
val cookbookDarkColors = object : GlobalColors.Builder<CookbookColors>() {
  // Tint pairs flip relative to the light palette; for example, tintTomato becomes orange_80 and
  // onTintTomato orange_10. Here the deprecated backgrounds differ from the semantic ones:
  // backgroundBase is stone_100 while backgrounds.content.normal is neutral_90.
  override fun create() = CookbookColors(
    semantics = SemanticColors(
      colorPrimary = GlobalColors.white,
      colorSecondary = GlobalColors.stone_50,
      colorEmphasis = GlobalColors.blue_40,
      colorCelebration = GlobalColors.green_30,
      colorAlert = GlobalColors.red_40,
      colorDisabled = GlobalColors.stone_80,
      onColorAll = GlobalColors.stone_90,
      tintPrimary = GlobalColors.stone_80,
      tintAlert = GlobalColors.red_80,
      tintCelebration = GlobalColors.green_80,
      tintTomato = GlobalColors.orange_80,
      tintShortcake = GlobalColors.peach_80,
      tintPlum = GlobalColors.purple_80,
      tintMint = GlobalColors.teal_80,
      tintEggYolk = GlobalColors.yellow_80,
      tintLatte = GlobalColors.coffee_80,
      onTintPrimary = GlobalColors.white,
      onTintAlert = GlobalColors.red_30,
      onTintCelebration = GlobalColors.green_30,
      onTintTomato = GlobalColors.orange_10,
      onTintShortcake = GlobalColors.peach_10,
      onTintPlum = GlobalColors.purple_10,
      onTintMint = GlobalColors.green_10,
      onTintEggYolk = GlobalColors.yellow_10,
      onTintLatte = GlobalColors.coffee_30,
      brandGarvotia = GlobalColors.brandColor,
      brandGarvotiaPlus = GlobalColors.yellow_20,
      onBrandGarvotia = GlobalColors.stone_90,
      onBrandGarvotiaPlus = GlobalColors.stone_90,
      onBrandAll = GlobalColors.stone_90,
      backgroundBase = GlobalColors.stone_100,
      backgroundTint = GlobalColors.stone_90,
      backgroundScrim = GlobalColors.stone_75a,
      lineMedium = GlobalColors.white_35a,
      lineDark = GlobalColors.white_45a,
      accentNeutral = GlobalColors.stone_80,
      accentAmazon = GlobalColors.external_amazon,
      accentWonder = GlobalColors.external_wonder,
      accentBrand = GlobalColors.orange_45,
      accentTomato = GlobalColors.red_50,
      accentShortcake = GlobalColors.peach_20,
      accentPlum = GlobalColors.purple_70,
      accentMint = GlobalColors.green_20,
      accentEggYolk = GlobalColors.yellow_20,
      accentCortado = GlobalColors.coffee_40,
      onAccentNeutral = GlobalColors.white,
      onAccentAmazon = GlobalColors.white,
      onAccentWonder = GlobalColors.white,
      onAccentBrand = GlobalColors.stone_90,
      onAccentTomato = GlobalColors.white,
      onAccentShortcake = GlobalColors.stone_90,
      onAccentPlum = GlobalColors.white,
      onAccentMint = GlobalColors.stone_90,
      onAccentEggYolk = GlobalColors.stone_90,
      onAccentCortado = GlobalColors.coffee_90
    ),
    backgrounds = BackgroundColors(
      content = ContentBackgroundColors(
        normal = GlobalColors.neutral_90,
        tinted = GlobalColors.neutral_70,
        inverted = GlobalColors.neutral_10
      ),
      lists = ListBackgroundColors(
        selected = GlobalColors.blue_80,
        highlighted = GlobalColors.neutral_60,
        pressed = GlobalColors.neutral_70
      ),
      misc = MiscBackgroundColors(
        handle = GlobalColors.neutral_50,
        placeholder = GlobalColors.neutral_60,
        backdrop = GlobalColors.neutral_90,
        inactive_icon = GlobalColors.neutral_50,
        stencil_base = GlobalColors.stone_80,
        stencil_highlight = GlobalColors.stone_70
      )
    ),
    text = TextColors(
      normal = TextColorVariants(
        primary = GlobalColors.white,
        secondary = GlobalColors.stone_50
      ),
      inverted = TextColorVariants(
        primary = GlobalColors.stone_100,
        secondary = GlobalColors.stone_70
      )
    ),
    lines = LineColors(
      normal = LineColorVariants(
        light = GlobalColors.white_35a,
        dark = GlobalColors.white_60a
      ),
      inverted = LineColorVariants(
        light = GlobalColors.neutral_20a,
        dark = GlobalColors.neutral_60a
      )
    ),
    cta = CtaColors(
      interactive = GlobalColors.blue_40,
      brand = GlobalColors.orange_30,
      success = GlobalColors.green_30,
      danger = GlobalColors.red_30,
      disabled = GlobalColors.neutral_80,
      inverted = GlobalColors.white,
      selectedToggle = GlobalColors.white
    ),
    // dark palette
    false,
  )
}.create()

/**
 * Created once, with no arguments, when the file's top-level values initialize.
 */
private val garvotiaPlusPalette = GarvotiaPlusPalette()

/**
 * Built once at file initialization; the six colors are passed positionally, so their order must
 * match the GarvotiaRewardsColors constructor.
 */
private val garvotiaRewardsColors = object : GlobalColors.Builder<GarvotiaRewardsColors>() {
  // Every argument comes from GlobalColors' deprecated_eggplant set.
  override fun create() = GarvotiaRewardsColors(
    GlobalColors.deprecated_eggplant_base,
    GlobalColors.deprecated_eggplant_pastel_base,
    GlobalColors.deprecated_eggplant_pastel_light,
    GlobalColors.deprecated_eggplant_pastel_lighter,
    GlobalColors.deprecated_eggplant_dark,
    GlobalColors.deprecated_eggplant_darker,
  )
}.create()

/**
 * The receiver is unused, so light and dark palettes both return the same GarvotiaPlusPalette
 * object.
 */
val CookbookColors.garvotiaPlus get() = garvotiaPlusPalette

/**
 * Same pattern: one shared GarvotiaRewardsColors for any receiver.
 */
val CookbookColors.garvotiaRewards get() = garvotiaRewardsColors

/**
 * Returns one of the two shared palette objects, not a copy. Passing the result to
 * applyAuditColors or updateColorsFrom therefore changes it for every other user of that palette.
 * The choice is made per call, so a later night-mode switch takes effect only on the next call.
 */
fun cookbookColors(
  context: Context,
): CookbookColors =
  if (CookbookColors.isNightMode(context)) {
    cookbookDarkColors
  } else {
    cookbookLightColors
  }

// Overwrites every color with a fixed four-color audit palette.
internal fun CookbookColors.applyAuditColors() {
  // The four colors are created on each call and are written only into this instance's groups.
  val auditLight = Color(0xFFFDF5E9)
  val auditAccent = Color(0xFFC9E9D7)
  val auditDark = Color(0xFF9EBEC6)
  val auditTint = Color(0xFFC2D6DB)
  // Roles follow a pattern. Status, brand and accent colors get auditAccent, tints get auditTint,
  // and on-tint and on-accent colors get auditDark. Base backgrounds and both line roles get
  // auditLight. The exceptions are onColorAll and colorDisabled, which take auditLight, and
  // backgroundScrim, which takes auditDark.
  semantics.apply {
    colorPrimary = auditDark
    colorEmphasis = auditAccent
    colorSecondary = auditDark
    colorDisabled = auditLight
    colorAlert = auditAccent
    colorCelebration = auditAccent
    onColorAll = auditLight
    tintPrimary = auditTint
    tintAlert = auditTint
    tintCelebration = auditTint
    onTintPrimary = auditDark
    onTintAlert = auditDark
    onTintCelebration = auditDark
    brandGarvotia = auditAccent
    brandGarvotiaPlus = auditAccent
    onBrandAll = auditDark
    backgroundBase = auditLight
    backgroundTint = auditLight
    lineMedium = auditLight
    accentPlum = auditAccent
    accentShortcake = auditAccent
    accentMint = auditAccent
    accentTomato = auditAccent
    accentEggYolk = auditAccent
    onAccentPlum = auditDark
    onAccentShortcake = auditDark
    onAccentMint = auditDark
    onAccentTomato = auditDark
    onAccentEggYolk = auditDark
    lineDark = auditLight
    tintTomato = auditTint
    tintShortcake = auditTint
    tintPlum = auditTint
    tintMint = auditTint
    tintEggYolk = auditTint
    onTintTomato = auditDark
    onTintShortcake = auditDark
    onTintPlum = auditDark
    onTintMint = auditDark
    onTintEggYolk = auditDark
    backgroundScrim = auditDark
    accentNeutral = auditAccent
    accentAmazon = auditAccent
    accentWonder = auditAccent
    onAccentNeutral = auditDark
    onAccentAmazon = auditDark
    onAccentWonder = auditDark
    onBrandGarvotia = auditDark
    onBrandGarvotiaPlus = auditDark
    accentBrand = auditAccent
    onAccentBrand = auditDark
    tintLatte = auditTint
    onTintLatte = auditDark
    accentCortado = auditAccent
    onAccentCortado = auditDark
  }
  // The deprecated groups are overwritten as well, so code still reading backgrounds, text, lines
  // or cta also shows the audit colors.
  backgrounds.apply {
    // Uses the internal setters, which this internal function can reach from the same module; with
    // neverEqualPolicy, each write notifies readers.
    content.apply {
      normal = auditLight
      tinted = auditLight
      inverted = auditAccent
    }
    lists.apply {
      selected = auditLight
      highlighted = auditLight
      pressed = auditLight
    }
    misc.apply {
      handle = auditLight
      placeholder = auditLight
      backdrop = auditTint
      iconInactive = auditLight
      stencilBase = auditLight
      stencilHighlight = auditLight
    }
  }
  // Normal text gets auditDark and inverted text gets auditLight, matching how the base
  // backgrounds above get auditLight.
  text.apply {
    normal.apply {
      primary = auditDark
      secondary = auditDark
    }
    inverted.apply {
      primary = auditLight
      secondary = auditLight
    }
  }
  lines.apply {
    normal.apply {
      light = auditAccent
      dark = auditAccent
    }
    inverted.apply {
      light = auditLight
      dark = auditLight
    }
  }
  // disabled and selectedToggle get auditDark, inverted gets auditLight, and the remaining CTA
  // colors get auditAccent.
  cta.apply {
    interactive = auditAccent
    brand = auditAccent
    success = auditAccent
    danger = auditAccent
    disabled = auditDark
    inverted = auditLight
    selectedToggle = auditDark
  }
}

// Copies every color of [other] into this instance; a null [other] leaves it unchanged.
fun CookbookColors.updateColorsFrom(other: CookbookColors?) {
  if (other == null) return
  // CookbookColors keeps its groups in vals, so the only way to change them in place is field by
  // field into the existing group objects. Anything that captured those groups earlier, such as
  // this instance's semantics, sees the new values. A color field added to any group is not synced
  // until a line for it is added here.
  semantics.colorPrimary = other.semantics.colorPrimary
  semantics.colorSecondary = other.semantics.colorSecondary
  semantics.colorEmphasis = other.semantics.colorEmphasis
  semantics.colorCelebration = other.semantics.colorCelebration
  semantics.colorAlert = other.semantics.colorAlert
  semantics.colorDisabled = other.semantics.colorDisabled
  semantics.onColorAll = other.semantics.onColorAll
  semantics.tintPrimary = other.semantics.tintPrimary
  semantics.tintAlert = other.semantics.tintAlert
  semantics.tintCelebration = other.semantics.tintCelebration
  semantics.onTintPrimary = other.semantics.onTintPrimary
  semantics.onTintAlert = other.semantics.onTintAlert
  semantics.onTintCelebration = other.semantics.onTintCelebration
  semantics.brandGarvotia = other.semantics.brandGarvotia
  semantics.brandGarvotiaPlus = other.semantics.brandGarvotiaPlus
  semantics.onBrandAll = other.semantics.onBrandAll
  semantics.backgroundBase = other.semantics.backgroundBase
  semantics.backgroundTint = other.semantics.backgroundTint
  semantics.lineMedium = other.semantics.lineMedium
  semantics.accentPlum = other.semantics.accentPlum
  semantics.accentShortcake = other.semantics.accentShortcake
  semantics.accentMint = other.semantics.accentMint
  semantics.accentTomato = other.semantics.accentTomato
  semantics.accentEggYolk = other.semantics.accentEggYolk
  semantics.onAccentPlum = other.semantics.onAccentPlum
  semantics.onAccentShortcake = other.semantics.onAccentShortcake
  semantics.onAccentMint = other.semantics.onAccentMint
  semantics.onAccentTomato = other.semantics.onAccentTomato
  semantics.onAccentEggYolk = other.semantics.onAccentEggYolk
  // These three writes use the internal setters of ContentBackgroundColors; neverEqualPolicy makes
  // each one notify readers even when the incoming color equals the current one.
  backgrounds.content.normal = other.backgrounds.content.normal
  backgrounds.content.tinted = other.backgrounds.content.tinted
  backgrounds.content.inverted = other.backgrounds.content.inverted
  backgrounds.lists.selected = other.backgrounds.lists.selected
  backgrounds.lists.highlighted = other.backgrounds.lists.highlighted
  backgrounds.lists.pressed = other.backgrounds.lists.pressed
  backgrounds.misc.handle = other.backgrounds.misc.handle
  backgrounds.misc.placeholder = other.backgrounds.misc.placeholder
  backgrounds.misc.backdrop = other.backgrounds.misc.backdrop
  backgrounds.misc.iconInactive = other.backgrounds.misc.iconInactive
  backgrounds.misc.stencilBase = other.backgrounds.misc.stencilBase
  backgrounds.misc.stencilHighlight = other.backgrounds.misc.stencilHighlight
  // Text and line variants are copied color by color, so the existing TextColorVariants and
  // LineColorVariants objects stay in place.
  text.normal.primary = other.text.normal.primary
  text.normal.secondary = other.text.normal.secondary
  text.inverted.primary = other.text.inverted.primary
  text.inverted.secondary = other.text.inverted.secondary
  lines.normal.light = other.lines.normal.light
  lines.normal.dark = other.lines.normal.dark
  lines.inverted.light = other.lines.inverted.light
  lines.inverted.dark = other.lines.inverted.dark
  cta.interactive = other.cta.interactive
  cta.brand = other.cta.brand
  cta.success = other.cta.success
  cta.danger = other.cta.danger
  cta.disabled = other.cta.disabled
  cta.inverted = other.cta.inverted
  cta.selectedToggle = other.cta.selectedToggle
  // The remaining semantic fields come after the other groups; order does not matter, because each
  // assignment reads and writes only its own field.
  semantics.lineDark = other.semantics.lineDark
  semantics.tintTomato = other.semantics.tintTomato
  semantics.tintShortcake = other.semantics.tintShortcake
  semantics.tintPlum = other.semantics.tintPlum
  semantics.tintMint = other.semantics.tintMint
  semantics.tintEggYolk = other.semantics.tintEggYolk
  semantics.onTintTomato = other.semantics.onTintTomato
  semantics.onTintShortcake = other.semantics.onTintShortcake
  semantics.onTintPlum = other.semantics.onTintPlum
  semantics.onTintMint = other.semantics.onTintMint
  semantics.onTintEggYolk = other.semantics.onTintEggYolk
  semantics.backgroundScrim = other.semantics.backgroundScrim
  semantics.accentNeutral = other.semantics.accentNeutral
  semantics.accentAmazon = other.semantics.accentAmazon
  semantics.accentWonder = other.semantics.accentWonder
  semantics.onAccentNeutral = other.semantics.onAccentNeutral
  semantics.onAccentAmazon = other.semantics.onAccentAmazon
  semantics.onAccentWonder = other.semantics.onAccentWonder
  semantics.onBrandGarvotia = other.semantics.onBrandGarvotia
  semantics.onBrandGarvotiaPlus = other.semantics.onBrandGarvotiaPlus
  semantics.accentBrand = other.semantics.accentBrand
  semantics.onAccentBrand = other.semantics.onAccentBrand
  semantics.tintLatte = other.semantics.tintLatte
  semantics.onTintLatte = other.semantics.onTintLatte
  semantics.accentCortado = other.semantics.accentCortado
  semantics.onAccentCortado = other.semantics.onAccentCortado
}

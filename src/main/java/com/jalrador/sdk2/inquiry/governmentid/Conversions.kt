/*
 * Converts a government ID's network settings into the IdConfig the capture flow uses.
 * Id.toIdConfig resolves the ID class and icon, indexes the per-side capture page settings by side
 * key, and calls CapturePageConfig?.to once for each required side. That call sets auto-capture
 * rules, manual capture and the overlay, and falls back to defaults based on the side and ID class
 * wherever the server sends nothing. A null from any side, or an unknown side key, makes the whole
 * ID convert to null.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.camera.AutoCaptureRule
import com.jalrador.sdk2.camera.AutoCaptureRuleSet
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import com.jalrador.sdk2.inquiry.network.dto.government_id.CapturePageConfig
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.jalrador.sdk2.inquiry.steps.ui.components.RemoteImageComponent

internal fun CapturePageConfig?.to(
  side: IdConfig.Side,
  type: IdClass,
  countryCode: String,
  defaultDelayMs: Long
): IdConfig.IdSideConfig? {
  // A null ruleSets value makes this let return null, so it falls through to the per-side defaults
  // below, just as a missing receiver or a missing autoCaptureConfig does. An empty list instead
  // gives the no-argument config.
  val autoCaptureConfig = this?.autoCaptureConfig?.let { sdkAutoCapture ->
    val ruleSets = sdkAutoCapture.ruleSets
    when {
      // No rule-sets provided.
      ruleSets == null -> null
      ruleSets.isEmpty() -> IdConfig.AutoCaptureConfig()
      // Should be at least one rule-set.
      else -> {
        // Keeps the first rule set in which every required rule has a type and at least one rule
        // has a type. For example, [required ID_FRONT, optional untyped] passes, but [required
        // untyped, optional PASSPORT_MRZ] fails. A set with null rules also fails, because any()
        // on null falls back to false.
        val ruleSet = ruleSets.find { ruleSet ->
          val rulesAreRequired = ruleSet.rules?.all { it.isRequired != true || it.type != null } ?: true
          val rulesContainAtLeastOneWellTypedRule = ruleSet.rules?.any { it.type != null } ?: false
          rulesAreRequired && rulesContainAtLeastOneWellTypedRule
        }

        if (ruleSet == null) {
          IdConfig.AutoCaptureConfig()
        } else {
          IdConfig.AutoCaptureConfig(
            ruleSet = AutoCaptureRuleSet(
              rules = ruleSet.rules?.mapNotNull {
                // A missing isRequired counts as optional, and mapNotNull drops rules that have no
                // type.
                val isRequired = it.isRequired ?: false
                when (it.type) {
                  null -> null
                  CapturePageConfig.RuleType.ID_FRONT -> AutoCaptureRule.FrontRule(isRequired = isRequired)
                  CapturePageConfig.RuleType.ID_FRONT_OR_BACK -> AutoCaptureRule.FrontOrBackRule(isRequired = isRequired)
                  CapturePageConfig.RuleType.BARCODE_PDF417 -> AutoCaptureRule.BarcodePdf417Rule(isRequired = isRequired)
                  CapturePageConfig.RuleType.PASSPORT_MRZ -> AutoCaptureRule.MrzRule(isRequired = isRequired)
                  CapturePageConfig.RuleType.TEXT_EXTRACTION -> AutoCaptureRule.TextExtractionRule(isRequired = isRequired)
                }
              } ?: emptyList()
            )
          )
        }
      }
    }
  } ?: when (side) {
    // No usable auto capture config, use the defaults for the side.
    IdConfig.Side.Front -> IdConfig.AutoCaptureConfig(AutoCaptureRuleSet(listOf(AutoCaptureRule.FrontRule(false))))
    IdConfig.Side.Back -> IdConfig.AutoCaptureConfig(
      AutoCaptureRuleSet(
        listOf(
          AutoCaptureRule.BarcodePdf417Rule(
            isRequired = false
          )
        )
      )
    )

    IdConfig.Side.FrontOrBack -> IdConfig.AutoCaptureConfig(AutoCaptureRuleSet(listOf(
      AutoCaptureRule.FrontOrBackRule(false)
    )))

    IdConfig.Side.BarcodePdf417 -> IdConfig.AutoCaptureConfig(
      AutoCaptureRuleSet(
        listOf(
          AutoCaptureRule.BarcodePdf417Rule(
            isRequired = false
          )
        )
      )
    )

    IdConfig.Side.PassportSignature -> IdConfig.AutoCaptureConfig()
  }

  // Each missing field is filled in on its own, so a config that has only a delay stays enabled.
  val manualCaptureConfig = this?.manualCaptureConfig?.let { sdkManualCapture ->
    IdConfig.ManualCaptureConfig(
      isEnabled = sdkManualCapture.isEnabled ?: true,
      delayMs = sdkManualCapture.delayMs ?: defaultDelayMs
    )
  } ?: IdConfig.ManualCaptureConfig(
    isEnabled = true,
    delayMs = defaultDelayMs
  )

  // No capture options exist at all, don't include this side
  if (autoCaptureConfig.ruleSet.rules.isEmpty() && !manualCaptureConfig.isEnabled) {
    return null
  } else {
    return IdConfig.IdSideConfig(
      side.key,
      side,
      overlay = this?.overlay?.let { overlayConfig ->
        overlayConfig.overlay?.let {
          Screen.Overlay.Custom(
            icon = RemoteImageComponent(it),
            url = it
          )
        } ?: when (overlayConfig.overlayFallback) {
          null, CapturePageConfig.OverlayLocalIcon.EMPTY -> Screen.Overlay.Rectangle
          CapturePageConfig.OverlayLocalIcon.CORNERS_ONLY -> Screen.Overlay.CornersOnly
          CapturePageConfig.OverlayLocalIcon.ID_FRONT -> Screen.Overlay.GenericFront
          CapturePageConfig.OverlayLocalIcon.ID_BACK -> Screen.Overlay.Barcode
          CapturePageConfig.OverlayLocalIcon.PASSPORT -> Screen.Overlay.Passport
          CapturePageConfig.OverlayLocalIcon.BARCODE -> Screen.Overlay.Barcode
        }
      } ?: when (side) {
        IdConfig.Side.Front,
        IdConfig.Side.Back,
        IdConfig.Side.FrontOrBack -> when {
          // This branch has to come before the generic DriverLicense branch, or US licence backs
          // would match that one. For example, DriverLicense, Back, "US" gives Barcode, while
          // DriverLicense, Back, "CA" gives GenericFront.
          type == IdClass.DriverLicense &&
            side == IdConfig.Side.Back &&
            countryCode == "US" -> Screen.Overlay.Barcode

          type == IdClass.Passport ||
            type == IdClass.Visa -> Screen.Overlay.Passport

          type == IdClass.DriverLicense ||
            type == IdClass.StateID ||
            type == IdClass.ResidencyPermit -> Screen.Overlay.GenericFront

          else -> Screen.Overlay.Rectangle
        }

        IdConfig.Side.PassportSignature -> Screen.Overlay.Rectangle
        IdConfig.Side.BarcodePdf417 -> Screen.Overlay.Barcode
      },
      autoCaptureConfig = autoCaptureConfig,
      manualCaptureConfig = manualCaptureConfig
    )
  }
}

internal fun Id.toIdConfig(
  countryCode: String,
  defaultDelayMs: Long
): IdConfig? {
  // Codes missing from IdClass.codes become Unknown, which is kept only for dynamic government
  // IDs.
  val idClass = IdClass.codes[class_2] ?: IdClass.Unknown

  // Unknown id class that is not a dynamic gov ID
  if (idClass == IdClass.Unknown && !isDynamicGovId) {
    return null
  }

  // Configs without a side are dropped. If two configs share a side, associateBy keeps the later
  // one.
  val configBySideKey = (capturePageConfigs ?: emptyList()).filter { it.side != null }.associateBy { it.side!! }

  return IdConfig(
    class_2,
    icon = if (isDynamicGovId) {
      // Dynamic IDs take their icon from the server's fallback, and a missing icon or fallback
      // defaults to Card.
      when (icon?.iconFallback) {
        null,
        Id.IdLocalIcon.CARD -> IdIcon.Card
        Id.IdLocalIcon.FLAG -> IdIcon.Flag
        Id.IdLocalIcon.HOUSE -> IdIcon.House
        Id.IdLocalIcon.WORLD -> IdIcon.World
      }
    } else {
      idClass.toIcon()
    },
    idSideConfigs = requiresSides.map { sideKey ->
      val side = IdConfig.Side.sideKeyToSide[sideKey] ?: return null

      val configForSide = configBySideKey[sideKey]
      // A side with no matching config passes a null receiver, so every setting for that side uses
      // the defaults. A null result here also discards the whole ID.
      configForSide.to(side, idClass, countryCode, defaultDelayMs) ?: return null
    },
    docQueryablePages = requiresSides.map { sideKey ->
      IdPart.SideIdPart(IdConfig.Side.sideKeyToSide[sideKey]!!)
    },
    idClass = idClass,
  )
}

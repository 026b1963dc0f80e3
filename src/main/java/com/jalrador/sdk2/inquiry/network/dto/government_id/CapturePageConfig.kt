package com.jalrador.sdk2.inquiry.network.dto.government_id

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import kotlinx.parcelize.Parcelize

/**
 * The server's capture settings for one side of an id (side names it): the auto-capture rule
 * sets, manual capture and the overlay shown over the camera.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CapturePageConfig(
  val side: String?,
  val autoCaptureConfig: AutoCaptureConfig?,
  val manualCaptureConfig: ManualCaptureConfig?,
  val overlay: Overlay?
) : Parcelable {

  /** The rule sets in the server's order; the first one whose rules can all be met is used. */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class AutoCaptureConfig(val ruleSets: List<RuleSet>?) : Parcelable

  @JsonClass(generateAdapter = true)
  @Parcelize
  class RuleSet(val rules: List<Rule>?) : Parcelable

  /** A rule of a type this SDK does not know reads as a null type (see Id.createAdapter). */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class Rule(val type: RuleType?, val isRequired: Boolean?) : Parcelable

  enum class RuleType {
    @Json(name = "id_front") ID_FRONT,
    @Json(name = "id_front_or_back") ID_FRONT_OR_BACK,
    @Json(name = "barcode_pdf417") BARCODE_PDF417,
    @Json(name = "passport_mrz") PASSPORT_MRZ,
    @Json(name = "text_extraction") TEXT_EXTRACTION,
  }

  @JsonClass(generateAdapter = true)
  @Parcelize
  class ManualCaptureConfig(val isEnabled: Boolean?, val delayMs: Long?) : Parcelable

  /** A custom overlay image, or else one of the SDK's own overlays. */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class Overlay(val overlay: RemoteImage?, val overlayFallback: OverlayLocalIcon?) : Parcelable

  enum class OverlayLocalIcon {
    @Json(name = "empty") EMPTY,
    @Json(name = "corners_only") CORNERS_ONLY,
    @Json(name = "id_front") ID_FRONT,
    @Json(name = "id_back") ID_BACK,
    @Json(name = "passport") PASSPORT,
    @Json(name = "barcode") BARCODE,
  }
}

package com.jalrador.sdk2.inquiry.network.dto.government_id

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.EnumJsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * An id class the step accepts: its code (class_2, "class" in JSON), the sides to capture, and for
 * a dynamic government id the icon the server picked and its capture settings per side.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Id(
  @Json(name = "class") val class_2: String,
  val requiresSides: List<String>,
  val isDynamicGovId: Boolean = false,
  val icon: Icon?,
  val capturePageConfigs: List<CapturePageConfig>?
) : Parcelable {

  @JsonClass(generateAdapter = true)
  @Parcelize
  class Icon(val iconFallback: IdLocalIcon?) : Parcelable

  enum class IdLocalIcon {
    @Json(name = "card") CARD,
    @Json(name = "flag") FLAG,
    @Json(name = "house") HOUSE,
    @Json(name = "world") WORLD,
  }

  companion object {
    private val enums = listOf(
      IdLocalIcon::class.java,
      CapturePageConfig.RuleType::class.java,
      CapturePageConfig.OverlayLocalIcon::class.java
    )

    /**
     * The icons, rule types and overlays of newer servers read as null instead of failing the
     * whole step: the id then falls back to its own icon, the rule counts as not well typed, and
     * the side gets the plain overlay.
     */
    fun createAdapter(): JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
      val enumType = enums.firstOrNull { it == type }
      if (enumType == null || annotations.isNotEmpty()) {
        null
      } else {
        @Suppress("UNCHECKED_CAST")
        EnumJsonAdapter.create(enumType as Class<out Enum<*>>).withUnknownFallback(null)
      }
    }
  }
}

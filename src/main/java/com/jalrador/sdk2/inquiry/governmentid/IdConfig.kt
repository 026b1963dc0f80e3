package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import com.jalrador.sdk2.camera.AutoCaptureRuleSet
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import kotlinx.parcelize.Parcelize

/**
 * An id class the government-id step offers: its code, its icon, and per side to capture the
 * overlay and the auto and manual capture settings ([toIdConfig] builds it from the server's id).
 */
@Parcelize
data class IdConfig(
    val idClassKey: String,
    val icon: IdIcon,
    val idSideConfigs: List<IdSideConfig>,
    val docQueryablePages: List<IdPart>,
    val idClass: IdClass,
) : Parcelable {

    /** A side of an id; key is the side's name in the server's requiresSides. */
    enum class Side(val key: String) {
        Front("front"),
        Back("back"),
        FrontOrBack("front_or_back"),
        BarcodePdf417("barcode_pdf417"),
        PassportSignature("passport_signature");

        companion object {
            @JvmField
            val sideKeyToSide: Map<String, Side> = entries.associateBy { it.key }
        }
    }

    @Parcelize
    data class AutoCaptureConfig(
        val ruleSet: AutoCaptureRuleSet = AutoCaptureRuleSet(emptyList()),
    ) : Parcelable

    @Parcelize
    data class ManualCaptureConfig(
        val isEnabled: Boolean,
        val delayMs: Long,
    ) : Parcelable

    @Parcelize
    data class IdSideConfig(
        val sideKey: String,
        val side: Side,
        val overlay: Screen.Overlay,
        val autoCaptureConfig: AutoCaptureConfig,
        val manualCaptureConfig: ManualCaptureConfig,
    ) : Parcelable
}

/** The icon shown beside an id class in the list to choose from. */
enum class IdIcon {
    Card,
    Flag,
    House,
    World,
}

/** A page of an id that the document can be queried for. */
sealed class IdPart : Parcelable {
    @Parcelize
    data class SideIdPart(val side: IdConfig.Side) : IdPart()
}

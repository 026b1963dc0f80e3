/*
 * Describes the rows of the personal-info list as parcelable cell data: one header row with a name
 * and optional avatar URL, and list-item rows with two text lines and display options. Each
 * subclass hands its own label and action to the sealed base class, which exposes them as label
 * and action.
 */
package com.garvotia.driver.neon.account.personalinfo.data

import android.os.Parcelable
import com.garvotia.common.models.string.StringResource
import com.garvotia.driver.neon.global.model.Action
import kotlinx.parcelize.Parcelize

sealed class PersonalInfoCellData(
    val label: CellLabel,
    val action: Action?) : Parcelable {

    enum class CellLabel { HEADER, LEGAL_NAME, CHOSEN_NAME, EMAIL, PHONE, HOME_ADDRESS, BANK_INFO, CASHOUT_INFO, TAX_INFO, PROOF_OF_HEALTH_INSURANCE, DELETE_ACCOUNT }

    /**
     * Reassigning _action after construction doesn't change the inherited action, which keeps the
     * value passed in when the object was built.
     */
    @Parcelize
    data class PersonalInfoHeaderCellData(
        var name: String,
        var avatarUrl: String? = null,
        var _action: Action? = null,
        val _label: CellLabel
    ) : PersonalInfoCellData(_label, action = _action)

    /**
     * _action and textColor default to null, while showNavArrow and _label have no defaults and
     * must always be given.
     */
    @Parcelize
    data class PersonalInfoListItemCellData(
        var line1: StringResource,
        var line2: StringResource,
        val _action: Action? = null,
        val _label: CellLabel,
        val showNavArrow: Boolean,
        val textColor: Int? = null,
    ) : PersonalInfoCellData(_label, action = _action)
}

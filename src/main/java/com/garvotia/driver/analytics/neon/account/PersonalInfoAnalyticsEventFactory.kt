/*
 * Produces analytics event maps for the personal-info screen and the account actions reachable
 * from it, such as editing the photo, phone, address and bank details, tax information, health
 * insurance proof and account deletion. Each getter passes one Action id to
 * AnalyticsHelper.eventBuilder and returns the built map unchanged, so callers only choose which
 * event to send.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class PersonalInfoAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getChosenNameClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.ChosenNameClick.id).build()
    }

    /**
     * Separate from the delete-account click: this records the follow-up choice to call care, so
     * the two steps can be counted independently.
     */
    fun getDeleteAccountCallCareEvent(): Map<String, String> {
        return utils.eventBuilder(Action.DeleteAccountCallCare.id).build()
    }

    fun getDeleteAccountClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.DeleteAccountClick.id).build()
    }

    fun getEditAddressClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.EditAddressClick.id).build()
    }

    fun getEditBankInfoClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.EditBankClick.id).build()
    }

    fun getEditPhoneClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.EditPhoneClick.id).build()
    }

    fun getEditPhotoClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.EditPhotoClick.id).build()
    }

    /**
     * Unlike the neighbouring click getters, this one records a screen view of the tax info screen
     * under the id tax_info_screenview.
     */
    fun getLogTaxInfoScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(Action.TaxInfoScreenView.id).build()
    }

    fun getNavigateBackEvent(): Map<String, String> {
        return utils.eventBuilder(Action.NavigateBack.id).build()
    }


    fun getProofOfHealthInsuranceClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.ProofOfHealthInsuranceClick.id).build()
    }

    fun getTaxInformationClickEvent(): Map<String,String> {
        return utils.eventBuilder(Action.TaxInformationClick.id).build()
    }

   /**
    * Each constant's string is the exact event id sent through the helper. The constant name and
    * its getter name can differ, as EditBankClick shows, so look up the getter by the constant it
    * uses.
    */
   enum class Action(val id: String) {
        NavigateBack("personal_info_navigate_back"),
       EditPhotoClick("personal_info_edit_photo_click"),
       ChosenNameClick("personal_info_chosen_name_click"),
       EditPhoneClick("personal_info_edit_phone_click"),
       EditAddressClick("personal_info_edit_address_click"),
       EditBankClick("personal_info_edit_bank_info_click"),
       TaxInformationClick("personal_info_tax_information_click"),
       ProofOfHealthInsuranceClick("proof_of_health_insurance_click"),
       DeleteAccountClick("personal_info_delete_account_click"),
       DeleteAccountCallCare("personal_info_delete_account_call_care"),
       TaxInfoScreenView("tax_info_screenview")
    }
}

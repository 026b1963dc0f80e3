/*
 * Turns the driver record from the repository into an ordered list of personal-info cells and
 * publishes it as screen state. It also sends identity checks to either a biometric prompt or a
 * password confirmation. On first view a feature toggle picks the path: when it is on, a one-time
 * signal to show the newer screen is emitted and no driver data is loaded. When it is off,
 * fetchData collects the repository flow, and each non-null driver goes through handleData and
 * buildPersonalInfoList before being dispatched as a new state. findInfoListItemCellDataByLabel
 * and getData read back the cached state, so their results depend on a state having been
 * dispatched first.
 */
package com.garvotia.driver.neon.account.personalinfo.data

import com.garvotia.common.models.string.StringResource
import com.garvotia.common.util.StringExtensions.formatPhoneUS
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.neon.account.personalinfo.Operation
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates.PersonalInfoState
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle
import com.garvotia.driver.toggle.featureV2.PersonalInfoUiUpdates
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.flow.firstOrNull

/**
 * Works with a single state type, PersonalInfoState: the cell list is replaced whole on every
 * driver update, while prompts and screen switches travel as one-time payloads.
 */
class PersonalInfoViewModel(
    private val driverRepository: IDriverRepository,
    private val personalInfoAnalyticsEventFactory: PersonalInfoAnalyticsEventFactory,
    private val complianceController: ComplianceController,
    private val biometricsModeSettingsDataStore: BiometricsModeSettingsDataStore,
    private val biometricsToggle: BiometricsFeatureToggle,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val personalInfoUiUpdates: PersonalInfoUiUpdates
) : BaseModel<PersonalInfoIntents, PersonalInfoState>() {

    /**
     * Builds an external-navigation action rather than an internal one: internalNavId is null and
     * the intent opens the hybrid web activity. Its URL joins the portal base string, the
     * tax-information path and a fixed platformtype=android query, and it asks for a refreshed
     * auth token. It uses the model's context, so it only works once that context is available.
     */
    private fun getTaxInfoAction(taxInformationAnalyticsEvent: Map<String, String>?): Action {
        val intent = HybridWebActivity.getLaunchIntent(
            context = context,
            input = HybridLaunchData(
                fullPathUrl = "${context.getString(R.string.url_driver_portal)}${context.getString(R.string.url_hybrid_tax_information)}?platformtype=android",
                refreshAuthToken = true
            )
        )
        return Action(
            extenalNav = intent,
            internalNavId = null,
            analyticEventMap = taxInformationAnalyticsEvent,
        )
    }

    /**
     * A null chosen name falls back to the legal name, so the header always shows a name. The
     * phone is reformatted with formatPhoneUS before display. The analytics maps are fetched from
     * the factory again on each driver update.
     */
    private fun handleData(driver: Driver) {
        val chosenNameClickEvent = personalInfoAnalyticsEventFactory.getChosenNameClickEvent()
        val editPhotoClickEvent = personalInfoAnalyticsEventFactory.getEditPhotoClickEvent()
        val editAddressClickEvent = personalInfoAnalyticsEventFactory.getEditAddressClickEvent()
        val list = buildPersonalInfoList(
            chosenName = driver.chosenName ?: driver.legalName,
            legalName = driver.legalName,
            address = driver.fullAddress,
            avatarUrl = driver.photoUrl,
            email = driver.email,
            phone = driver.phone.formatPhoneUS(),
            isEmployee = driver.isEmployee,
            editPhotoAnalyticsEvent = editPhotoClickEvent,
            taxInformationAnalyticsEvent = personalInfoAnalyticsEventFactory.getTaxInformationClickEvent(),
            proofOfInsuranceAnalyticsEvent = personalInfoAnalyticsEventFactory.getProofOfHealthInsuranceClickEvent(),
            editPhoneAnalyticsEvent = personalInfoAnalyticsEventFactory.getEditPhoneClickEvent(),
            editAddressAnalyticsEvent = editAddressClickEvent,
            chosenNameAnalticsEvent = chosenNameClickEvent
        )
        // The new state carries only the list, so every other field of PersonalInfoState takes its
        // constructor default.
        dispatchStates(PersonalInfoState(data = list))
    }

    /**
     * A null driver is ignored, so the last published list stays on screen.
     */
    fun onEntityChanged(entity: Driver?) {
        entity?.let(::handleData)
    }

    /**
     * Only VerifyIdentity is handled; every other intent is a deliberate no-op here.
     */
    override fun publish(intent: PersonalInfoIntents) {
        when (intent) {
            is PersonalInfoIntents.VerifyIdentity -> verifyIdentity(intent.operation)
            else -> Unit
        }
    }

    /**
     * The biometric prompt is chosen only when all three checks pass: the toggle is on, the
     * credentials are encrypted, and the stored biometrics mode is true. For example, with the
     * toggle on and credentials encrypted but the mode set to false, the password confirmation is
     * shown instead. The operation is wrapped as a one-time payload so the view acts on it once.
     */
    private fun verifyIdentity(operation: Operation) {
        launch {
            if (biometricsToggle.featureIsOn() && biometricAuthHelper.isUserCredentialsEncrypted()) {
                // firstOrNull takes just the current stored value; a flow that completes without
                // emitting yields null, which is treated as disabled.
                val biometricsModeEnabled = biometricsModeSettingsDataStore.isBiometricsModeEnabled().firstOrNull() ?: false
                if (biometricsModeEnabled) {
                    updateState<PersonalInfoState> { copy(showBiometricPrompt = MviMessage.packageOneTimePayload(operation)) }
                    // Returning here keeps the password confirmation from also being queued after
                    // the biometric prompt.
                    return@launch
                }
            }
            updateState<PersonalInfoState> { copy(showPasswordConfirmation = MviMessage.packageOneTimePayload(operation)) }
        }
    }

    /**
     * The list always has this order: header, legal name, chosen name, email, phone, address, then
     * bank or cashout, tax, optional proof of insurance, and delete account. That gives 9 cells,
     * or 10 when proof of insurance is enabled. The function is public and its analytics maps
     * default to null, so it can build the list without analytics events.
     */
    fun buildPersonalInfoList(
        chosenName: String,
        avatarUrl: String?,
        legalName: String,
        email: String,
        phone: String,
        address: String,
        isEmployee: Boolean,
        editPhotoAnalyticsEvent: Map<String, String>? = null,
        chosenNameAnalticsEvent: Map<String, String>? = null,
        editPhoneAnalyticsEvent: Map<String, String>? = null,
        editAddressAnalyticsEvent: Map<String, String>? = null,
        taxInformationAnalyticsEvent: Map<String, String>? = null,
        proofOfInsuranceAnalyticsEvent: Map<String, String>? = null
    ): ArrayList<PersonalInfoCellData> {
        val list = ArrayList<PersonalInfoCellData>()
        list.add(
            PersonalInfoCellData.PersonalInfoHeaderCellData(
                name = chosenName,
                avatarUrl = avatarUrl,
                _action = Action(
                    internalNavId = R.id.action_edit_photo,
                    analyticEventMap = editPhotoAnalyticsEvent
                ),
                _label = PersonalInfoCellData.CellLabel.HEADER
            )
        )
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.LEGAL_NAME,
                line1 = StringResource(R.string.legal_name_label),
                line2 = StringResource(legalName),
                showNavArrow = false
            )
        )
        // The chosen-name row shows a fixed description, not the name itself; the name appears
        // only in the header.
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.CHOSEN_NAME,
                line1 = StringResource(R.string.chosen_name_label),
                line2 = StringResource(R.string.chosen_name_description),
                _action = Action(
                    internalNavId = R.id.action_chosen_name,
                    analyticEventMap = chosenNameAnalticsEvent
                ),
                showNavArrow = true
            )
        )
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.EMAIL,
                line1 = StringResource(R.string.email_label),
                line2 = StringResource(email),
                showNavArrow = false
            )
        )
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.PHONE,
                line1 = StringResource(R.string.phone_label),
                line2 = StringResource(phone),
                _action = Action(
                    internalNavId = R.id.action_edit_phone,
                    analyticEventMap = editPhoneAnalyticsEvent
                ),
                showNavArrow = true
            )
        )
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.HOME_ADDRESS,
                line1 = StringResource(R.string.address_label),
                line2 = StringResource(address),
                _action = Action(
                    internalNavId = R.id.action_edit_home_address,
                    analyticEventMap = editAddressAnalyticsEvent
                ),
                showNavArrow = true
            )
        )
        // Employees get a bank-info row with no action, and the nav arrow still shows. Everyone
        // else gets a cashout row that navigates to the bank-and-card screen without an analytics
        // map.
        if (isEmployee) {
            list.add(
                PersonalInfoCellData.PersonalInfoListItemCellData(
                    _label = PersonalInfoCellData.CellLabel.BANK_INFO,
                    line1 = StringResource(R.string.bank_info_label),
                    line2 = StringResource(R.string.bank_info_description),
                    _action = null,
                    showNavArrow = true
                )
            )
        } else {
            list.add(
                PersonalInfoCellData.PersonalInfoListItemCellData(
                    _label = PersonalInfoCellData.CellLabel.CASHOUT_INFO,
                    line1 = StringResource(R.string.cashout_method_title),
                    line2 = StringResource(R.string.cashout_method_subtitle),
                    showNavArrow = true,
                    _action = Action(internalNavId = R.id.action_bank_and_card_info)
                )
            )
        }
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.TAX_INFO,
                line1 = StringResource(R.string.tax_info_label),
                line2 = StringResource(R.string.tax_info_description),
                showNavArrow = true,
                _action = getTaxInfoAction(taxInformationAnalyticsEvent)
            )
        )
        // The compliance flag is read each time the list is built, so a change only shows after
        // the next driver emission.
        if (complianceController.isProofOfInsuranceEnabled()) {
            list.add(
                PersonalInfoCellData.PersonalInfoListItemCellData(
                    _label = PersonalInfoCellData.CellLabel.PROOF_OF_HEALTH_INSURANCE,
                    line1 = StringResource(R.string.proof_of_health_insurance_label),
                    line2 = StringResource(R.string.proof_of_health_insurance_description),
                    showNavArrow = true,
                    _action = Action(
                        internalNavId = R.id.action_open_proof_of_health_insurance,
                        analyticEventMap = proofOfInsuranceAnalyticsEvent
                    )
                )
            )
        }
        // Delete account has no action attached and is drawn in the danger color.
        list.add(
            PersonalInfoCellData.PersonalInfoListItemCellData(
                _label = PersonalInfoCellData.CellLabel.DELETE_ACCOUNT,
                line1 = StringResource(R.string.delete_account_label),
                line2 = StringResource(R.string.delete_account_description),
                _action = null,
                showNavArrow = true,
                textColor = R.color.cookbook_danger_normal
            )
        )
        return list
    }

    fun fetchData() {
        // The collection runs inside the launched coroutine for as long as the flow keeps
        // emitting, and each emission rebuilds the whole list.
        launch {
            driverRepository.observeFlow().collect {
                onEntityChanged(it)
            }
        }
    }

    /**
     * The initial state has an empty list; real cells arrive only through fetchData.
     */
    override fun getInitialStates(): List<PersonalInfoState> = listOf(
        PersonalInfoState()
    )

    override fun onFirstViewRegistered() {
        // With the toggle on, only the switch signal is sent and fetchData is never called, so the
        // list stays empty.
        if(personalInfoUiUpdates.isFeatureOn()) {
            launch {
                updateState<PersonalInfoState> { copy(showPersonalInfoV2 = MviMessage.packageOneTimePayload(Unit)) }
            }
        }else{
            fetchData()
        }
    }

    fun findInfoListItemCellDataByLabel(label: PersonalInfoCellData.CellLabel): PersonalInfoCellData.PersonalInfoListItemCellData? {
        // The header is a different cell type, so it is excluded up front; the safe cast below
        // would also give null for it.
        if (label == PersonalInfoCellData.CellLabel.HEADER) {
            return null
        }
        // find returns the first cell with a matching label. The result is null when there is no
        // cached state, no matching cell, or the match is not a list-item cell.
        return getFromCache<PersonalInfoState>()?.data?.find { it.label == label } as? PersonalInfoCellData.PersonalInfoListItemCellData
    }

    fun getData(): List<PersonalInfoCellData> {
        val state = getFromCache<PersonalInfoState>()
        // checkNotNull throws IllegalStateException when no state is cached, so this must not be
        // called before a state exists.
        return checkNotNull(state) { "State not initialized" }.data
    }
}

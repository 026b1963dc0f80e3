/*
 * Handles the driver-card address check by turning intents into VerifyAddressState updates. A bind
 * intent fetches the driver on an IO coroutine and dispatches a state holding the formatted
 * address. A selection intent either records that the address was verified or asks to edit it, and
 * both paths copy the cached state with a one-time navigation payload added. The selection paths
 * read the cached state with !!, so the bind state must already be cached or they throw. The
 * verified flag lives in the companion object, so every instance shares it.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.formattedAddress
import com.garvotia.driver.toggle.feature.PnpCardRetirementFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@ActivityScope
class DriverCardVerifyAddressModel(
    private val driverRepo: IDriverRepository
) : BaseModel<DriverCardIntents, DriverCardStates>(), CoroutineScope {
    lateinit var tracker: OttAnalyticsHelper
    lateinit var pnpCardRetirementFeatureToggle: PnpCardRetirementFeatureToggle

    /**
     * Combined with Dispatchers.IO below, so every coroutine this model launches runs on IO as a
     * child of this job.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: DriverCardIntents) {
        // Intents of any other type fall through both branches and are ignored.
        if (intent is DriverCardIntents.BindVerifyAddressIntent) {
            bindDriverCardVerifyAddress(intent)
        } else if (intent is DriverCardIntents.VerifyAddressSelectionIntent) {
            if (intent.addressCorrect) {
                addressVerified()
            } else {
                loadEditAddress()
            }
        }
    }

    private fun addressVerified() {
        tracker.logOttCardVerifyAddressYes()
        // Set only here and never reset in this class, so once true it stays true after this model
        // is gone.
        addressVerified = true
        val verifyAddressState = getFromCache(DriverCardStates.VerifyAddressState::class)!!
        dispatchStates(
            verifyAddressState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.VerifyAddressNavActionState.ADDRESS_VERIFIED)
            )
        )
    }

    private fun bindDriverCardVerifyAddress(intent: DriverCardIntents.BindVerifyAddressIntent) {
        launch {
            // If fetch returns null, the !! throws inside the launched coroutine and no state is
            // dispatched.
            val driver = driverRepo.fetch()!!
            dispatchStates(DriverCardStates.VerifyAddressState(driver.formattedAddress))
        }
    }

    private fun loadEditAddress() {
        tracker.logOttCardVerifyAddressNo()
        val verifyAddressState = getFromCache(DriverCardStates.VerifyAddressState::class)!!
        dispatchStates(
            verifyAddressState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.VerifyAddressNavActionState.EDIT_ADDRESS)
            )
        )
    }

    companion object {
        /**
         * A companion field, so one value is shared by all instances for the life of the process.
         */
        private var addressVerified: Boolean = false

        fun isAddressVerified(): Boolean {
            return addressVerified
        }
    }
}

/*
 * Loads one bonus by id from the pay repository and turns it into detail state for a fragment
 * binding. A BindingIntent stores the binding, dispatches the Empty state at once, then launches
 * the fetch on the IO dispatcher. Each state given to bindData is written to the stored binding
 * until onAllViewsUnregistered clears it.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.Bonus as BonusEntity
import com.garvotia.driver.databinding.FragmentBonusDetailV2Binding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.extensions.toModel
import com.garvotia.driver.pay.version3.intent.BonusDetailV2Intents
import com.garvotia.driver.pay.version3.intent.BonusDetailV2Intents.BindingIntent
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.mvi.model.BaseModel
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BonusDetailV2Model(
        private val repo: IPayRepository
) : BaseModel<BonusDetailV2Intents, BonusDetailV2State>(), CoroutineScope {

    /**
     * Every launch from this model inherits this context, so load and its repository call run on
     * the IO dispatcher rather than the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private var binding: FragmentBonusDetailV2Binding? = null

    @ExcludeFromJacocoGeneratedReport
    override fun bindData(state: BonusDetailV2State) {
        binding?.state = state
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: BonusDetailV2Intents) {
        when (intent) {
            is BindingIntent -> bind(intent)
        }
    }

    private fun bind(intent: BindingIntent) {
        binding = intent.binding
        // Empty is dispatched before the fetch so the view has a state while load is still
        // running.
        dispatchStates(BonusDetailV2State.Empty)
        usingAppContext { appContext ->
            launch { load(appContext, intent.bonusId) }
        }
    }

    @ExposeForTestSpy
    private fun getType(timing: BonusEntity.Timing): BonusListType {
        // Maps each entity timing one-to-one onto the matching BonusListType, which load then
        // passes to toModel.
        return when (timing) {
            BonusEntity.Timing.Active -> BonusListType.Active
            BonusEntity.Timing.Upcoming -> BonusListType.Upcoming
            BonusEntity.Timing.Past -> BonusListType.Past
        }
    }

    @ExposeForTestSpy
    internal suspend fun load(appContext: Context, bonusId: String) {

        val bonus = repo.fetchBonusById(bonusId)

        // When the repository returns null for the id, nothing is dispatched and the Empty state
        // stays in place.
        bonus?.let {
            dispatchStates(
                    BonusDetailV2State(
                            detail = it.termsText,
                            bonus = it.toModel(appContext, getType(it.timing), detailMode = true)
                    )
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        // Clearing the binding means states dispatched afterwards, such as a late load result,
        // reach no view through bindData.
        binding = null
    }
}

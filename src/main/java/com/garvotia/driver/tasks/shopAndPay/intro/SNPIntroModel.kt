/*
 * Drives the intro screen's state. When the first view registers, it dispatches the label array
 * read from resources. On GetStartedIntent it stores "true" in the tutorial preference on the IO
 * dispatcher, then switches to the main thread to dispatch a state asking the view to dismiss.
 * Work runs in the model's own coroutine scope, built from Dispatchers.IO and a job held by the
 * model.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SNPIntroModel @ExcludeFromJacocoGeneratedReport constructor(
    private val initialSnpTutorialPreference: SynchronizedValueMap.SNPTutorialPreference,
) : BaseModel<SNPIntroIntents, SNPIntroStates>(), CoroutineScope {
    /**
     * Parent of every coroutine this model launches, combined with Dispatchers.IO in
     * coroutineContext.
     */
    private var job: CompletableJob = Job()

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPIntroIntents) {
        when (intent) {
            SNPIntroIntents.GetStartedIntent -> updateTutorialPreference()
        }
    }

    @ExposeForTestSpy
    private fun getInitialState(): SNPIntroStates.SNPIntroState {
        val intro = context.resources.getTextArray(R.array.snp_intro_labels)

        return SNPIntroStates.SNPIntroState(MviMessage.packageOneTimePayload(intro))
    }

    @ExposeForTestSpy
    internal fun getTutorialCompletedState(): SNPIntroStates.SNPIntroState =
        SNPIntroStates.SNPIntroState(navAction = MviMessage.packageOneTimePayload(SNPIntroStates.NavAction.DISMISS))

    @ExcludeFromJacocoGeneratedReport
    private fun updateTutorialPreference() {
        launch {
            initialSnpTutorialPreference.put("true")

            // The dismiss state is dispatched on Main because the view renders it, while the
            // preference write before it stays on IO; the state is sent only after put returns.
            withContext(Dispatchers.Main) {
                dispatchStates(getTutorialCompletedState())
            }
        }
    }

    // functions for CoroutineScope
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        dispatchStates(getInitialState())
    }
}

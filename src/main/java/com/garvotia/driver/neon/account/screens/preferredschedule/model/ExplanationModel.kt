/*
 * Handles intents for an explanation dialog. A dialog intent stores a weak reference to the
 * dialog, and a dismiss intent starts a background data-store call and closes that dialog.
 * Analytics logs the dialog display when the first view registers.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import android.app.Dialog
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper
import com.garvotia.driver.neon.account.screens.preferredschedule.intent.ExplanationIntents
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExplanationModel(
    private val appDataStore: AppDataStore,
    private val analytics: SchedulingAnalyticsHelper
) : BaseModel<ExplanationIntents, ExplanationState>(), CoroutineScope {

    /**
     * Weak, so the model does not keep the dialog alive. It is lateinit, so a dismiss intent
     * before any dialog intent throws.
     */
    private lateinit var dialogRef: WeakReference<Dialog>

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onFirstViewRegistered() {
        analytics.logDisplayAvailabilityDialog()
    }

    override fun publish(intent: ExplanationIntents) {
        when(intent) {
            is ExplanationIntents.DialogIntent -> storeRef(intent.dialog)
            is ExplanationIntents.DismissIntent -> dismiss()
        }
    }

    private fun dismiss() {
        // Launched on Dispatchers.IO and not awaited, so the dialog closes without waiting for the
        // store call.
        launch {
            appDataStore.hasSeenPreferredScheduledExplanation()
        }
        dialogRef.get()?.dismiss()
    }

    private fun storeRef(dialog: Dialog) {
        dialogRef = WeakReference(dialog)
    }
}

/*
 * Drives an intro dialog from intents. Init stores a weak dialog reference and the navigation
 * controller, then starts a background data-store call. Continue dismisses the dialog and then
 * navigates to the preferred scheduling action, while cancel only dismisses. Both references are
 * nullable, so continue or cancel arriving before init does nothing.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import android.app.Dialog
import androidx.navigation.NavController
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.account.screens.preferredschedule.intent.IntroIntents
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntroModel(
		private val appDataStore: AppDataStore,
) : BaseModel<IntroIntents, IntroState>(), CoroutineScope {

	private var dialogRef: WeakReference<Dialog>? = null
	private var navController: NavController? = null

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.IO

	override fun publish(intent: IntroIntents) {
		when (intent) {
			is IntroIntents.InitIntent -> init(intent)
			is IntroIntents.ContinueIntent -> goToPreferredScheduling()
			is IntroIntents.CancelIntent -> cancel()

		}
	}

	/**
	 * Once no views remain, the controller is dropped, so a later continue intent only dismisses
	 * the dialog and skips navigation.
	 */
	override fun onAllViewsUnregistered() {
		navController = null
	}

	private fun cancel() {
		dialogRef?.get()?.dismiss()
	}

	private fun goToPreferredScheduling() {
		cancel()
		navController?.safelyNavigateTo(R.id.action_preferred_scheduling)
	}

	private fun init(intent: IntroIntents.InitIntent) {
		dialogRef = WeakReference(intent.dialog)
		navController = intent.navController
		launch { appDataStore.hasSeenPreferredScheduledIntroSeen() }
	}
}

/*
 * Hosts a Compose screen driven by a ReapModel. onCreate hides the system bars and composes the
 * screen with the current state and a callback that publishes user intents to the model. Each
 * render, after the base handling, consumes the finish and toast messages, closing the activity or
 * showing a short toast.
 */
package com.garvotia.driver.tasks.reapStreak

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.neon.MviDaggerComposeActivity
import com.garvotia.localbookbook.ThemedCompose
import kotlin.reflect.KClass

class ReapStreakActivity : MviDaggerComposeActivity<ReapState, ReapIntents, ReapState>() {

    /**
     * Must be assigned before model or the screen callback is used, since reading a lateinit early
     * throws.
     */
    lateinit var viewModel: ReapModel

    /**
     * Builds a fresh default state on each access, starting in loading.
     */
    override val initialUiState: ReapState
        get() = ReapState()

    override val model: ReapModel
        get() = viewModel

    override val stateType: KClass<ReapState> = ReapState::class


    override fun render(state: ReapState) {
        super.render(state)

        // Acts only when deliver yields a value, so a state with no pending finish leaves the
        // activity open.
        state.finishAction.deliver()?.let {
            finish()
        }
        state.toastMsg.deliver()?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Published only after the default back handling in super has run.
        model.publish(ReapIntents.BackPress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveModeHelper.hideSystemBars(window)

        setContent {
            ThemedCompose {
                Scaffold { innerPadding ->
                    ReapStreakScreen(
                        Modifier.padding(innerPadding),
                        mutableUiState.value as ReapState,
                        { intent: ReapIntents -> viewModel.publish(intent) }
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, ReapStreakActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
                // activities above an existing instance instead of stacking a new one.
                flags = (FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        fun start(context: Context) {
            context.startActivity(getLaunchIntent(context))
        }
    }

}

package com.garvotia.mvi.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviState

/**
 * The basis for constructing your MVI [Activity]. The [MviModel] uses the [stateType] to
 * push the latest state back to the view to [render]. Add in relevant cohesive, lightweight business
 * logic into the overrides.
 *
 * @see MviComposeActivity
 *
 * @param S the view model's state type
 * @param I the view model's intent type
 */
abstract class MviActivity<S : MviState, I : MviIntent> : AppCompatActivity(), MviView<S> {
    // SUBCLASS METHODS

    abstract val model: BaseModel<I, in S>

    // FRAMEWORK METHODS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Context is provided before register so it is in place when registration runs.
        model.provideContext(this)
        // The saved bundle is passed only here; it is null on a first launch.
        model.register(this, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super, so the activity is already destroyed when the model unregisters.
        model.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        model.pause(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Registers again on restart, with no saved bundle.
        model.register(this)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments runs after attached fragments resume, so the model resumes last.
        model.resume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, so outState already holds the framework's saved state.
        model.preserveState(this, outState)
    }

    // MVI INHERITED

    override fun render(state: S) {}
}

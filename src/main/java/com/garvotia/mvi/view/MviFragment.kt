package com.garvotia.mvi.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviState

/**
 * The basis for constructing your MVI [Fragment]. The [MviModel] uses the [stateType]
 * to push the latest state back to the view to [render]. Add in relevant, cohesive, lightweight
 * business logic into the overrides.
 *
 * @see MviComposeFragment
 *
 * @param S the view model's state type
 * @param I the view model's intent type
 */
abstract class MviFragment<S : MviState, I : MviIntent> : Fragment(), MviView<S> {
    // SUBCLASS METHODS

    abstract val model: BaseModel<I, in S>

    // FRAMEWORK METHODS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Context is provided on attach, before onViewCreated registers the model.
        model.provideContext(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with register in onViewCreated, so each new view registers again.
        model.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        model.pause(this)
    }

    override fun onResume() {
        super.onResume()
        model.resume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, so outState already holds the framework's saved state.
        model.preserveState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved bundle is null on first creation. This runs only when onCreateView returns a
        // view.
        model.register(this, savedInstanceState)
    }

    // MVI INHERITED

    override fun render(state: S) {}
}

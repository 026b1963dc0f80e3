package com.garvotia.driver

import android.os.Bundle
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView

abstract class GHMviActivityWithBannerBar<S : MviState, I : MviIntent> : GHActivityWithBannerBar(), MviView<S> {

    abstract val model: BaseModel<I, in S>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // register with model so we get updates about its state
        model.register(this, savedInstanceState)
        // give this activity as the context provider
        model.provideContext(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregister from model because this view is gone
        model.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // tell the model this view is paused
        model.pause(this)
    }

    /**
     * onRestart follows onStop without a new onCreate, so registration after a save-driven
     * unregister happens here, without a saved bundle.
     */
    override fun onRestart() {
        super.onRestart()
        // re-register with the model
        model.register(this)
    }

    override fun onResume() {
        super.onResume()
        // tell the model this view is unpaused
        model.resume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Unregisters while saving and hands the bundle to the model; onRestart registers again if
        // the activity comes back.
        model.unregister(this, outState)
    }
}

/*
 * Base activity for the MVI pattern that ties a BaseModel's registration to the activity
 * lifecycle: it registers with the saved state on create, then resumes, pauses and unregisters the
 * model as the activity does.
 */
package com.garvotia.driver

import android.os.Bundle
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView

abstract class GHMviActivity<S : MviState, I : MviIntent> : GHActivity(), MviView<S> {

    abstract fun getModel(): BaseModel<I, in S>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getModel().register(this, bundle)
        getModel().provideContext(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        getModel().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        getModel().pause(this)
    }

    override fun onRestart() {
        super.onRestart()
        getModel().register(this)
    }

    override fun onResume() {
        super.onResume()
        getModel().resume(this)
    }

    /**
     * Unregisters with the bundle once state is saved; onRestart registers again without one.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        getModel().unregister(this, bundle)
    }
}

package com.garvotia.driver.neon

import android.content.Context
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviFragment
import dagger.android.support.AndroidSupportInjection

abstract class MviDaggerFragment<S : MviState, I : MviIntent> : MviFragment<S, I>(), BackNavigationInterface {

    override fun onAttach(context: Context) {
        // Injection must precede super.onAttach, which calls model.provideContext on the injected
        // model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The back press is not consumed unless a subclass overrides this.
     */
    override fun onBackNavigation(): Boolean = false
}

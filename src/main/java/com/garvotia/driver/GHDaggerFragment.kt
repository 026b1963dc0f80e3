/*
 * A base Dagger fragment that, on creation, names the current New Relic interaction after the
 * runtime subclass's simple class name.
 */
package com.garvotia.driver

import android.os.Bundle
import com.newrelic.agent.android.NewRelic
import dagger.android.support.DaggerFragment

abstract class GHDaggerFragment : DaggerFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NewRelic.setInteractionName(javaClass.simpleName)
    }
}

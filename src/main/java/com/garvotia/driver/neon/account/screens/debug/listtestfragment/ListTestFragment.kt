/*
 * Shows the debug list test screen inside a Dagger-injected fragment by returning a themed Compose
 * view that renders screen().
 */
package com.garvotia.driver.neon.account.screens.debug.listtestfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.ThemedComposeView

import dagger.android.support.DaggerFragment

class ListTestFragment : DaggerFragment() {
    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which cannot happen inside
        // onCreateView.
        return requireContext().ThemedComposeView {
            screen()
        }
    }
}

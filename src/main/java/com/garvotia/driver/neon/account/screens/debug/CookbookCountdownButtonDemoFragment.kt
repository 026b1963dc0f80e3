/*
 * Hosts the countdown button demo in a fragment by building a themed Compose view that shows
 * DemoScreen, with a click callback that pops a top snackbar.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.localbookbook.ThemedComposeView

class CookbookCountdownButtonDemoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().ThemedComposeView {
            // Keyed on the fragment, so recompositions give DemoScreen the same lambda;
            // activity?.let skips the snackbar when the fragment is detached.
            val onSkipButtonClick = remember<(Int) -> Unit>(this@CookbookCountdownButtonDemoFragment) { { _: Int ->
                activity?.let { it.showTopSnackbar("Button clicked") }
            } }

            DemoScreen(onSkipButtonClick)
        }
}

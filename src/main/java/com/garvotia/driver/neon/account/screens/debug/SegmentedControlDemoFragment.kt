/*
 * Demo screen that shows a four-option segmented control in a Compose column and toasts the name
 * of whichever segment is tapped. The fragment's view is the themed Compose view built from its
 * context, with the column filling it inside 20 dp padding and spacing.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.localbookbook.compose.SegmentedControl
import com.garvotia.localbookbook.compose.SegmentedControlListener

class SegmentedControlDemoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same list supplies the options and the toast text, so the clicked index maps
                // back to its label.
                val segments = listOf("Payments", "Offers", "Cash out", "All")
                SegmentedControl(
                    options = segments,
                    listener = object: SegmentedControlListener {
                        override fun onSegmentClicked(index: Int) {
                            // requireContext throws if the fragment is no longer attached when the
                            // click arrives.
                            Toast.makeText(requireContext(), "${segments[index]} clicked", Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            }
        }
    }
}

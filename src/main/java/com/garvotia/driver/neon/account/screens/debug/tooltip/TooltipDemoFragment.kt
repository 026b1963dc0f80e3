/*
 * Shows the tooltip component in a debug screen: the fragment inflates a view-binding layout, then
 * attaches click listeners to fifteen views. Each tap builds a GHTooltipV2 anchored to the tapped
 * view, using the current content of the preferredText field, and shows it right away. The top row
 * and the center view request BOTTOM gravity. The other three edge-row views and random1 to
 * random6 request TOP. Android's fragment lifecycle runs onCreateView before onViewCreated, so
 * binding is already set when the listeners are wired.
 */
package com.garvotia.driver.neon.account.screens.debug.tooltip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvotia.driver.databinding.TooltipDemoFragmentBinding
import com.garvotia.localbookbook.GHTooltipV2

/**
 * Creates usage examples of supported scenarios of [GHTooltipV2].
 * Also allows playing with the tooltip gravity preference.
 */
class TooltipDemoFragment: Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. While it is null, onViewCreated wires no listeners.
     */
    private var binding: TooltipDemoFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = TooltipDemoFragmentBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so this returns the inflated root rather than
        // null.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so dropping the
        // binding stops it from holding a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only while a binding exists; if it were null, the buttons would do
        // nothing.
        binding?.let {
            // anchor is the clicked view, so each tooltip points at whichever button was tapped.
            // The text is read when the tap happens, so editing preferredText changes the next
            // tooltip without rewiring.
            it.topLeft.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.BOTTOM)
                    .build()
                    .show()
            }

            // Builds a fresh tooltip on every tap; this fragment keeps no reference to it and
            // never dismisses it.
            it.topCenter.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.BOTTOM)
                    .build()
                    .show()
            }

            it.topRight.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.BOTTOM)
                    .build()
                    .show()
            }

            // The center view asks for BOTTOM, while its row neighbours centerLeft and centerRight
            // ask for TOP.
            it.center.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.BOTTOM)
                    .build()
                    .show()
            }

            // From here on, every listener requests TOP, which is the opposite of the top row.
            it.centerLeft.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.centerRight.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            // Together with bottomCenter and bottomRight, this covers the bottom edge with a TOP
            // request.
            it.bottomLeft.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.bottomCenter.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.bottomRight.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            // random1 through random6 share identical builder calls and differ only in the anchor
            // view passed in.
            it.random1.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.random2.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.random3.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.random4.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            it.random5.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }

            // Last of the fifteen listeners; a new demo view needs its own setOnClickListener
            // block inside this let.
            it.random6.setOnClickListener { anchor ->
                GHTooltipV2.Builder(anchor.context, it.preferredText.text.toString(), anchor)
                    .preferredGravity(Gravity.TOP)
                    .build()
                    .show()
            }
        }
    }
}

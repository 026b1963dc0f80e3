/*
 * Displays the restaurant tab of an alcohol return task as a static page. It inflates its layout
 * and fills the instructions view from two string resources, with no model or arguments involved.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentReturnAlcoholTaskRestaurantTabBinding
import com.garvotia.driver.helpers.setBoldSubString

class ReturnAlcoholTaskRestaurantTabFragment : Fragment() {

    companion object {
        fun newInstance(): ReturnAlcoholTaskRestaurantTabFragment {
            return ReturnAlcoholTaskRestaurantTabFragment()
        }
    }

    /**
     * Assigned in onCreateView and never cleared, so it keeps pointing at the last inflated view.
     */
    lateinit var binding: FragmentReturnAlcoholTaskRestaurantTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReturnAlcoholTaskRestaurantTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment has no context. Otherwise the full instruction text and its
        // bold substring are both handed to setBoldSubString.
        context?.let { context ->
            binding.instructions.setBoldSubString(
                context,
                getString(R.string.alcohol_return_no_instructions),
                getString(R.string.alcohol_return_no_instructions_bold_substring)
            )
        }
    }
}

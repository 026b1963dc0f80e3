/*
 * Shows a safety warning screen whose single continue button reports back to the hosting activity
 * through SafetyWarningListener. The view binding exists only between onCreateView and
 * onDestroyView, and the listener is taken from the activity when the view is created. A Dagger
 * module lets Android injection provide this fragment.
 */
package com.garvotia.driver.tasks.alcohol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.databinding.FragmentSafetyWarningBinding

import dagger.android.ContributesAndroidInjector

class SafetyWarningFragment : GHDaggerFragment() {

    lateinit var listener: SafetyWarningListener
    private var _binding: FragmentSafetyWarningBinding? = null
    val binding
        get() = _binding!!

    interface SafetyWarningListener {
        fun onSafetyWarningContinue()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafetyWarningBinding.inflate(inflater, container, false)
        // The host activity must implement SafetyWarningListener; any other activity makes this
        // cast throw ClassCastException.
        listener = activity as SafetyWarningListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener {
            listener.onSafetyWarningContinue()
        }
    }

    companion object {
        const val SCREEN_TAG = "SafetyWarningFragment"
        fun newInstance() = SafetyWarningFragment()
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): SafetyWarningFragment
    }
}

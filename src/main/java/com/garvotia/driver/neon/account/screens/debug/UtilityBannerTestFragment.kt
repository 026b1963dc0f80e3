/*
 * Builds a test screen where editable header, body and button text, a banner type choice and two
 * switches are copied onto two banners, quietBanner and loudBanner, so both always show the same
 * settings side by side. onCreateView inflates the binding, onViewCreated attaches the listeners
 * that push each input to both banners, and onDestroy detaches them. The banners' action and X
 * buttons only show a toast naming which banner was tapped. Binding must be inflated before any
 * listener runs, which the fragment lifecycle order guarantees.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentUtilityBannerTestBinding
import com.garvotia.localbookbook.widget.UtilityBannerType
import dagger.android.support.DaggerFragment

class UtilityBannerTestFragment: DaggerFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * all listeners depend on the view having been created.
     */
    lateinit var binding: FragmentUtilityBannerTestBinding

    /**
     * Kept as a named field rather than an inline lambda because removeTextChangedListener needs
     * the same instance that was added in onViewCreated.
     */
    private val headerTextChangedListener: TextWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //Do Nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //Do Nothing
        }

        override fun afterTextChanged(changedText: Editable?) {
            // A null Editable becomes an empty string, so the banners get "" rather than the text
            // "null".
            val text = changedText ?: ""
            binding.quietBanner.headerText = text.toString()
            binding.loudBanner.headerText = text.toString()
        }
    }

    /**
     * Same pattern as the header watcher, but it feeds messageText on both banners.
     */
    private val bodyTextChangedListener: TextWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //Do Nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //Do Nothing
        }

        override fun afterTextChanged(changedText: Editable?) {
            val text = changedText ?: ""
            binding.quietBanner.messageText = text.toString()
            binding.loudBanner.messageText = text.toString()
        }
    }

    /**
     * Copies the typed text onto the action button label of both banners.
     */
    private val actionButtonTextChangedListener: TextWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //Do Nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //Do Nothing
        }

        override fun afterTextChanged(changedText: Editable?) {
            val text = changedText ?: ""
            binding.quietBanner.actionButtonText = text.toString()
            binding.loudBanner.actionButtonText = text.toString()
        }
    }

    /**
     * Maps the checked radio button id to a banner type and applies it to both banners.
     */
    private val radioGroupClickListener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, selectedId ->
        val newType = when(selectedId) {
            R.id.infoRadioButton -> UtilityBannerType.INFO
            R.id.successRadioButton -> UtilityBannerType.SUCCESS
            R.id.errorRadioButton -> UtilityBannerType.ERROR
            else -> null
        }

        // Any unrecognised id, such as -1 when the group is cleared, maps to null, and both
        // banners then keep their current type.
        newType?.let {
            binding.quietBanner.type = it
            binding.loudBanner.type = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // adds it to the container.
        binding = FragmentUtilityBannerTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaches the listeners on the bound views so the callbacks, which reference binding, are no
     * longer reachable from those views.
     */
    override fun onDestroy() {
        super.onDestroy()
        //Null out callback listeners when fragment is being destroyed
        binding.customHeaderText.removeTextChangedListener(headerTextChangedListener)
        binding.customBodyText.removeTextChangedListener(bodyTextChangedListener)
        binding.customActionButtonText.removeTextChangedListener(actionButtonTextChangedListener)
        binding.quietBanner.actionButton.setOnClickListener(null)
        binding.loudBanner.actionButton.setOnClickListener(null)
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.iconSwitch.setOnCheckedChangeListener(null)
        binding.xSwitch.setOnCheckedChangeListener(null)
        binding.quietBanner.setOnClickListener(null)
        binding.loudBanner.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each watcher updates the banners only in afterTextChanged, so every edit is mirrored as
        // the user types.
        binding.customHeaderText.addTextChangedListener(headerTextChangedListener)
        binding.customBodyText.addTextChangedListener(bodyTextChangedListener)
        binding.customActionButtonText.addTextChangedListener(actionButtonTextChangedListener)
        binding.quietBanner.actionButton.setOnClickListener { Toast.makeText(context, "Quiet Button clicked", Toast.LENGTH_SHORT).show() }
        binding.loudBanner.actionButton.setOnClickListener { Toast.makeText(context, "Loud Button clicked", Toast.LENGTH_SHORT).show() }
        binding.radioGroup.setOnCheckedChangeListener(radioGroupClickListener)
        // The icon and X switches pass their checked state straight through to showIcon and showX
        // on both banners.
        binding.iconSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.quietBanner.showIcon = isChecked
            binding.loudBanner.showIcon = isChecked
        }
        binding.xSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.quietBanner.showX = isChecked
            binding.loudBanner.showX = isChecked
        }
        // The X buttons only confirm the tap with a toast; they do not hide or dismiss the
        // banners.
        binding.quietBanner.xButton.setOnClickListener { Toast.makeText(context, "Quiet X clicked", Toast.LENGTH_SHORT).show() }
        binding.loudBanner.xButton.setOnClickListener { Toast.makeText(context, "Loud X clicked", Toast.LENGTH_SHORT).show() }
    }
}

/*
 * Debug screen where a typed number drives a labeled progress bar. Each text change passes the
 * entry as a percentage to setFillPercent, which clamps it to 0–1 and updates the fill and both
 * labels. The watcher is attached when the view is created, seeded with 15, and detached on
 * destroy.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.databinding.FragmentLabeledProgressBarBinding

import dagger.android.support.DaggerFragment

class LabeledProgressBarFragment: DaggerFragment() {

    lateinit var binding: FragmentLabeledProgressBarBinding

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        // Empty text is skipped; otherwise "15" becomes 0.15.
        override fun afterTextChanged(s: Editable?) {
            s?.toString()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { setFillPercent(it.toFloat() / 100f) }
        }
    }

    private fun setFillPercent(fillPercent: Float) {
        // Clamps to 0–1: -5 gives 0 and 150 gives 1.
        val normalizedFillPercent = when {
            fillPercent < 0F -> 0F
            fillPercent >= 1F -> 1F
            else -> fillPercent
        }
        // toInt truncates, so typing 12.9 shows 12%.
        val fillPercentInt = (normalizedFillPercent * 100F).toInt()

        binding.progressBar.apply {
            this.fillPercent = normalizedFillPercent
            // A full bar shows "Completed"; 15 shows "15%" and "15 / 100".
            fillLabelText = if (normalizedFillPercent == 1F) "Completed" else "$fillPercentInt%"
            lowerLabelText = "$fillPercentInt / 100"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLabeledProgressBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.editFillPercent.removeTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editFillPercent.addTextChangedListener(textWatcher)
        // Set after the watcher is added so this first value is drawn.
        binding.editFillPercent.setText("15")
    }
}

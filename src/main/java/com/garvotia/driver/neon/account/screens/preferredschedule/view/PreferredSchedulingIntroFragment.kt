/*
 * Shows a bottom-sheet dialog introducing preferred scheduling and turns its two buttons into
 * intents for an injected IntroModel. The dialog opens fully expanded. An InitIntent carrying the
 * dialog and nav controller is published as the dialog is created, which happens before the view
 * and its click listeners exist. The continue and cancel intents follow from user taps, and render
 * leaves the state unused.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPreferredSchedulingIntroBinding
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.neon.account.screens.preferredschedule.intent.IntroIntents
import com.garvotia.driver.neon.account.screens.preferredschedule.model.IntroModel
import com.garvotia.driver.neon.account.screens.preferredschedule.model.IntroState

import dagger.android.ContributesAndroidInjector

import javax.inject.Inject

import kotlin.reflect.KClass

class PreferredSchedulingIntroFragment() : MviDaggerBottomSheetFragment<IntroState, IntroIntents>() {

    /**
     * The ContributesAndroidInjector method lets dagger-android generate the subcomponent that
     * injects this fragment and fills viewModel.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): PreferredSchedulingIntroFragment
    }

    /**
     * Because this is lateinit, it must be injected before model or any listener reads it, or the
     * read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IntroModel

    override val model: IntroModel
        get() = viewModel
    override val stateType: KClass<IntroState>
        get() = IntroState::class

    override fun render(state: IntroState) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the bottom sheet fully expanded once it is shown
        dialog.setOnShowListener {
            // The sheet is looked up only once the dialog is shown. If the layout has no view with
            // this id, the null check skips expansion instead of crashing.
            val sheetInternal = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            if (sheetInternal != null) {
                BottomSheetBehavior.from(sheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // findNavController needs the fragment to sit inside a NavHost and throws
        // IllegalStateException otherwise.
        viewModel.publish(IntroIntents.InitIntent(dialog, findNavController()))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPreferredSchedulingIntroBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById gives back a platform type here, so a layout without this id would make
        // setText throw a NullPointerException.
        val button = view.findViewById<Button>(R.id.cookbook_button_bar_primary_button)
        button.setText(R.string.go_btn)
        button.setOnClickListener { viewModel.publish(IntroIntents.ContinueIntent) }
        val cancel = view.findViewById<Button>(R.id.cookbook_button_bar_secondary_button)
        cancel.setText(R.string.cancel)
        cancel.setOnClickListener { viewModel.publish(IntroIntents.CancelIntent) }
    }
}

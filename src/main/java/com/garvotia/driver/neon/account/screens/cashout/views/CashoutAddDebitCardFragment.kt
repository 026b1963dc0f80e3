/*
 * A screen for adding or editing a cashout debit card that turns user actions into intents for an
 * injected model and draws the state the model emits in render. onCreateView inflates the binding.
 * onViewCreated then reads the card id and last four digits and publishes Initialize with the
 * binding. It also sets the title and button text, wires format-as-you-type on three inputs and,
 * in edit mode, replaces the focus handling. Back press and the toolbar home item both publish
 * BackPressed. Dialog tags link the dialogs shown in render to the actions run in
 * onPositiveClicked.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showNowSafe
import com.garvotia.common.util.StringExtensions.formatCreditCard
import com.garvotia.common.util.StringExtensions.formatCreditCardObscured
import com.garvotia.common.util.StringExtensions.formatCvv
import com.garvotia.common.util.StringExtensions.formatMonthYear
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentCashoutAddDebitCardBinding
import com.garvotia.cookbook.utils.hideKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.TextInputEditTextExtensions
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.cashout.intent.CashoutAddDebitCardIntents
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardModel
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardState
import com.garvotia.driver.tasks.BackNavigationInterface

import javax.inject.Inject

import kotlin.reflect.KClass

class CashoutAddDebitCardFragment :
    MviDaggerFragment<CashoutAddDebitCardState, CashoutAddDebitCardIntents>(),
    BackNavigationInterface,
    CookbookSimpleDialog.DialogListener {
    private var _binding: FragmentCashoutAddDebitCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentCashoutAddDebitCardBinding get() = _binding!!

    @Inject
    lateinit var analyticsHelper: CashoutV2AnalyticsHelper

    @Inject
    lateinit var viewModel: CashoutAddDebitCardModel

    /**
     * The base class drives everything through this property, which is simply the injected
     * viewModel.
     */
    override val model: CashoutAddDebitCardModel
        get() = viewModel
    override val stateType: KClass<CashoutAddDebitCardState>
        get() = CashoutAddDebitCardState::class
    /**
     * Returning true marks back as handled here, so the model alone decides whether to leave or
     * show a dialog.
     */
    override fun onBackNavigation(): Boolean {
        this.model.publish(CashoutAddDebitCardIntents.BackPressed)
        return true
    }

    /**
     * A non-null cardId switches the screen into edit mode; null means a new card is being added.
     */
    private var cardId: String? = null
    private var last4: String? = null

    companion object {
        private const val EXTRA_CARD_ID = "card_id"
        private const val EXTRA_LAST_4 = "last_4"
        /**
         * Builds the arguments this screen expects; last4 may be null and is stored as such.
         */
        fun getArgs(cardId: String, last4: String?): Bundle = Bundle().also {
            it.putString(EXTRA_CARD_ID, cardId)
            it.putString(EXTRA_LAST_4, last4)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
        _binding = FragmentCashoutAddDebitCardBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.model.publish(CashoutAddDebitCardIntents.BackPressed)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // These tags must match the ones render uses when showing dialogs; any other tag is
        // ignored.
        when (tag) {
            "delete_dialog" -> this.model.publish(CashoutAddDebitCardIntents.PerformDelete)

            "lose_progress_dialog" -> safelyNavigateTo(R.id.action_exit_without_changes)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_CARD_ID, cardId)
        outState.putString(EXTRA_LAST_4, last4)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Argument values win, and saved state is consulted only for a key the arguments lack;
        // when arguments are null, neither source is read and both fields keep their current
        // values.
        this.arguments?.let { args ->
            cardId = args.getString(EXTRA_CARD_ID) ?: savedInstanceState?.getString(EXTRA_CARD_ID)
            last4 = args.getString(EXTRA_LAST_4) ?: savedInstanceState?.getString(EXTRA_LAST_4)
        }
        // The model gets the binding before any listeners are attached below.
        this.model.publish(CashoutAddDebitCardIntents.Initialize(this.binding, cardId, last4))
        val headerRes: Int
        val buttonRes: Int
        if (cardId != null) {
            headerRes = R.string.cashout_settings_edit_card_page_title
            buttonRes = R.string.cashout_save_card_button_label
        } else {
            headerRes = R.string.cashout_settings_add_card_page_title
            buttonRes = R.string.cashout_add_card_button_label
        }

        val activity = this.activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.title = getString(headerRes)
        }
        this.binding.addButton.text = getString(buttonRes)
        with(TextInputEditTextExtensions) {
            // While focused, the number is grouped in full; without focus it is obscured. The
            // change callback only reports while focused, so rewrites made without focus never
            // reach the model as input.
            binding.cardNumberInput.applyFormatAsYouType({
                if (binding.cardNumberInput.hasFocus()) {
                    it.formatCreditCard()
                } else {
                    it.formatCreditCardObscured()
                }
            }) {
                if (binding.cardNumberInput.hasFocus()) {
                    model.publish(CashoutAddDebitCardIntents.CardInputChanged(it))
                }
            }
            // A view holds one focus listener, so in edit mode this is replaced further down and
            // CardInputFocusChanged is then never published.
            binding.cardNumberInput.setOnFocusChangeListener { _, _ ->
                model.publish(CashoutAddDebitCardIntents.CardInputFocusChanged)
            }
            binding.expirationInput.applyFormatAsYouType({ input -> input.formatMonthYear() }) {
                model.publish(CashoutAddDebitCardIntents.ExpirationDateChange)
            }
            binding.cvvInput.applyFormatAsYouType({ input -> input.formatCvv() }) {
                model.publish(CashoutAddDebitCardIntents.CvvChanged)
            }
        }
        this.binding.addButton.setOnClickListener {
            this.hideKeyboard()
            this.model.publish(CashoutAddDebitCardIntents.AddCardPressed)
        }
        this.binding.deleteBtn.setOnClickListener {
            this.hideKeyboard()
            this.model.publish(CashoutAddDebitCardIntents.DeleteCardPressed)
        }
        // In edit mode, focusing any field hides the delete button and leaving it shows it again.
        // The card number and CVV fields also swap their obscured text out and back.
        if (cardId != null) {
            this.binding.cardNumberInput.setOnFocusChangeListener { _, hasFocus ->
                this.toggleDeleteVisibility(hasFocus)
                this.swapValue(binding.cardNumberInput, hasFocus)
            }
            this.binding.expirationInput.setOnFocusChangeListener { _, hasFocus ->
                this.toggleDeleteVisibility(hasFocus)
            }
            this.binding.cvvInput.setOnFocusChangeListener { _, hasFocus ->
                this.toggleDeleteVisibility(hasFocus)
                this.swapValue(binding.cvvInput, hasFocus)
            }
            this.binding.scrollView.setOnTouchListener { view, motionEvent -> onScrollTouch(view, motionEvent) }
        } else {
            // A new card has nothing to delete.
            this.binding.deleteBtn.visibility = View.GONE
        }
    }

    // Clears focus and hides the keyboard when touching outside the focused field.
    private fun onScrollTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only the initial press is examined, and returning false lets the scroll view still
        // scroll normally.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = this.activity?.currentFocus
            if (currentFocusedView != null && currentFocusedView is EditText) {
                val outRect = Rect()
                currentFocusedView.getGlobalVisibleRect(outRect)
                // Raw coordinates are screen-based, matching the global rect. For example, if the
                // field spans y 400–520 and the tap lands at y 700, the keyboard hides and focus
                // clears.
                if (!outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    this.hideKeyboard()
                    currentFocusedView.clearFocus()
                }
            }
        }
        return false
    }

    // Stashes the obscured value in the tag while editing and restores it if left empty.
    private fun swapValue(et: EditText, hasFocus: Boolean) {
        // Only text starting with a bullet is stashed, so digits the user typed are never moved
        // into the tag. For example, "•••• 1234" goes to the tag and the field empties.
        if (hasFocus && et.text.toString().startsWith("\u2022")) {
            et.tag = et.text.toString()
            et.setText(null)
            return
        }
        // Text typed after the stash is kept; only an empty field gets the stashed value back.
        if (!hasFocus && et.text?.length == 0) {
            // With no stashed tag, the field stays empty.
            et.setText(et.tag?.toString() ?: "")
        }
    }

    private fun toggleDeleteVisibility(hasFocus: Boolean) {
        this.binding.deleteBtn.visibility = if (hasFocus) View.GONE else View.VISIBLE
    }

    override fun render(state: CashoutAddDebitCardState) {
        // Each event acts only when deliver() returns non-null. If the card-added action throws,
        // the screen simply pops back instead.
        state.navAction?.deliver()?.let {
            try {
                findNavController().safelyNavigateTo(R.id.action_card_added)
            } catch (e: Exception) {
                findNavController().popBackStack()
            }
        }
        state.restoreCardNumberMessage?.deliver()?.let {
            // Replaces the card number text with the value the model supplies.
            binding.cardNumberInput.setText(it)
        }
        state.dialogInfo?.deliver()?.let {
            // The dialog is shown before theming, and if positiveButton is still null, no theme is
            // applied. The delete dialog gets the danger style and the lose-progress dialog the
            // warning style.
            it.first.showNowSafe(childFragmentManager, it.second)
            when (it.second) {
                "delete_dialog" -> {
                    it.first.positiveButton?.let { button ->
                        button.applyTheme(
                            R.attr.cookbookButtonThemeDanger,
                            ButtonProminence.PRIMARY
                        )
                    }
                }

                "lose_progress_dialog" -> {
                    it.first.positiveButton?.let { button ->
                        button.applyTheme(
                            R.attr.cookbookButtonThemeWarning,
                            ButtonProminence.PRIMARY
                        )
                    }
                }
            }
        }
    }
}

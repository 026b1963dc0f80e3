/*
 * Shows a fullscreen message in an alert dialog and turns user actions into intents on an injected
 * model. getInstance puts the message into the fragment arguments. onCreate reads it back and
 * publishes InitializeIntent. onCreateAlertDialog inflates rootView, and onCreateView hands back
 * that same view. onViewCreated then binds the child views and wires the buttons. render takes
 * each InterstitialState, acts on any pending link or dismiss, and otherwise redraws the views
 * from state.message.
 */
package com.garvotia.driver.neon.announcement.fullscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.bumptech.glide.Glide
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.driver.R
import com.garvotia.driver.neon.MviDaggerDialogFragment
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents
import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialModel
import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialState
import java.io.File
import javax.inject.Inject
import kotlin.reflect.KClass

class FullscreenMessageDialog : MviDaggerDialogFragment<InterstitialState, InterstitialIntents>() {

    @Inject
    lateinit var viewModel: InterstitialModel

    lateinit var rootView: View

    /**
     * Hands the injected model and the state class to the base class as its model and expected
     * state type.
     */
    override val model: InterstitialModel get() = viewModel
    override val stateType: KClass<InterstitialState> get() = InterstitialState::class

    /**
     * A color resource id rather than a color value; initUI resolves it against the content view's
     * context.
     */
    private val backgroundColor = R.color.cookbook_background_untinted
    lateinit var dialogMessage: TextView
    lateinit var dialogTitle: TextView
    lateinit var dialogImage: ImageView
    lateinit var primaryCtaButton: Button
    lateinit var secondaryCtaButton: Button
    lateinit var tertiaryCtaButton: Button

    /**
     * A link intent is started whenever deliver() yields one, even if the same state also
     * dismisses the dialog.
     */
    override fun render(state: InterstitialState) {
        state.linkIntent?.deliver()?.let { intent ->
            startActivity(intent)
        }

        if (state.dismissAction?.deliver() == true) {
            // Returning here skips rebinding the views and skips MarkAsViewedIntent for this
            // state.
            dismiss()
            return
        }

        dialogTitle.text = state.message.title
        if (state.message.hideTitle) {
            dialogTitle.visibility = View.GONE
        } else {
            dialogTitle.visibility = View.VISIBLE
        }
        dialogMessage.text = state.message.message
        if (state.message.imageUrl != null) {
            // Scale the image height to the image's aspect ratio once its width is known
            dialogImage.post {
                // Both dimensions must be non-null whenever imageUrl is set. For example, height
                // 400 and width 800 give a ratio of 0.5, so a view 1000 px wide gets a height of
                // 500 px.
                val aspectRatio = state.message.imageHeight!!.toDouble() / state.message.imageWidth!!.toDouble()
                val desiredImageHeight: Double = dialogImage.width * aspectRatio

                val imageLayoutParams = dialogImage.layoutParams
                imageLayoutParams.height = desiredImageHeight.toInt()
                dialogImage.layoutParams = imageLayoutParams
            }
            dialogImage.visibility = View.VISIBLE
            // The cache file is named after the message id in the app cache directory, and it is
            // loaded instead of the remote URL when it exists.
            val cachedImageFile = File(context!!.cacheDir, state.message.id)
            if (cachedImageFile.exists()) {
                Glide.with(context!!).load(cachedImageFile).into(dialogImage)
            } else {
                Glide.with(context!!).load(state.message.imageUrl).into(dialogImage)
            }
        } else {
            dialogImage.visibility = View.GONE
            // Clearing the drawable stops an image from an earlier state from staying in the
            // hidden view.
            dialogImage.setImageDrawable(null)
        }
        primaryCtaButton.text = state.message.primaryCtaLabel
        state.message.secondaryCtaLabel?.let {
            secondaryCtaButton.visibility = View.VISIBLE
            secondaryCtaButton.text = it
        } ?: run {
            secondaryCtaButton.visibility = View.GONE
        }
        state.message.tertiaryCtaLabel?.let {
            tertiaryCtaButton.visibility = View.VISIBLE
            tertiaryCtaButton.text = it
        } ?: run {
            tertiaryCtaButton.visibility = View.GONE
        }
        if (state.message.imageUrl != null) {
            dialogImage.visibility = View.VISIBLE
        } else {
            dialogImage.visibility = View.GONE
        }
        // Published on every render that reaches this point, so repeated states publish it
        // repeatedly.
        viewModel.publish(InterstitialIntents.MarkAsViewedIntent)

        // Forces a redraw and a new measure after the visibility and height changes above.
        rootView.invalidate()
        rootView.requestLayout()
    }

    private fun initUI(view: View) {
        dialogTitle = view.findViewById(R.id.dialogTitle)
        dialogImage = view.findViewById(R.id.dialogImage)
        dialogMessage = view.findViewById(R.id.message)
        primaryCtaButton = view.findViewById(R.id.horizontalPrimaryButton)
        secondaryCtaButton = view.findViewById(R.id.horizontalSecondaryButton)
        tertiaryCtaButton = view.findViewById(R.id.horizontalTertiaryButton)

        // rootView is the same object as view, because onCreateView returns it. Inside apply, this
        // is the resource id and setBackgroundColor targets the dialogContent view.
        rootView.findViewById<View>(R.id.dialogContent).run {
            backgroundColor
                .apply { setBackgroundColor(ContextCompat.getColor(context, this)) }
        }

        // The buttons only publish intents; any link or dismiss that follows comes back through
        // render.
        primaryCtaButton.setOnClickListener { viewModel.publish(InterstitialIntents.PrimaryCtaActionIntent) }
        secondaryCtaButton.setOnClickListener { viewModel.publish(InterstitialIntents.SecondaryCtaActionIntent) }
        tertiaryCtaButton.setOnClickListener { viewModel.publish(InterstitialIntents.TertiaryCtaActionIntent) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (arguments)?.let {
            // If the arguments or the message are missing, no InitializeIntent is sent and the
            // model receives no message from this fragment.
            val fullscreenMessage = BundleCompat.getParcelable(it, EXTRA_MESSAGE, FullscreenMessage::class.java)
            fullscreenMessage?.apply {
                viewModel.publish(InterstitialIntents.InitializeIntent(this))
            }
        }
    }

    override fun onCreateAlertDialog(savedInstanceState: Bundle?): AlertDialog? {
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            // onCreateView returns this field, so it must be assigned before that call; otherwise
            // the lateinit access throws.
            rootView = LayoutInflater.from(context).inflate(R.layout.localcookbook_interstitial_dialog, null, false)
            builder.setView(rootView)
            return builder.create()
        }
        // Without an attached context, no dialog is built and rootView stays unassigned.
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    companion object {
        /**
         * This key links the Bundle written in getInstance to the one read in onCreate.
         */
        private const val EXTRA_MESSAGE = "CONTENTFUL_MESSAGE"
        fun getInstance(message: FullscreenMessage) = FullscreenMessageDialog()
            .apply {
                arguments = Bundle().also {
                    it.putParcelable(EXTRA_MESSAGE, message)
                }
            }
    }
}

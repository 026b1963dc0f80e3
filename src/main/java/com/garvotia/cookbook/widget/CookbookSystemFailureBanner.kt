package com.garvotia.cookbook.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.TransitionRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.R
import com.garvotia.cookbook.utils.isNightMode

/**
 * A lightweight banner used to show some sort of system failure.
 */
class CookbookSystemFailureBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnApplyWindowInsetsListener {

    /**
     * The style of the banner.
     */
    var style: Style = Style.MESSAGING
        set(value) {
            // Only the banner view takes the style colour here. The status bar takes it only while
            // the banner is shown.
            field = value
            banner.setBackgroundResource(value.bgColorRes)

            if (isBannerShown) {
                // force makes updateStatusBar act as if the banner is shown, so the status bar
                // takes the new style's colour right away.
                updateStatusBar(force = true)
            }
        }

    private val spacer: View = View(context)
    /**
     * Inflated without attaching so init can add it after the spacer.
     */
    private val banner: View = LayoutInflater.from(context).inflate(
        R.layout.cookbook_layout_system_failure_banner,
        this,
        false
    )

    private val bannerPaddingTopBottom: Int = resources.getDimensionPixelSize(R.dimen.cookbook_spacing_3)
    private val bannerPaddingStartEnd: Int = resources.getDimensionPixelSize(R.dimen.cookbook_spacing_4)

    /**
     * Resolved lazily through this view's hierarchy, which holds the banner's children only after
     * init has added the banner.
     */
    private val message: TextView by lazy {
        findViewById<TextView>(R.id.cookbook_system_failure_banner_message)!!
    }

    private val button: MaterialButton by lazy {
        findViewById<MaterialButton>(R.id.cookbook_system_failure_banner_button)!!
    }

    /**
     * Read once at construction from the Activity's decor flags. Later changes to fullscreen are
     * not picked up.
     */
    private val isFullscreen: Boolean = uiVisibilityFlags.hasFlagSet(View.SYSTEM_UI_FLAG_FULLSCREEN)

    private var isBannerShown: Boolean = false

    /**
     * Whether or not the banner is visible.
     */
    val bannerVisible: Boolean
        get() = isBannerShown

    init {
        // Only in fullscreen does the banner draw behind the status bar. The spacer and the insets
        // listener exist only in that case.
        if (isFullscreen) {
            addView(spacer)
            ViewCompat.setOnApplyWindowInsetsListener(this, this)
        }

        addView(banner)
        banner.isVisible = false
        // Property initializers skip the setter. Assigning again applies the default style's
        // background. isBannerShown is still false here, so the status bar is left alone.
        this.style = style
    }

    private fun getActivity(context: Context?): Activity? = when (context) {
        null -> null
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    private fun getTransition(): Transition {
        val transitionRes = when (isBannerShown) {
            true -> R.transition.cookbook_system_failure_banner_in
            else -> R.transition.cookbook_system_failure_banner_out
        }
        return TransitionInflater.from(context).inflateTransition(transitionRes)!!
    }

    private fun Int.hasFlagSet(flag: Int) = (this and flag) == flag

    private var isLightStatusBar: Boolean
        get() = uiVisibilityFlags.hasFlagSet(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        set(value) {
            // Skips the decor view write when the flag already matches.
            if (value == isLightStatusBar) return
            val flags = uiVisibilityFlags
            uiVisibilityFlags = when (value) {
                true -> flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else -> flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

    private var uiVisibilityFlags: Int
        get() {
            // With no Activity in the ContextWrapper chain, flags read as 0 and the setter does
            // nothing.
            val activity = getActivity(context) ?: return 0
            return activity.window?.decorView?.systemUiVisibility ?: 0
        }
        set(value) {
            getActivity(context)?.window?.decorView?.systemUiVisibility = value
        }

    private fun updateStatusBar(force: Boolean = false) {
        val bannerShown = if (force) true else isBannerShown

        // Pick the status bar icon color for whatever is drawn behind the status bar.
        val isNightMode = resources.isNightMode
        // A shown banner inverts the icon choice made for the plain background.
        isLightStatusBar = when (bannerShown) {
            true -> isNightMode
            else -> !isNightMode
        }

        if (!isFullscreen) {
            // Set the status bar color
            @ColorRes val colorRes = when (bannerShown) {
                true -> style.bgColorRes
                else -> R.color.cookbook_transparent
            }
            val color = ContextCompat.getColor(context, colorRes)
            getActivity(context)?.window?.statusBarColor = color
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // With a zero top inset, the insets pass through and the spacer and banner padding stay as
        // they are.
        if (insets.systemWindowInsetTop > 0) {
            // Non-null because this listener is registered only when init has added the spacer.
            val lp = spacer.layoutParams as ViewGroup.LayoutParams
            lp.height = insets.systemWindowInsetTop
            spacer.layoutParams = lp

            // The background extends under the status bar. The extra top padding keeps the content
            // below it.
            banner.setPaddingRelative(
                bannerPaddingStartEnd,
                bannerPaddingTopBottom + insets.systemWindowInsetTop,
                bannerPaddingStartEnd,
                bannerPaddingTopBottom
            )
            // The top inset is consumed here so views further down do not apply it a second time.
            // Left, right and bottom still pass through.
            return WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(
                    Insets.of(
                        insets.systemWindowInsetLeft,
                        0,
                        insets.systemWindowInsetRight,
                        insets.systemWindowInsetBottom
                    )
                )
                .build()
        }

        return insets
    }

    /**
     * Set the next action on the banner. If the supplied text is null or empty, the button will
     * be hidden.
     */
    fun setAction(text: CharSequence?) {
        // Null or empty text hides the button.
        button.isVisible = !text.isNullOrEmpty()
        button.text = text?.toString()
    }

    /**
     * Sets whether or not the banner is visible.
     */
    fun setBannerVisible(visible: Boolean) {
        if (visible == isBannerShown) return
        // Must be set before updateStatusBar and getTransition, since both read it to choose the
        // shown or hidden variant.
        isBannerShown = visible

        updateStatusBar()
        // Must come before the visibility change so that change is animated. The view must be
        // attached to a ViewGroup parent, or the cast throws.
        TransitionManager.beginDelayedTransition(parent as ViewGroup, getTransition())
        banner.isVisible = visible
    }

    /**
     * Set the message to show within the banner.
     */
    fun setMessage(charSequence: CharSequence?) {
        message.text = charSequence?.toString()
    }

    /**
     * Set the message to show within the banner using a string resource.
     */
    fun setMessageResource(@StringRes stringRes: Int) {
        message.setText(stringRes)
    }

    /**
     * Clicks go to the action button, not to the banner as a whole.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    enum class Style(@ColorRes val bgColorRes: Int) {
        MESSAGING(R.color.cookbook_messaging),
        DANGER(R.color.cookbook_danger_normal)
    }

    object CookbookSystemFailureBannerBindings {

        /**
         * Set the next action on the banner. If the supplied text is null or empty, the button will
         * be hidden.
         */
        @JvmStatic
        fun setBannerAction(banner: CookbookSystemFailureBanner, action: CharSequence?) {
            banner.setAction(action)
        }

        /**
         * Set the message to show within the banner either by supplying text or a string resource.
         * Non-blank text takes precedence over the resource. If neither is supplied, the current
         * message will be retained.
         */
        @JvmStatic
        fun setBannerMessage(
            banner: CookbookSystemFailureBanner,
            @StringRes messageId: Int,
            message: CharSequence?
        ) {
            when {
                !message.isNullOrBlank() -> banner.setMessage(message)
                // 0 and View.NO_ID both mean no resource, so the current message stays.
                messageId != 0 && messageId != View.NO_ID -> {
                    banner.setMessageResource(messageId)
                }
            }
        }

        /**
         * Set the [Style] of the banner based on the supplied [style]. If the supplied style is null,
         * the [Style.MESSAGING] will be used.
         */
        @JvmStatic
        fun setBannerStyle(
            banner: CookbookSystemFailureBanner,
            style: Style?
        ) {
            banner.style = style ?: Style.MESSAGING
        }

        /**
         * Sets whether or not the banner is visible. The default visibility is false.
         */
        @JvmStatic
        fun setBannerVisible(
            banner: CookbookSystemFailureBanner,
            visible: Boolean?
        ) {
            // Null counts as hidden.
            banner.setBannerVisible(visible == true)
        }
    }
}

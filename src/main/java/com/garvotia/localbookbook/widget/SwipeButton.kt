/*
 * Stacks several MaterialButtons into a swipe-to-confirm control: a start button, a faint track
 * with an outline, a centred instruction label, a square arrow thumb, and success and error result
 * buttons. All progress is held in `state`. A click on the start button, or a release on the
 * layout in Start or Error, runs displaySwipeButton, which shrinks the current button and bounces
 * the thumb. In Swipe, moves drag the thumb, and a release past 70% of the width calls
 * onValidSwipe. The host then calls completeSwipe, which slides the thumb to the end and shows a
 * loading outline, followed by displaySuccessState or displayErrorState, which slide in a result
 * button and later notify the listener.
 */
package com.garvotia.localbookbook.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.R
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.localcookbook.R as LocalCookbookR

/**
 * Children are added in a fixed order, so later ones draw on top: start button, track, border,
 * label, thumb, success, error. Apart from the label, which is centred, none has a position rule,
 * so each sits at the top-left corner of the layout.
 */
class SwipeButton : RelativeLayout {

    /**
     * Only Start and Error let a release reopen the track, and only Swipe lets moves drag the
     * thumb. In_Progress is set by completeSwipe; it and Success ignore both moves and releases.
     */
    enum class SwipeState {
        Start,
        Swipe,
        In_Progress,
        Error,
        Success
    }

    /**
     * All seven views are created in init before the touch listener is attached, so no handler
     * sees them uninitialised.
     */
    private lateinit var startButton: MaterialButton
    private lateinit var swipeButton: MaterialButton
    /**
     * A button used only as a label; its alpha fades as the thumb moves right and returns to 1
     * when the thumb snaps back.
     */
    private lateinit var instructionText: MaterialButton
    private lateinit var swipeButtonBackground: MaterialButton
    private lateinit var successView: MaterialButton
    private lateinit var errorView: MaterialButton
    private lateinit var swipeButtonBorder: MaterialButton

    private var onCompleteListener: OnCompleteListener? = null

    private var state = SwipeState.Start
    /**
     * Taken from the thumb's x on a valid move while it is still 0f. The thumb is only dragged
     * right once the finger passes this x plus half the thumb width.
     */
    private var initialX = 0f

    /**
     * onValidSwipe fires on a qualifying release and passes this view, so the caller can invoke
     * completeSwipe. onSuccess and onError fire 300 ms after the result animation ends, picked by
     * the state at that moment.
     */
    interface OnCompleteListener {
        fun onValidSwipe(swipeButton: SwipeButton)
        fun onSuccess()
        fun onError()
    }

    /**
     * Passes null attributes, so init keeps every default and starts in Start.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Builds the listener for the whole layout; every branch reads `state`, so the same gesture
     * does different things in each state.
     */
    private fun getButtonTouchListener(): OnTouchListener {
        return OnTouchListener { view, event ->
            when (event.action) {
                // Consuming the down event keeps MOVE and UP events for this gesture coming to the
                // layout.
                MotionEvent.ACTION_DOWN -> {
                    return@OnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    val eventX = event.x
                    val swipeButtonX = swipeButton.x
                    val swipeButtonWidth = swipeButton.width
                    // Moves are ignored unless the control is in Swipe and the finger is not far
                    // ahead of the thumb, so a touch near the far end does not pull the thumb
                    // across.
                    if (isValidMoveEvent(eventX, swipeButtonX, swipeButtonWidth)) {

                        if (initialX == 0f) initialX = swipeButton.x

                        // The thumb is centred under the finger. Example: width 1000, thumb 100
                        // wide, finger at 500 gives x 450, and label alpha 1 - (450 + 100) * 1.3 /
                        // 1000 = 0.285. Half the thumb width uses integer division.
                        if (event.x > initialX + swipeButton.width / 2) {
                            if (event.x + swipeButton.width / 2 < width) {
                                swipeButton.x = event.x - swipeButton.width / 2
                                instructionText.alpha = 1f - (swipeButton.x + swipeButton.width) * 1.3f / width
                            }
                        }

                        // When centring would push the thumb past the right edge, it is pinned
                        // flush there at width minus thumb width.
                        if (event.x + swipeButton.width / 2 > width) {
                            if (swipeButton.x + swipeButton.width / 2 < width) {
                                swipeButton.x = (width - swipeButton.width).toFloat()
                            }
                        }

                        // A finger within half a thumb width of the left edge snaps the thumb back
                        // to 0.
                        if (event.x < swipeButton.width / 2 && swipeButton.x > 0) {
                            swipeButton.x = 0f
                        }
                    }

                    return@OnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    // When the user both triggers the button and stops touching it
                    if (state === SwipeState.Start || state === SwipeState.Error) {
                        displaySwipeButton()
                    } else if (state === SwipeState.Swipe) {
                        // The thumb's right edge must pass 70% of the width: with width 1000 and a
                        // 100-wide thumb, x must exceed 600. The state stays Swipe after
                        // onValidSwipe until completeSwipe changes it.
                        if (swipeButton.x + swipeButton.width > width * .7) {
                            onCompleteListener?.onValidSwipe(this)
                        } else {
                            moveButtonBack()
                        }
                    }
                    return@OnTouchListener true
                }
            }

            // Other actions, such as ACTION_CANCEL, are not consumed and leave the thumb where it
            // is.
            false
        }
    }

    /**
     * Any style not listed, including the default Cookbook_Button, falls through to PRIMARY.
     */
    private fun getProminenceForStyle(@StyleRes buttonStyle: Int): ButtonProminence {
        return when (buttonStyle) {
            R.style.Cookbook_Button_Secondary,
            R.style.Cookbook_Button_Secondary_Small,
            R.style.Cookbook_Button_Secondary_Small_Stand,
            R.style.Cookbook_Button_Secondary_Large,
            R.style.Cookbook_Button_Secondary_Large_Stand,
            R.style.Cookbook_Button_Secondary_Massive -> {
                ButtonProminence.SECONDARY
            }
            R.style.Cookbook_Button_Tertiary,
            R.style.Cookbook_Button_Tertiary_Small,
            R.style.Cookbook_Button_Tertiary_Small_Stand,
            R.style.Cookbook_Button_Tertiary_Large,
            R.style.Cookbook_Button_Tertiary_Large_Stand,
            R.style.Cookbook_Button_Tertiary_Massive -> {
                ButtonProminence.TERTIARY
            }
            else -> ButtonProminence.PRIMARY
        }
    }

    /**
     * Anything not listed, including the default attribute that init starts with, maps to the
     * plain button theme attribute.
     */
    private fun getThemeAttr(@StyleRes buttonTheme: Int): Int {
        return when (buttonTheme) {
            R.style.Cookbook_Button_Theme_Danger -> R.attr.cookbookButtonThemeDanger
            R.style.Cookbook_Button_Theme_Disabled -> R.attr.cookbookButtonThemeDisabled
            R.style.Cookbook_Button_Theme_Facebook -> R.attr.cookbookButtonThemeFacebook
            R.style.Cookbook_Button_Theme_Google -> R.attr.cookbookButtonThemeGoogle
            R.style.Cookbook_Button_Theme_Inverted -> R.attr.cookbookButtonThemeInverted
            R.style.Cookbook_Button_Theme_Success -> R.attr.cookbookButtonThemeSuccess
            R.style.Cookbook_Button_Theme_Tag -> R.attr.cookbookButtonThemeTag
            R.style.Cookbook_Button_Theme_Twitter -> R.attr.cookbookButtonThemeTwitter
            R.style.Cookbook_Button_Theme_Visited -> R.attr.cookbookButtonThemeVisited
            R.style.Cookbook_Button_Theme_Warning -> R.attr.cookbookButtonThemeWarning
            else -> R.attr.cookbookButtonTheme
        }
    }

    /**
     * Attributes, including skipStart, must be read before any child is built, because each
     * child's starting visibility depends on `state`.
     */
    private fun init(attrs: AttributeSet?) {
        // Set default values
        var buttonStyle = R.style.Cookbook_Button
        var buttonTheme = R.attr.cookbookButtonTheme
        var startButtonText: String? = null
        var instructionText: String? = null
        var successText: String? = null
        var errorText: String? = null

        // Pull any set values from the attributes
        attrs?.let {
            // No default style attribute or style is given, so only XML-set values override the
            // defaults; the array is recycled in finally even if a read throws.
            val ta = context.theme.obtainStyledAttributes(it, LocalCookbookR.styleable.SwipeButton, 0, 0)
            try {
                buttonStyle = ta.getResourceId(LocalCookbookR.styleable.SwipeButton_button_style, buttonStyle)
                buttonTheme = ta.getResourceId(LocalCookbookR.styleable.SwipeButton_button_theme, buttonTheme)
                startButtonText = ta.getString(LocalCookbookR.styleable.SwipeButton_startButtonText)
                instructionText = ta.getString(LocalCookbookR.styleable.SwipeButton_instructionText)
                successText = ta.getString(LocalCookbookR.styleable.SwipeButton_successText)
                errorText = ta.getString(LocalCookbookR.styleable.SwipeButton_errorText)
                // With skipStart the control opens straight in Swipe: the start button is hidden
                // and the track, label and thumb are visible.
                state =
                    if (ta.getBoolean(LocalCookbookR.styleable.SwipeButton_skipStart, false)) SwipeState.Swipe else SwipeState.Start
            } finally {
                ta.recycle()
            }
        }

        // Grab base button height from a cookbook button style
        val attrs = intArrayOf(android.R.attr.minHeight)
        // Asks only for minHeight from the chosen button style, so index 0 is that attribute; the
        // medium button height is used when the style does not set it.
        val a = this.context.obtainStyledAttributes(buttonStyle, attrs)
        val minimumButtonHeight = a.getDimension(
            0,
            this.context.resources.getDimension(R.dimen.cookbook_button_height_md)
        )
        a.recycle()

        // Set up the initial state
        val buttonContextThemeWrapper = ContextThemeWrapper(context, buttonStyle)

        val buttonDimens = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        startButton = MaterialButton(buttonContextThemeWrapper).apply {
            applyTheme(
                getThemeAttr(buttonTheme),
                getProminenceForStyle(buttonStyle)
            )
            minHeight = minimumButtonHeight.toInt()
            text = startButtonText
            // Hidden with INVISIBLE rather than GONE, so it is still measured; setButtonHeights
            // reads its measured height.
            visibility = if (state === SwipeState.Start) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                displaySwipeButton()
            }
        }
        addView(startButton, buttonDimens)

        swipeButtonBackground = MaterialButton(buttonContextThemeWrapper).apply {
            applyTheme(
                getThemeAttr(buttonTheme),
                getProminenceForStyle(buttonStyle)
            )
            // The track is a faint copy of the button at 20% alpha.
            alpha = 0.2f
            isClickable = false
            visibility = if (state === SwipeState.Swipe) View.VISIBLE else View.INVISIBLE
        }
        addView(swipeButtonBackground, buttonDimens)

        // Always SECONDARY prominence; completeSwipe turns this view into the loading spinner.
        swipeButtonBorder = MaterialButton(buttonContextThemeWrapper).apply {
            applyTheme(
                getThemeAttr(buttonTheme),
                ButtonProminence.SECONDARY
            )
            isClickable = false
            visibility = if (state === SwipeState.Swipe) View.VISIBLE else View.INVISIBLE
        }
        addView(swipeButtonBorder, buttonDimens)

        this.instructionText = MaterialButton(buttonContextThemeWrapper).apply {
            applyTheme(
                getThemeAttr(buttonTheme),
                ButtonProminence.TERTIARY
            )
            isClickable = false
            // GONE in Start, so the label takes no space until the track is shown.
            visibility = if (state === SwipeState.Swipe) View.VISIBLE else View.GONE
            text = instructionText
        }
        val instructionTextDimens = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The only child with a position rule; centring keeps the label in the middle of the
        // track.
        instructionTextDimens.addRule(CENTER_IN_PARENT)
        addView(this.instructionText, instructionTextDimens)


        swipeButton = MaterialButton(buttonContextThemeWrapper)
        // The !! throws if the arrow drawable cannot be loaded. The thumb is added without sizing
        // params; setButtonHeights later makes it a square.
        val arrowIcon = ContextCompat.getDrawable(context, R.drawable.cookbook_icon_arrow_right)!!
        swipeButton.apply {
            applyTheme(
                getThemeAttr(buttonTheme),
                getProminenceForStyle(buttonStyle)
            )
            isClickable = false
            icon = arrowIcon
            visibility = if (state === SwipeState.Start) View.GONE else View.VISIBLE
        }
        addView(swipeButton)

        // The result views use fixed success and danger theme attributes, whatever theme was
        // configured, and stay hidden until displayResultView.
        successView = MaterialButton(buttonContextThemeWrapper)
        successView.apply {
            applyTheme(
                R.attr.cookbookButtonThemeSuccess,
                getProminenceForStyle(buttonStyle)
            )
            isClickable = false
            minHeight = minimumButtonHeight.toInt()
            text = successText
            visibility = View.INVISIBLE
        }
        addView(successView, buttonDimens)

        errorView = MaterialButton(buttonContextThemeWrapper)
        errorView.apply {
            applyTheme(
                R.attr.cookbookButtonThemeDanger,
                getProminenceForStyle(buttonStyle)
            )
            isClickable = false
            minHeight = minimumButtonHeight.toInt()
            text = errorText
            visibility = View.INVISIBLE
        }
        addView(errorView, buttonDimens)

        // Set the swipe and background button heights (they are dependent on the start button height)
        startButton.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The start button's height is only known after layout; the listener removes itself
            // first, so the heights are set once here.
            override fun onGlobalLayout() {
                startButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setButtonHeights()
            }
        })

        // Attached to the layout itself, so drags anywhere across the track reach it.
        setOnTouchListener(getButtonTouchListener())
    }

    /**
     * Example: thumb at x 0 and 100 wide, so only fingers left of x 200 count.
     */
    private fun isValidMoveEvent(
        eventX: Float,
        swipeButtonX: Float,
        swipeButtonWidth: Int
    ) = state === SwipeState.Swipe && eventX < swipeButtonX + swipeButtonWidth * 2

    /**
     * Slides the thumb back to 0 over 200 ms while restoring the label to full alpha. The alpha
     * animator sets no duration, so it runs for ObjectAnimator's default length.
     */
    private fun moveButtonBack() {
        val swipeButton = swipeButton
        val instructionText = instructionText

        val xAnimator = ValueAnimator.ofFloat(swipeButton.x, 0f).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                this@SwipeButton.swipeButton.x = it.animatedValue as Float
            }
        }
        val alphaAnimator = ObjectAnimator.ofFloat(instructionText, "alpha", 1f)

        xAnimator.apply {
            duration = 200
        }

        AnimatorSet().apply {
            playTogether(alphaAnimator, xAnimator)
            start()
        }
    }

    /**
     * Reads `state` to choose which button collapses: errorView in Error, otherwise startButton.
     * It then shows the track, border, label and thumb, and stops any spinner.
     */
    private fun displaySwipeButton() {
        // Re-applies thumb and track sizes from the start button's current measured height before
        // they become visible.
        setButtonHeights()

        val currentButton = if (state === SwipeState.Error) errorView else startButton

        // Hide the start button
        startButton.text = null
        swipeButtonBackground.apply {
            visibility = View.VISIBLE
            alpha = 0.2f
        }
        swipeButtonBorder.setLoading(false)
        swipeButtonBorder.visibility = View.VISIBLE
        instructionText.visibility = View.VISIBLE
        swipeButton.visibility = View.VISIBLE
        successView.visibility = View.INVISIBLE

        // Animate the current button's width down to the view's height.
        val widenAnimation = ValueAnimator.ofInt(currentButton.width, height).apply {
            addUpdateListener {
                val params = currentButton.layoutParams
                params.width = it.animatedValue as Int
                currentButton.layoutParams = params
            }
        }

        val swipeButtonFadeIn = ObjectAnimator.ofFloat(instructionText, "alpha", 1f)

        val buttonAnimationSet = AnimatorSet().apply {
            // The set's duration overrides each child's, so the label fade, the shrink and the
            // error fade all take 200 ms.
            duration = 200
        }

        // If we're in the error state, fade out the error state button
        if (state === SwipeState.Error) {
            val errorButtonFadeOut =
                ObjectAnimator.ofFloat(errorView, "alpha", 1f, 0.75f)

            buttonAnimationSet.playTogether(
                swipeButtonFadeIn,
                widenAnimation,
                errorButtonFadeOut
            )
        } else {
            buttonAnimationSet.playTogether(swipeButtonFadeIn, widenAnimation)
        }

        // Animate the swipe button bouncing back and forth to inform the user it's swipe-able.
        val swipeRightTranslation =
            ValueAnimator.ofFloat(0f, (width * 0.2).toFloat()).apply {
                addUpdateListener {
                    swipeButton.x = it.animatedValue as Float
                }
                interpolator = DecelerateInterpolator()
            }

        val swipeLeftTranslation =
            ValueAnimator.ofFloat((width * 0.2).toFloat(), 0f).apply {
                addUpdateListener {
                    swipeButton.x = it.animatedValue as Float
                }
                interpolator = BounceInterpolator()
            }

        // Chains the return leg so it starts only after the outward leg finishes.
        swipeRightTranslation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                swipeLeftTranslation.start()
            }
        })


        // `state` becomes Swipe only when the collapse ends, so moves made during it are ignored.
        buttonAnimationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                swipeButton.visibility = View.VISIBLE
                currentButton.visibility = View.GONE
                state = SwipeState.Swipe
                swipeRightTranslation.start()
            }
        })

        buttonAnimationSet.start()
    }

    private fun displayResultView() {
        // Keeps Error and turns every other state into Success, so callers must set `state` first,
        // as the two public display methods do.
        state = if (state === SwipeState.Error) SwipeState.Error else SwipeState.Success
        val displayedButton = if (state === SwipeState.Error) errorView else successView
        displayedButton.visibility = View.VISIBLE


        // Over 150 ms the result button slides in from the right edge while its width grows from 0
        // to the full width and it fades from 0 to 1.
        val slideAnimator =
            ValueAnimator.ofFloat(width.toFloat(), 0f).apply {
                addUpdateListener {
                    displayedButton.x = it.animatedValue as Float
                }
            }


        val widenAnimation = ValueAnimator.ofInt(0, width).apply {
            addUpdateListener {
                val params = displayedButton.layoutParams
                params.width = it.animatedValue as Int
                displayedButton.layoutParams = params
            }
        }

        displayedButton.alpha = 0f
        val swipeButtonFadeOut = ObjectAnimator.ofFloat(displayedButton, "alpha", 0f, 1f).apply {
            interpolator = AccelerateInterpolator()
        }

        AnimatorSet().apply {
            duration = 150
            // Once the result shows, the other result view is removed, the spinner stops, and the
            // thumb is hidden and reset to x 0 and alpha 1 for a later reset.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    displayedButton.visibility = View.VISIBLE
                    if (state === SwipeState.Error) {
                        successView.visibility = View.GONE
                    } else {
                        errorView.visibility = View.GONE
                    }
                    swipeButtonBorder.setLoading(false)
                    swipeButton.visibility = View.GONE
                    swipeButton.x = 0f
                    swipeButton.alpha = 1f
                    instructionText.visibility = View.VISIBLE
                    this@SwipeButton.postDelayed({
                        // `state` is checked when this delayed block runs, not when it was posted,
                        // so a state change within the 300 ms changes which callback fires.
                        if (state === SwipeState.Error && onCompleteListener != null) {
                            onCompleteListener!!.onError()
                        } else if (onCompleteListener != null) {
                            onCompleteListener!!.onSuccess()
                        }
                    }, 300)
                }
            })
            playTogether(slideAnimator, widenAnimation, swipeButtonFadeOut)
            start()
        }
    }

    /**
     * The thumb becomes a square whose side is the start button's measured height. Before that
     * button has been measured its height is 0, which gives zero-sized views.
     */
    private fun setButtonHeights() {
        val pixelHeightToUse = startButton.measuredHeight
        val swipeButtonDimens = LayoutParams(pixelHeightToUse, pixelHeightToUse)
        swipeButton.layoutParams = swipeButtonDimens

        // Center the arrow icon horizontally within the square swipe button.
        val arrowIconWidth = swipeButton.icon.intrinsicWidth
        // Centres the icon with start padding: a 48 px square and a 24 px icon give 12 px.
        swipeButton.setPaddingRelative(((pixelHeightToUse - arrowIconWidth) / 2), 0, 0, 0)

        val backgroundButtonDimens = LayoutParams(
            LayoutParams.MATCH_PARENT,
            startButton.measuredHeight
        )
        // The track and border share one params object: full width, start-button height.
        swipeButtonBackground.layoutParams =
            backgroundButtonDimens

        swipeButtonBorder.layoutParams = backgroundButtonDimens
    }

    /**
     * Switches to In_Progress, so no touch branch acts during the closing animation.
     */
    fun completeSwipe(runnable: Runnable, delayMillis: Long = 3000) {
        state = SwipeState.In_Progress

        // Glide right
        val endFrame = (width - swipeButton.width).toFloat()
        // A 50 ms slide from wherever the thumb was released to flush against the right edge.
        val slideAnimator = ValueAnimator.ofFloat(swipeButton.x, endFrame).apply {
            addUpdateListener {
                swipeButton.x = it.animatedValue as Float
            }
            duration = 50
            interpolator = AccelerateInterpolator()
        }

        // Make into spinner
        swipeButtonBorder.setLoading(true)
        instructionText.visibility = View.GONE

        val swipeButtonFadeOut = ObjectAnimator.ofFloat(swipeButton, "alpha", 0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
        }

        val backgroundFadeOut = ObjectAnimator.ofFloat(
            swipeButtonBackground,
            "alpha",
            0f
        ).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
        }

        // Two listeners on the same animator both run when the fade ends: one removes the thumb
        // and track, the other posts the caller's runnable after delayMillis, 3000 ms by default.
        swipeButtonFadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                swipeButton.visibility = View.GONE
                swipeButtonBackground.visibility = View.GONE
            }
        })

        swipeButtonFadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                postDelayed(runnable, delayMillis)
            }
        })

        // The thumb and track fade together only after the slide finishes.
        slideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val disappearingAnimation = AnimatorSet().apply {
                    playTogether(swipeButtonFadeOut, backgroundFadeOut)
                }

                disappearingAnimation.start()
            }
        })

        slideAnimator.start()
    }
    
    /**
     * `state` must be set before displayResultView, which reads it to choose the error view.
     */
    fun displayErrorState() {
        state = SwipeState.Error
        displayResultView()
    }

    /**
     * Sets Success so displayResultView shows the success view.
     */
    fun displaySuccessState() {
        state = SwipeState.Success
        displayResultView()
    }

    /**
     * From any state other than Error, including Success, this collapses the start button instead.
     */
    fun reset() {
        // Coming from Error, displaySwipeButton collapses the error view; it enters Swipe once the
        // collapse ends.
        displaySwipeButton()
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnCompleteListener(onCompleteListener: OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }
}

package com.garvotia.localbookbook

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorInt

import com.garvotia.common.extensions.dpToPx
import com.garvotia.localcookbook.R

/**
 * Tool tip shown in a popup window next to an anchor view, with an arrow pointing at it.
 */
@SuppressLint("ClickableViewAccessibility")
class GHTooltipV2 private constructor(
   context: Context,
   
   /*
    * The anchor view the tool tip window is displayed on.
    */
   private val anchorView: View,
   
   /* Preferred gravity */
   private val preferredGravity: Int,
   
   /* The message to be displayed */
   message: CharSequence,
   
   /* The gravity of the displayed text */
   textGravity: Int,
   
   /* The color of the text */
   @ColorInt textColor: Int,
   
   /* The text size in sp */
   textSize: Float,
   
   /* The text typeface */
   typeface: Typeface,
   
   /* The text typeface drawing style */
   typefaceStyle: Int,
   
   /* The number of lines of the text, 0 for no limit */
   lines: Int,
   
   /* The background color of tool tip window */
   @ColorInt backgroundColor: Int,
   
   /* Padding on the left of the tool tip window */
   leftPadding: Int,
   
   /* Padding on the right of the tool tip window */
   rightPadding: Int,
   
   /* Padding on the top of the tool tip window */
   topPadding: Int,
   
   /* Padding on the bottom of the tool tip window */
   bottomPadding: Int,
   
   /* The corner radius */
   cornerRadius: Float
) : ViewTreeObserver.OnPreDrawListener {
   /**
    * Class for building a tool tip window.
    */
   class Builder(
      private val context: Context,
      private val message: String,
      private val anchorView: View
   ) {
      
      /* The preferred gravity */
      @SuppressLint("RtlHardcoded")
      private var preferredGravity = Gravity.TOP
      
      /* The gravity of the displayed text */
      private var textGravity = Gravity.CENTER_VERTICAL
      
      /* The color of the text */
      @ColorInt
      private var textColor = Color.WHITE
      
      /* The text size in sp */
      private var textSize = 14f
      
      /* The text typeface */
      private var typeface = Typeface.DEFAULT
      
      /* The text typeface drawing style */
      private var typefaceStyle = Typeface.NORMAL
      
      /* The number of lines of the text, 0 for no limit */
      private var lines = 0
      
      /* The background color of tool tip window */
      @ColorInt
      private var backgroundColor = Color.BLACK
      
      /* Padding on the left of the tool tip window */
      private var leftPadding = 8.dpToPx()
      
      /* Padding on the right of the tool tip window */
      private var rightPadding = 8.dpToPx()
      
      /* Padding on the top of the tool tip window */
      private var topPadding = 16.dpToPx()
      
      /* Padding on the bottom of the tool tip window */
      private var bottomPadding = 16.dpToPx()
      
      /* The corner radius of the tool tip window */
      private var cornerRadius = 8.dpToPx().toFloat()
      
      /* The size of the tooltip */
      private var tooltipSize: TooltipSize = TooltipSize.SMALL
      
      /**
       * Method for setting a custom padding.
       *
       * @param leftPadding The left padding.
       * @param rightPadding The right padding.
       * @param topPadding The top padding.
       * @param bottomPadding The bottom padding.
       * @return Builder
       */
      fun padding(leftPadding: Int, rightPadding: Int, topPadding: Int, bottomPadding: Int): Builder {
         this.leftPadding = leftPadding
         this.topPadding = topPadding
         this.rightPadding = rightPadding
         this.bottomPadding = bottomPadding
         return this
      }
      
      /**
       * Method for setting the preferred [Gravity] of the tooltip.
       *
       * @param gravity [Gravity.TOP], [Gravity.BOTTOM], [Gravity.LEFT], [Gravity.RIGHT], [Gravity.START] or [Gravity.END].
       */
      fun preferredGravity(gravity: Int): Builder {
         preferredGravity = gravity
         return this
      }
      
      /**
       * Method for setting the [Gravity] of the text.
       *
       * @param textGravity The default is [Gravity.CENTER_VERTICAL].
       */
      fun textGravity(textGravity: Int): Builder {
         this.textGravity = textGravity
         return this
      }
      
      /**
       * Method for setting the text color of the tool tip window.
       *
       * @param textColor The default is [Color.WHITE].
       */
      fun textColor(@ColorInt textColor: Int): Builder {
         this.textColor = textColor
         return this
      }
      
      /**
       * Method for setting the text size of the tool tip window.
       *
       * @param textSize The default is 14sp.
       */
      fun textSize(textSize: Float): Builder {
         this.textSize = textSize
         return this
      }
      
      /**
       * Method for setting the typeface of the tool tip window.
       *
       * @param typeface The default is Typeface.DEFAULT.
       */
      fun typeface(typeface: Typeface): Builder {
         this.typeface = typeface
         return this
      }
      
      /**
       * Method for setting the text typeface style of the tool tip window.
       *
       * @param typefaceStyle The default is Typeface.NORMAL.
       */
      fun typefaceStyle(typefaceStyle: Int): Builder {
         this.typefaceStyle = typefaceStyle
         return this
      }
      
      /**
       * Method for setting the amount of lines the text in the tool tip can be.
       *
       * @param lines The default is 0, which sets no line limit.
       */
      fun lines(lines: Int): Builder {
         this.lines = lines
         return this
      }
      
      /**
       * Method for setting the background color of the tool tip window.
       *
       * @param backgroundColor The default is [Color.BLACK].
       */
      fun backgroundColor(@ColorInt backgroundColor: Int): Builder {
         this.backgroundColor = backgroundColor
         return this
      }
      
      /**
       * Method for setting the corner radius of the tool tip window.
       *
       * @param cornerRadius The default is 8dp.
       */
      fun cornerRadius(cornerRadius: Float): Builder {
         this.cornerRadius = cornerRadius
         return this
      }
      
      fun size(tooltipSize: TooltipSize): Builder {
         this.tooltipSize = tooltipSize
         return this
      }
      
      /**
       * Method to build the tool tip window.
       *
       * @return GHTooltipV2
       */
      fun build(): GHTooltipV2 {
         // START and END are reduced to their absolute horizontal gravity
         if (preferredGravity == Gravity.START ||
            preferredGravity == Gravity.END
         ) {
            // Worked example: START is 0x00800003, and masking with 7 keeps the LEFT/RIGHT bits,
            // giving 3 (LEFT); END 0x00800005 gives 5 (RIGHT). Layout direction is not consulted,
            // so START maps to LEFT even in RTL.
            preferredGravity = preferredGravity and Gravity.HORIZONTAL_GRAVITY_MASK
         }
         return GHTooltipV2(
            context = context,
            anchorView = anchorView,
            preferredGravity = preferredGravity,
            message = getStylizedMessage(),
            textGravity = textGravity,
            textColor = textColor,
            textSize = textSize,
            typeface = typeface,
            typefaceStyle = typefaceStyle,
            lines = lines,
            backgroundColor = backgroundColor,
            leftPadding = leftPadding,
            rightPadding = rightPadding,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            cornerRadius = cornerRadius
         )
      }
      
      private fun getStylizedMessage(): String {
         // Short messages and messages with no space are returned unchanged.
         if (message.length > tooltipSize.maxLineCharacters && message.contains(" ")) {
            val result = StringBuilder("")
            val buildingLine = StringBuilder("")
            
            // A line is broken only after it already exceeds maxLineCharacters, so lines run past
            // the limit. Example with SMALL (24) and 5-letter words: four words plus spaces make
            // 24, which is not over, so a fifth is added (30) before the break. Every word keeps a
            // trailing space, including the last.
            val words = message.split(SPACE_CHAR)
            words.forEach { word ->
               if (buildingLine.length > tooltipSize.maxLineCharacters) {
                  result.append(buildingLine)
                  result.append("\n")
                  buildingLine.clear()
               }
               buildingLine.append(word).append(SPACE_CHAR)
            }
            result.append(buildingLine)
            return result.toString()
         } else {
            return message
         }
      }
   }
   
   /**
    * maxLineCharacters is the length a line must exceed before getStylizedMessage starts a new
    * one, not a hard cap.
    */
   enum class TooltipSize(val maxLineCharacters: Int) {
      SMALL(24),
      NORMAL(38)
   }
   
   /**
    * The tool tip's container view.
    */
   private val container: LinearLayout
   
   /**
    * The tool tip's message view.
    */
   private val text: TextView
   
   /**
    * The tool tip's arrow backing image view.
    */
   private val arrow: ImageView
   
   /**
    * Reference to tool tip's window.
    */
   private val popupWindow: PopupWindow
   
   /**
    * Window coordinates of the anchor, read once at construction and reused by onPreDraw.
    */
   private var anchorViewLocation = IntArray(2)
   private var bestDisplayGravity = preferredGravity
   /**
    * Pivot is saved so dismiss shrinks toward the same point that show grew from.
    */
   private var pivotX = 0F
   private var pivotY = 0F
   
   init {
      container = LinearLayout(context)
      container.layoutParams =
         LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
         )
      
      text = TextView(context)
      text.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
      text.gravity = textGravity
      text.setTextColor(textColor)
      text.textSize = textSize
      text.setTypeface(typeface, typefaceStyle)
      // A positive count fixes the height and ellipsizes overflow; 0 leaves the text unlimited.
      if (lines > 0) {
         text.setLines(lines)
         text.ellipsize = TextUtils.TruncateAt.END
      }
      text.text = message
      
      // A rounded shape is used only for a positive radius; otherwise a flat color.
      if (cornerRadius > 0) {
         val shape = GradientDrawable()
         shape.gradientType = GradientDrawable.LINEAR_GRADIENT
         shape.cornerRadius = cornerRadius
         shape.setColor(backgroundColor)
         text.background = shape
      } else {
         text.setBackgroundColor(backgroundColor)
      }
      
      arrow = ImageView(context)
      // MULTIPLY turns white arrow pixels into the background color so the arrow matches the
      // bubble.
      arrow.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.MULTIPLY)
      
      // Child order depends on the chosen gravity, so the container must stay empty until this
      // runs.
      computeBestDisplayGravityAndSetArrowAndTextLayout()
      
      // -1 is MATCH_PARENT for both sides; the popup covers the window, and container padding
      // places the bubble.
      popupWindow = PopupWindow(container, -1, -1)
      popupWindow.isOutsideTouchable = true
      popupWindow.isFocusable = true
      // While showing, any touch, inside or outside the bubble, dismisses it and is consumed.
      popupWindow.setTouchInterceptor { _, _ ->
         if (popupWindow.isShowing) {
            this@GHTooltipV2.dismiss()
            true
         } else {
            false
         }
      }
   }
   
   private fun computeBestDisplayGravityAndSetArrowAndTextLayout() {
      anchorViewLocation = IntArray(2)
      anchorView.getLocationInWindow(anchorViewLocation)
      bestDisplayGravity = getGravityBasedOnScreenBounds(preferredGravity, anchorViewLocation)
      setArrowImage(bestDisplayGravity)
      addViews(bestDisplayGravity)
   }
   
   /**
    * The arrow is always the child nearest the anchor. Any gravity other than these four adds no
    * children.
    */
   private fun addViews(displayGravity: Int) {
      when (displayGravity) {
         Gravity.TOP -> {
            container.orientation = LinearLayout.VERTICAL
            container.addView(
               text,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
            container.addView(
               arrow,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
         }
         Gravity.BOTTOM -> {
            container.orientation = LinearLayout.VERTICAL
            container.addView(
               arrow,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
            container.addView(
               text,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
         }
         Gravity.LEFT -> {
            container.orientation = LinearLayout.HORIZONTAL
            container.addView(
               text,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
            container.addView(
               arrow,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
         }
         Gravity.RIGHT -> {
            container.orientation = LinearLayout.HORIZONTAL
            container.addView(
               arrow,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
            container.addView(
               text,
               LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
               )
            )
         }
      }
   }
   
   private fun getGravityBasedOnScreenBounds(
      preferredGravity: Int,
      anchorViewLocation: IntArray
   ): Int {
      // Between TOP and BOTTOM only the anchor position decides: a window y under 400 px puts the
      // tooltip below, otherwise above. Other gravities pass through.
      return if (preferredGravity == Gravity.TOP || preferredGravity == Gravity.BOTTOM) {
         if (anchorViewLocation[1] < 400) Gravity.BOTTOM else Gravity.TOP
      } else {
         this.preferredGravity
      }
   }
   
   /**
    * The arrow points back toward the anchor, so a tooltip above it uses the down arrow.
    */
   private fun setArrowImage(displayGravity: Int) {
      when (displayGravity) {
         Gravity.TOP -> arrow.setImageResource(R.drawable.ic_arrow_down)
         Gravity.BOTTOM -> arrow.setImageResource(R.drawable.ic_arrow_up)
         Gravity.LEFT -> arrow.setImageResource(R.drawable.ic_arrow_right)
         Gravity.RIGHT -> arrow.setImageResource(R.drawable.ic_arrow_left)
      }
   }
   
   fun dismiss() {
      // Not showing means nothing to animate, and the popup is only dismissed once the fade ends.
      if (!popupWindow.isShowing) {
         return
      }
      container.pivotX = pivotX
      container.pivotY = pivotY
      container.animate()
         .setDuration(ANIMATION_DURATION)
         .alpha(0f)
         .scaleX(0f)
         .scaleY(0f)
         .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
               popupWindow.dismiss()
            }
         })
   }
   
   /**
    * Callback used to animate show.
    */
   override fun onPreDraw(): Boolean {
      // Removed first so positioning and the show animation run once; the padding and margin
      // changes below trigger further pre-draws.
      container.viewTreeObserver.removeOnPreDrawListener(this)
      
      val rect = Rect()
      anchorView.getWindowVisibleDisplayFrame(rect)
      // The visible frame top is subtracted so anchorViewY is measured from that top.
      val statusBarHeight = rect.top
      
      // Without an Activity nothing is positioned or animated, and with the listener already
      // removed this is not retried.
      val activity = container.context as? Activity ?: return false
      val screenWidth = activity.resources.displayMetrics.widthPixels
      val screenHeight = activity.resources.displayMetrics.heightPixels
      
      val anchorViewY = (anchorViewLocation[1] - statusBarHeight)
      val anchorViewX = anchorViewLocation[0]
      val anchorViewWidth = anchorView.width
      val anchorViewHeight = anchorView.height
      val textWidth = text.width
      val textHeight = text.height
      val arrowWidth = arrow.width
      val arrowHeight = arrow.height
      
      if (bestDisplayGravity == Gravity.TOP || bestDisplayGravity == Gravity.BOTTOM) {
         // Calculate horizontal position of the whole view (arrow + text)
         val w = textWidth.coerceAtLeast(arrowWidth)
         val h = textHeight + arrowHeight
         // This is the block's top: for TOP its bottom touches the anchor top; for BOTTOM it
         // starts at the anchor bottom.
         val arrowY =
            if (bestDisplayGravity == Gravity.TOP) anchorViewY - h else (anchorViewY + anchorViewHeight)
         
         val arrowXMiddle = anchorViewX + (anchorViewWidth / 2)
         // Worked example: screen 1080, anchor x 900, width 100, block 400: middle 950, start 750,
         // and 750+400 > 1080 shifts it to 680. It is never below 0.
         val arrowXStart = arrowXMiddle - (w / 2)
         val w2 = 0.coerceAtLeast(
            if (arrowXStart + w > screenWidth) screenWidth - w else arrowXStart
         )
         container.setPadding(w2, arrowY, 0, 0)
         
         val layoutParam = arrow.layoutParams as ViewGroup.MarginLayoutParams
         // Keeps the arrow on the anchor middle after clamping: with arrow width 40, 950-680-20 =
         // 230.
         layoutParam.leftMargin = arrowXMiddle - w2 - (arrowWidth / 2)
         arrow.layoutParams = layoutParam
         
         pivotX = arrowXMiddle.toFloat()
         // The pivot sits on the block edge facing the anchor.
         pivotY = if (bestDisplayGravity == Gravity.TOP) anchorViewY.toFloat() else arrowY.toFloat()
      } else {
         // Calculate vertical position of the whole view (arrow + text)
         val anchorViewYMiddle = anchorViewY + (anchorViewHeight / 2)
         
         val w = textWidth + arrowWidth
         val h = textHeight.coerceAtLeast(arrowHeight)
         
         // LEFT ends the block at the anchor left edge (start clamped at 0); RIGHT starts it at
         // the anchor right edge.
         val textX =
            if (bestDisplayGravity == Gravity.LEFT) 0.coerceAtLeast(anchorViewX - w) else anchorViewX + anchorViewWidth
         
         // For LEFT, right padding equal to the space from the anchor to the screen edge keeps
         // content from covering the anchor.
         val rightShift: Int = if (bestDisplayGravity == Gravity.LEFT) {
            screenWidth - anchorViewX
         } else {
            0
         }
         
         // The block is centered on the anchor, then clamped into 0..screenHeight-h.
         val textY = 0.coerceAtLeast(
            if (anchorViewYAdjustedToCenter(anchorViewHeight, anchorViewY, h) + h > screenHeight) screenHeight - h else anchorViewYAdjustedToCenter(
               anchorViewHeight, anchorViewY, h
            )
         )
         
         if (bestDisplayGravity == Gravity.LEFT) {
            // This equals anchorViewX - textX - arrowWidth. Example: screen 1080, anchor x 600,
            // block 500: textX 100, rightShift 480, arrow 40, so maxWidth 460.
            text.maxWidth = screenWidth - rightShift - textX - arrowWidth
         }
         container.setPadding(textX, textY, rightShift, 0)
         
         val layoutParam = arrow.layoutParams as ViewGroup.MarginLayoutParams
         // Centers the arrow on the anchor middle relative to the clamped block top.
         layoutParam.topMargin = anchorViewYMiddle - textY - (arrowHeight / 2)
         arrow.layoutParams = layoutParam
         
         // LEFT grows from the anchor left edge; RIGHT grows from textX, the anchor right edge.
         pivotX = when (bestDisplayGravity) {
            Gravity.LEFT -> anchorViewX.toFloat()
            else -> textX.toFloat()
         }
         pivotY = anchorViewYMiddle.toFloat()
      }
      
      // Starts invisible and collapsed on the pivot, then grows to full size.
      container.alpha = 0f
      container.pivotX = pivotX
      container.pivotY = pivotY
      container.scaleX = 0f
      container.scaleY = 0f
      container.animate()
         .setDuration(ANIMATION_DURATION)
         .alpha(1f)
         .scaleX(1f)
         .scaleY(1f)
         .setListener(null)
      
      // False cancels this drawing pass, so the unpositioned views are never drawn; the next pass
      // uses the new padding.
      return false
   }
   
   private fun anchorViewYAdjustedToCenter(
      anchorViewHeight: Int,
      finalYLocation: Int,
      finalHeight: Int
   ): Int {
      // Top that centers a block of finalHeight on the anchor: anchor y 300, height 100, block 200
      // gives 50+300-100 = 250.
      return (anchorViewHeight / 2) + finalYLocation - (finalHeight / 2)
   }
   
   /**
    * Method called to show the tool tip window for the anchor view.
    */
   fun show(): GHTooltipV2 {
      if (popupWindow.isShowing) {
         return this
      }
      // The listener is added after showing, so positioning runs once the views are measured and
      // their widths are real.
      popupWindow.showAsDropDown(anchorView)
      container.viewTreeObserver.addOnPreDrawListener(this)
      return this
   }
   
   companion object {
      private const val ANIMATION_DURATION = 200L
      private const val SPACE_CHAR = ' '
   }
}

/*
 * Base banner view that turns a type, three texts and two visibility flags into the state of child
 * views held by a binding each subclass provides. Every property setter writes straight to those
 * views, so the banner shows whatever was last assigned. initializeAttributes reads the XML
 * attributes and routes each one through those setters. A subclass may call it only after its
 * binding is assigned. actionButton and xButton expose the two clickable children directly.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.garvotia.localcookbook.R
import com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBinding

public abstract class UtilityBanner(
        context: Context, val attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    public constructor(context: Context) : this(context, null, -1)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    public companion object {
        public val DEFAULT_TYPE: UtilityBannerType = UtilityBannerType.INFO
        public const val DEFAULT_ICON_IS_VISIBLE: Boolean = true
        public const val DEFAULT_X_IS_VISIBLE: Boolean = false
    }

    /**
     * Supplied by the subclass; every setter and initializeAttributes read it, so it must be
     * initialized before any of them runs.
     */
    public abstract val insetBinding: LocalcookbookUtilityBannerInsetBinding

    /**
     * Property holding the [UtilityBannerType] of this view. If not set the [UtilityBannerType.INFO] is assumed
     */
    public var type: UtilityBannerType = DEFAULT_TYPE
        set(value) {
            // The initial DEFAULT_TYPE assignment stores the field without running this setter, so
            // the views reflect a type only once it is assigned, as initializeAttributes does.
            field = value
            // Each case sets the icon, its tint and the header colour. ERROR and SUCCESS give the
            // icon and the header the same colour, while INFO tints the icon with the disabled
            // colour and the header with the primary text colour.
            when (field) {
                UtilityBannerType.INFO -> {
                    insetBinding.icon.setImageResource(R.drawable.cookbook_icon_info)
                    insetBinding.icon.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.cookbook_disabled)
                    )
                    insetBinding.headerText.setTextColor(
                            ContextCompat.getColor(context, R.color.cookbook_text_primary)
                    )
                }
                UtilityBannerType.SUCCESS -> {
                    insetBinding.icon.setImageResource(R.drawable.ic_circle_check)
                    insetBinding.icon.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.cookbook_success_normal)
                    )
                    insetBinding.headerText.setTextColor(
                            ContextCompat.getColor(context, R.color.cookbook_success_normal)
                    )
                }
                UtilityBannerType.ERROR -> {
                    insetBinding.icon.setImageResource(R.drawable.cookbook_icon_exclamation)
                    insetBinding.icon.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.cookbook_danger_normal)
                    )
                    insetBinding.headerText.setTextColor(
                            ContextCompat.getColor(context, R.color.cookbook_danger_normal)
                    )
                }
            }
        }

    /**
     * Set or get the [String] text value contained in the action button of this view
     */
    public var actionButtonText: String?
        @JvmName("getActionButtonText")
        get() = insetBinding.actionButton.text.toString()
        @JvmName("setActionButtonText")
        set(value) {
            // Null or empty hides the button but leaves its old text in place, so the getter still
            // returns the previous text; the getter never returns null.
            if (value == null || value.isEmpty()) {
                insetBinding.actionButton.visibility = View.GONE
            } else {
                insetBinding.actionButton.visibility = View.VISIBLE
                insetBinding.actionButton.text = value
            }
        }

    /**
     * Set or get the [String] text value contained in the header text of this view
     */
    public var headerText: String?
        @JvmName("getHeaderText")
        get() = insetBinding.headerText.text.toString()
        @JvmName("setHeaderText")
        set(value) {
            // Same rule as the action button: null or empty only hides the view.
            if (value == null || value.isEmpty()) {
                insetBinding.headerText.visibility = View.GONE
            } else {
                insetBinding.headerText.visibility = View.VISIBLE
                insetBinding.headerText.text = value
            }
        }

    /**
     * Set or get the [String] text value contained in the message text of this view
     */
    public var messageText: String?
        @JvmName("getMessageText")
        get() = insetBinding.messageText.text.toString()
        @JvmName("setMessageText")
        set(value) {
            if (value == null || value.isEmpty()) {
                insetBinding.messageText.visibility = View.GONE
            } else {
                insetBinding.messageText.visibility = View.VISIBLE
                insetBinding.messageText.text = value
            }
        }

    /**
     * Set or get whether or not the icon is visible. If not set the [DEFAULT_ICON_IS_VISIBLE] is assumed
     */
    public var showIcon: Boolean = DEFAULT_ICON_IS_VISIBLE
        set(value) {
            // Visibility follows the flag on each assignment; the initial default does not run
            // this setter.
            field = value
            insetBinding.icon.visibility = if (field) View.VISIBLE else View.GONE
        }
    /**
     * Set or get whether or not the x button is visible. If not set the [DEFAULT_X_IS_VISIBLE] is assumed
     */
    public var showX: Boolean = DEFAULT_X_IS_VISIBLE
        set(value) {
            // Same as showIcon, for the x button.
            field = value
            insetBinding.x.visibility = if (field) View.VISIBLE else View.GONE
        }

    /**
     * Must run after insetBinding is assigned, since every assignment below goes through a setter
     * that touches the views.
     */
    public fun initializeAttributes() {
        if (context != null) {
            val attributes: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.UtilityBanner)
            if (attributes != null) {
                // The default is the ordinal of INFO, 2, which is also INFO's value, so a missing
                // attribute gives fromInt(2) = INFO. An integer matching no value, such as 7,
                // gives null and falls back to DEFAULT_TYPE.
                type = UtilityBannerType.fromInt(
                        attributes.getInt(
                                R.styleable.UtilityBanner_utilityBannerType,
                                UtilityBanner.DEFAULT_TYPE.ordinal
                        )
                ) ?: DEFAULT_TYPE
                // A missing string attribute yields null, which hides the matching view.
                headerText = attributes.getString(R.styleable.UtilityBanner_utilityBannerHeaderText)
                messageText = attributes.getString(R.styleable.UtilityBanner_utilityBannerMessageText)
                actionButtonText = attributes.getString(R.styleable.UtilityBanner_utilityBannerActionButtonText)
                // Without these attributes, the icon is shown and the x button is hidden.
                showIcon = attributes.getBoolean(
                        R.styleable.UtilityBanner_utilityBannerShowIcon,
                        UtilityBanner.DEFAULT_ICON_IS_VISIBLE
                )
                showX = attributes.getBoolean(
                        R.styleable.UtilityBanner_utilityBannerShowX,
                        UtilityBanner.DEFAULT_X_IS_VISIBLE
                )
                // Recycled only after every read; the TypedArray must not be used past this point.
                attributes.recycle()
            }
        }
    }

    /**
     * Resolved on first access, which must come after insetBinding is assigned.
     */
    public val actionButton: MaterialButton by lazy { insetBinding.actionButton }

    public val xButton: ImageView by lazy { insetBinding.x }

}

/*
 * A banner layout that inflates its own children, fills the message, action button, timestamp and
 * count views from XML attributes, and colors them by banner type. Colors come from two computed
 * properties that read the current bannerType, so each repaint reflects the latest type. Every
 * constructor runs init once; setBannerType later repaints, and the text and click setters look up
 * their child views by id on each call.
 */
package com.garvotia.driver.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.garvotia.driver.R

class BannerView : RelativeLayout {
    /**
     * Holds a companion type code; init overwrites it from XML, using INFO_BANNER when the
     * attribute is absent.
     */
    private var bannerType: Int = 0

    /**
     * Recomputed on every read; any value besides the three constants falls back to the same teal
     * as INFO_BANNER.
     */
    private val backgroundColor: Int
        get() = if (bannerType == OFFER_BANNER) {
            resources.getColor(R.color.cookbook_accent_1)
        } else if (bannerType == ERROR_BANNER) {
            resources.getColor(R.color.cookbook_danger_normal)
        } else if (bannerType == INFO_BANNER) {
            resources.getColor(R.color.ghd_teal)
        } else {
            resources.getColor(R.color.ghd_teal)
        }

    /**
     * Only OFFER_BANNER gets the primary text color; error, info and any other code share the
     * untinted color.
     */
    private val textColor: Int
        get() = if (bannerType == OFFER_BANNER) {
            resources.getColor(R.color.cookbook_text_primary)
        } else if (bannerType == ERROR_BANNER) {
            resources.getColor(R.color.cookbook_background_untinted)
        } else if (bannerType == INFO_BANNER) {
            resources.getColor(R.color.cookbook_background_untinted)
        } else {
            resources.getColor(R.color.cookbook_background_untinted)
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Must run first, since every later step finds its child views by id inside this layout.
        inflate(context, R.layout.banner_view, this)

        val array = this.context.obtainStyledAttributes(attrs, R.styleable.BannerView)

        val message = array.getString(R.styleable.BannerView_bannerViewMessage)
        val button = array.getString(R.styleable.BannerView_bannerViewButton)
        // Set before the color steps below, which read it.
        bannerType = array.getInt(R.styleable.BannerView_bannerViewBannerType, INFO_BANNER)
        // Defaults to 1, which hides the count view.
        val bannerCount = array.getInt(R.styleable.BannerView_bannerViewCount, 1)

        initMessageView(context, message)
        initActionButton(context, button)
        initTimestampView(context)
        initBannerCountView(context, bannerCount)
        setBannerBackgroundColor()
        setTextColor()

        // Recycled last, after every attribute value has been copied out of the typed array.
        array.recycle()
    }

    private fun initActionButton(context: Context, buttonText: String?) {
        val actionButton = findViewById<TextView>(R.id.action_button)
        actionButton.text = buttonText
        actionButton.setTextAppearance(context, R.style.banner_action_text)
    }

    private fun initBannerCountView(context: Context, bannerCount: Int) {
        val bannerCountView = findViewById<TextView>(R.id.notif_count)
        // Shown only for counts of two or more; for example, 1 or 0 gives GONE.
        bannerCountView.visibility = if (bannerCount > 1) View.VISIBLE else View.GONE
        bannerCountView.setTextAppearance(context, R.style.banner_small_text)
    }

    private fun initMessageView(context: Context, message: String?) {
        val messageView = findViewById<TextView>(R.id.message)
        messageView.text = message
        messageView.setTextAppearance(context, R.style.banner_body_text)
    }

    private fun initTimestampView(context: Context) {
        val timestampView = findViewById<TextView>(R.id.timestamp)
        timestampView.setTextAppearance(context, R.style.banner_small_text)
    }

    /**
     * Applies one color to all four text views, so it needs the layout inflated and bannerType
     * already set.
     */
    private fun setTextColor() {
        val messageView = findViewById<TextView>(R.id.message)
        val actionButton = findViewById<TextView>(R.id.action_button)
        val timestampView = findViewById<TextView>(R.id.timestamp)
        val bannerCountView = findViewById<TextView>(R.id.notif_count)

        messageView.setTextColor(textColor)
        actionButton.setTextColor(textColor)
        timestampView.setTextColor(textColor)
        bannerCountView.setTextColor(textColor)
    }

    fun setBannerBackgroundColor() {
        findViewById<View>(R.id.banner_view).setBackgroundColor(backgroundColor)
    }

    /**
     * Storing the type alone would not repaint, so both color steps rerun with the new value.
     */
    fun setBannerType(bannerType: Int) {
        this.bannerType = bannerType

        setBannerBackgroundColor()
        setTextColor()
    }

    fun setButtonText(text: CharSequence) {
        findViewById<TextView>(R.id.action_button).text = text
    }

    fun setMessageText(text: CharSequence) {
        findViewById<TextView>(R.id.message).text = text
    }

    // Clicks are delivered by the action button only, not by the whole banner.
    override fun setOnClickListener(listener: View.OnClickListener?) {
        findViewById<TextView>(R.id.action_button).setOnClickListener(listener)
    }

    /**
     * Type codes compared against bannerType; init stores the XML integer unchanged, so XML values
     * should use these same numbers.
     */
    companion object {

        val OFFER_BANNER = 0
        val ERROR_BANNER = 1
        val INFO_BANNER = 2
    }
}

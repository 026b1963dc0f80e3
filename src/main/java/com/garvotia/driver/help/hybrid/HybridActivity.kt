/*
 * Hosts a HybridFragment as a single screen and routes its callbacks to an injected
 * HybridViewModel through an MVI publish and render loop. The launch intent carries a path, and
 * onCreate publishes it as a StartIntent. Render attaches the fragment once the state has an
 * initial path and is not yet initialized, then swaps the home icon between close and back. The
 * state of the top-right button lives in the view model, and each change is followed by
 * invalidateOptionsMenu so that onCreateOptionsMenu rebuilds the item from that state.
 */
package com.garvotia.driver.help.hybrid

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.google.gson.JsonElement
import com.garvotia.driver.R
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.hybrid.HybridAdapter
import com.garvotia.hybrid.HybridCallback
import com.garvotia.hybrid.HybridEventHandler
import com.garvotia.hybrid.HybridFragment
import com.garvotia.hybrid.WebViewHistory
import com.garvotia.hybrid.events.NativeNavigateEvent
import com.garvotia.hybrid.events.SetTitleEvent
import com.garvotia.hybrid.events.SetTopRightButtonEvent
import com.garvotia.mvi.model.BaseModel
import javax.inject.Inject
import kotlin.reflect.KClass

class HybridActivity : MviDaggerActivity<HybridState, HybridIntents>(), HybridCallback, HybridAdapter {

    /**
     * The fragment is created when the activity is constructed, and render places it into
     * R.id.container.
     */
    private val hybridFragment = HybridFragment.createInstance(this)
    override val loginIntent = Intent()
    /**
     * getEventHandler returns this map, so no custom event handlers are registered by name.
     */
    private val eventHandler = emptyMap<String, HybridEventHandler>()
    private val hybridCallback: HybridCallback = this

    companion object {
        const val KEY_PATH = "path"

        @JvmStatic
        fun getLaunchIntent(context: Context?, path: String): Intent {

            val bundle = Bundle()
            val intent = Intent(context, HybridActivity::class.java)
            bundle.putString(KEY_PATH, path)
            intent.putExtras(bundle)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

            return intent
        }
    }

    /**
     * This getter and the model, url and isLoggedIn getters read the lateinit viewModel, so
     * reading them before injection throws UninitializedPropertyAccessException.
     */
    override val credentials: Any? get() = viewModel.credentials

    override fun getEventHandler(): Map<String, HybridEventHandler> = eventHandler

    override fun getHybridCallback(): HybridCallback = hybridCallback

    override val model: BaseModel<HybridIntents, in HybridState> get() = viewModel

    override val stateType: KClass<HybridState> get() = HybridState::class

    override val url: String get() = viewModel.resolveUrl()

    @Inject
    lateinit var viewModel: HybridViewModel

    /**
     * Clears the button in the view model, then invalidateOptionsMenu makes the framework call
     * onCreateOptionsMenu again, which adds no item while the button is hidden.
     */
    override fun hideTopRightButton(id: Int) {
        viewModel.hideTopRightButton()
        invalidateOptionsMenu()
    }

    override val isLoggedIn: Boolean get() = viewModel.loggedIn

    override fun onBackEvent(webViewHistory: WebViewHistory) {
        viewModel.handleBackEvent(webViewHistory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hybrid)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.title = ""

        val bundle = intent.extras
        val path = bundle?.getString(KEY_PATH)

        // The path is null when the extra is missing, and StartIntent accepts that null.
        viewModel.publish(HybridIntents.StartIntent(path))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val retVal =  super.onCreateOptionsMenu(menu)

        // The item is added only when the button is visible and topRightButtonId is non-null, and
        // that id becomes the menu item's id.
        if (viewModel.isTopRightButtonVisible()) {
            val buttonTextString = viewModel.topRightButtonText
            val buttonText = SpannableString(buttonTextString)
            val color = resources.getColor(R.color.cookbook_interactive_normal)
            val fgSpan = ForegroundColorSpan(color)
            // The span runs from 0 to the text length, so the interactive color covers the whole
            // label.
            buttonText.setSpan(fgSpan, 0 , buttonText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            viewModel.topRightButtonId?.let {
                val menuItem = menu?.add(0, it, 0, buttonText)
                menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }

        return retVal
    }

    override fun onCustomEvent(event: String, element: JsonElement?) {
        val message = "Custom Event ${event}"
    }

    override fun onHybridError(exception: Throwable) {
        //NoOp
    }

    override fun onHybridNavigate(webViewHistory: WebViewHistory) {
        viewModel.handleHybridNavigate(webViewHistory)
    }

    override fun onNativeNavigate(event: NativeNavigateEvent) {
        // Only SHOW_CHAT_WITH_US is mapped, and it publishes StartChat, while any other event type
        // is ignored.
        when (event.eventType) {
            "SHOW_CHAT_WITH_US" -> viewModel.publish(HybridIntents.StartChat)
        }
    }

    override fun onPopToRoot() {
        viewModel.handlePopToRoot()
    }

    fun setCustomHomeIndicator(icon: Drawable?) {
        // The icon is wrapped before tinting, and the tint uses the same interactive color as the
        // top-right button text.
        val wrappedDrawable = DrawableCompat.wrap(icon!!)
        wrappedDrawable.setTint(resources.getColor(R.color.cookbook_interactive_normal))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(wrappedDrawable)
    }

    override fun onWebResourceError(error: WebResourceError) {
        //NoOp
    }

    override fun setTitle(event: SetTitleEvent) {
        supportActionBar?.setTitle(event.title)
    }

    override fun showTopRightButton(event: SetTopRightButtonEvent, id: Int) {
        // Stores the event and id in the view model, then invalidates the menu so that
        // onCreateOptionsMenu adds the item.
        viewModel.showTopRightButton(event, id)
        invalidateOptionsMenu()
    }

    override fun render(state: HybridState) {
        // The fragment is placed only while hybridInitialized is false and an initial path exists,
        // and finishInitialization is then called. The replace runs again on any render in which
        // hybridInitialized is still false.
        if (!state.hybridInitialized && state.initialPath != null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, hybridFragment).commit()
            viewModel.finishInitialization()
        }

        // The root path shows a close X and any deeper path shows a left caret, and the icon is
        // set again on every render.
        if (state.isOnRootPath) {
            val closeIcon = getDrawable(R.drawable.cookbook_icon_x)
            closeIcon?.let { setCustomHomeIndicator(it) }
        } else {
            val backIcon = getDrawable(R.drawable.cookbook_icon_caret_left)
            backIcon?.let { setCustomHomeIndicator(it) }
        }
    }
}

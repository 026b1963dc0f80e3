/*
 * Shows a full-screen location-permission prompt and runs it as an MVI loop. onCreate hides the
 * system bars, inflates the binding and styles the text with spans. The action button and every
 * onResume publish intents to viewModel, and the states it emits come back through render, which
 * binds them to the layout. When a state's dismiss delivers a DismissOp, render finishes the
 * activity with a slide-down exit. Back presses are ignored, and permission results are passed on
 * to PermissionsHelper.
 */
package com.garvotia.driver.neon.common.locationnag.view

import android.graphics.Typeface
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ActivityLocationNagBinding
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.neon.common.locationnag.intent.LocationNagIntents
import com.garvotia.driver.neon.common.locationnag.model.DismissOp
import com.garvotia.driver.neon.common.locationnag.model.LocationNagModel
import com.garvotia.driver.neon.common.locationnag.model.LocationNagState
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import kotlin.reflect.KClass

class LocationNagActivity : MviDaggerActivity<LocationNagState, LocationNagIntents>() {

    init { CookbookAuditActivityLifecycleCallback.register(this) }

    private lateinit var binding: ActivityLocationNagBinding
    private val boldSpan = StyleSpan(Typeface.BOLD)
    /**
     * Must be assigned before onResume, render or a button tap, since model and each publish read
     * it; reading this lateinit before then throws.
     */
    lateinit var viewModel: LocationNagModel

    override val stateType: KClass<LocationNagState> get() = LocationNagState::class

    override val model: LocationNagModel get() = viewModel

    override fun render(state: LocationNagState) {
        binding.state = state
        // Finishes only when deliver() returns a DismissOp; a null dismiss or any other result
        // keeps the screen open.
        if (state.dismiss?.deliver() is DismissOp) {
            finish()
            // Called right after finish so the closing activity uses the slide-down animation
            // instead of the default transition.
            overridePendingTransition(R.anim.no_animation, R.anim.slh_slide_out_down)
        }
    }

    private fun initUI() {
        // toString drops any spans already on the text, and applySpanToSubstring is then given the
        // warning-colour span and the substring from the resource.
        binding.header.text = binding.header.text.toString().applySpanToSubstring(PumpkinSpan(), getString(R.string.activity_location_nag_header_substr))
        binding.copy.text = binding.copy.text.toString().applySpanToSubstring(boldSpan, getString(R.string.activity_location_nag_copy_substr))

        // Bullets drawn with a 20px gap before the text
        val bullet1 = binding.bullet1
        val span1 = SpannableString(bullet1.text)
        // The span runs from 0 to the text's length, so the bullet covers the whole item.
        span1.setSpan(BulletSpan(20),0,bullet1.text.length,0)
        binding.bullet1.text = span1

        val bullet2 = binding.bullet2
        val span2 = SpannableString(bullet2.text)
        span2.setSpan(BulletSpan(20),0,bullet2.text.length,0)
        binding.bullet2.text = span2

        binding.actionBtn.setOnClickListener {
            viewModel.publish(LocationNagIntents.ActionIntent)
        }
    }

    override fun onBackPressed() { /* back is disabled on this screen */ }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveModeHelper.hideSystemBars(window)
        binding = ActivityLocationNagBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initUI()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsHelper.routePermissionResults(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after a permission dialog closes, so the model rechecks
        // permissions each time the screen comes back.
        viewModel.publish(LocationNagIntents.RecheckPermsIntent)
    }

    inner class PumpkinSpan: CharacterStyle() {
        /**
         * The colour is looked up on each draw, and a null paint is skipped.
         */
        override fun updateDrawState(tp: TextPaint?) { tp?.color = ContextCompat.getColor(this@LocationNagActivity, R.color.cookbook_warning_normal) }
    }

}

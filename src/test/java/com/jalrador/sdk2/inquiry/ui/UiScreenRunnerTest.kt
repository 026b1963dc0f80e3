package com.jalrador.sdk2.inquiry.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputTextArea
import com.jalrador.sdk2.inquiry.network.dto.ui.components.SubmitButton
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Title
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonSubmitComponentStyle
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.jalrador.sdk2.inquiry.ui.network.UiStepData
import com.squareup.moshi.Moshi
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.getFactoryForRendering
import com.squareup.workflow1.ui.start
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiScreenRunnerTest {

    @Test
    fun `a ui step's rendering shows its components, and its button sends what was typed`() = runBlocking {
        val outputs = mutableListOf<UiWorkflow.Output>()
        val scope = CoroutineScope(coroutineContext + Job())
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val view = scope.entryScreen(
            listOf(
                Title("title", Title.Attributes("Your name")),
                InputTextArea("name_first", InputTextArea.Attributes("First name", null, null), null),
                SubmitButton("continue", BasicButtonAttributes("Continue", null, null, null, null, null)),
            ),
            context,
        ) { outputs += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Your name", view.descendants<TextView>().first { it !is Button && it.text.isNotEmpty() }.text.toString())
        val input = view.descendants<TextInputLayout>().single()
        assertEquals("First name", input.hint)
        input.editText!!.setText("Jane")
        view.descendants<Button>().single { it.text == "Continue" }.performClick()
        withTimeout(5_000) { while (outputs.isEmpty()) yield() }
        scope.cancel()

        val data = (outputs.single() as UiWorkflow.Output.StepFinished).data as UiStepData
        assertEquals("Jane", (data.componentParams["name_first"] as ComponentParam.ComponentString).value)
    }

    @Test
    fun `a styled button with margins keeps its height`() = runBlocking {
        val style = Moshi.Builder().build().adapter(ButtonSubmitComponentStyle::class.java)
            .fromJson("""{"margin":{"base":{"base":{"top":8,"bottom":8}}}}""")
        val scope = CoroutineScope(coroutineContext + Job())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = scope.entryScreen(
            listOf(SubmitButton("continue", BasicButtonAttributes("Continue", null, null, null, null, null), style)),
            activity,
        )
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        val button = view.descendants<Button>().single { it.text == "Continue" }
        assertTrue("button ${button.height}px high", button.height >= button.minimumHeight)
    }

    @Test
    fun `a styled button's border takes the border colours for each state, not the text colours`() = runBlocking {
        val style = Moshi.Builder().build().adapter(ButtonSubmitComponentStyle::class.java).fromJson(
            """{"textColor":{"base":{"base":"#111111","active":"#222222","disabled":"#333333"}},
            "borderColor":{"base":{"base":"#444444","active":"#555555","disabled":"#666666"}},
            "borderWidth":{"base":{"base":{"top":2}}}}"""
        )
        val scope = CoroutineScope(coroutineContext + Job())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = scope.entryScreen(
            listOf(SubmitButton("continue", BasicButtonAttributes("Continue", null, null, null, null, null), style)),
            activity,
        )
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        val button = view.descendants<Button>().single { it.text == "Continue" }
        val stroke = shadowOf(button.background as GradientDrawable).strokeColorStateList
        assertEquals(Color.parseColor("#444444"), stroke.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
        assertEquals(Color.parseColor("#555555"), stroke.getColorForState(intArrayOf(android.R.attr.state_activated), 0))
        assertEquals(Color.parseColor("#666666"), stroke.getColorForState(intArrayOf(), 0))
    }

    /** The started view that UiScreenRunner builds for the first rendering of a ui step with these components. */
    @OptIn(WorkflowUiExperimentalApi::class)
    private fun CoroutineScope.entryScreen(
        components: List<UiComponentConfig>,
        context: Context,
        onOutput: (UiWorkflow.Output) -> Unit = {},
    ): View {
        val renderings = renderWorkflowIn(
            UiWorkflow(ApplicationProvider.getApplicationContext()), this,
            MutableStateFlow(
                UiWorkflow.Input(
                    "session-token", "inq_1", components,
                    "start", backStepEnabled = false, cancelButtonEnabled = true, finalStep = false,
                    inquirySessionConfig = InquirySessionConfig.Default,
                )
            )
        ) { onOutput(it) }
        val rendering = renderings.value.rendering as UiWorkflow.Screen.EntryScreen
        val environment = ViewEnvironment(mapOf(ViewRegistry to ViewRegistry(UiScreenRunner)))
        return environment[ViewRegistry].getFactoryForRendering(rendering).buildView(rendering, environment, context, null)
            .also { it.start() }
    }

    private inline fun <reified T : View> View.descendants(): List<T> = allViews().filterIsInstance<T>()

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())
}

package com.garvotia.mvi.model

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.MviView
import kotlin.concurrent.thread
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseModelTest {

    sealed class CountIntent : MviIntent {
        object Increment : CountIntent()
    }

    sealed class CountStates : MviState {
        @Parcelize data class Count(val n: Int) : CountStates()
        @Parcelize data class Banner(val text: String) : CountStates()
    }

    class CountModel : BaseModel<CountIntent, CountStates>() {
        var countOnFirstView: Int? = null
        val bound = mutableListOf<Int>()

        override fun bindData(state: CountStates) {
            if (state is CountStates.Count) bound.add(state.n)
        }

        override fun getInitialStates(): List<CountStates> = listOf(CountStates.Count(0))

        override fun onFirstViewRegistered() {
            countOnFirstView = getFromCache<CountStates.Count>()?.n
        }

        override fun publish(intent: CountIntent) {
            launch {
                when (intent) {
                    CountIntent.Increment -> updateState<CountStates.Count> { copy(n = n + 1) }
                }
            }
        }
    }

    class RecordingView<S : MviState>(override val stateType: KClass<S>) : MviView<S> {
        val rendered = mutableListOf<S>()
        override fun render(state: S) {
            rendered.add(state)
        }
    }

    /** A view that registers before it is created, as an activity does in its onCreate. */
    class CreatingView : MviView<CountStates.Count>, LifecycleOwner {
        override val stateType = CountStates.Count::class
        override val lifecycle = LifecycleRegistry(this)
        val rendered = mutableListOf<Int>()
        override fun render(state: CountStates.Count) {
            check(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) { "rendered before onCreate returned" }
            rendered.add(state.n)
        }
    }

    private val model = CountModel().apply { dispatcher = Dispatchers.Unconfined }

    @After
    fun clearStates() = model.clearCache()

    @Test
    fun `the first view gets the initial states before onFirstViewRegistered runs`() {
        val view = RecordingView(CountStates.Count::class)
        model.register(view)
        assertEquals(listOf(CountStates.Count(0)), view.rendered)
        assertEquals(0, model.countOnFirstView)
    }

    @Test
    fun `a view registering in its onCreate gets the states, in order, once it is created, and the model binds them then`() {
        val view = CreatingView()
        model.register(view)
        model.dispatchStates(CountStates.Count(5))
        assertEquals(emptyList<Int>(), view.rendered + model.bound)
        view.lifecycle.currentState = Lifecycle.State.CREATED
        assertEquals(listOf(0, 5), view.rendered)
        assertEquals(listOf(0, 5), model.bound)
        model.dispatchStates(CountStates.Count(6))
        assertEquals(listOf(0, 5, 6), view.rendered)
    }

    @Test
    fun `states reach only the views of their type, and a later view gets the cached one`() {
        val countView = RecordingView(CountStates.Count::class)
        val bannerView = RecordingView(CountStates.Banner::class)
        model.register(countView)
        model.register(bannerView)
        model.dispatchStates(CountStates.Banner("hi"))
        assertEquals(listOf(CountStates.Count(0)), countView.rendered)
        assertEquals(listOf(CountStates.Banner("hi")), bannerView.rendered)

        val lateView = RecordingView(CountStates.Banner::class)
        model.register(lateView)
        assertEquals(listOf(CountStates.Banner("hi")), lateView.rendered)
    }

    @Test
    fun `an intent updates the cached state and the view renders it on Main`() {
        val view = RecordingView(CountStates.Count::class)
        model.register(view)
        model.publish(CountIntent.Increment)
        model.publish(CountIntent.Increment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 1, 2), view.rendered.map { (it as CountStates.Count).n })
    }

    @Test
    fun `a state dispatched from another thread is cached at once and rendered on Main`() {
        val view = RecordingView(CountStates.Count::class)
        model.register(view)
        thread { model.dispatchStates(CountStates.Count(3)) }.join()
        assertEquals(CountStates.Count(3), model.getFromCache<CountStates.Count>())
        assertEquals(listOf(CountStates.Count(0)), view.rendered)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CountStates.Count(0), CountStates.Count(3)), view.rendered)
    }

    @Test
    fun `states saved with the view come back when it registers again`() {
        val view = RecordingView(CountStates.Count::class)
        model.register(view)
        model.dispatchStates(CountStates.Count(7))
        val saved = Bundle()
        model.unregister(view, saved)
        model.clearCache()

        val restoredView = RecordingView(CountStates.Count::class)
        val restoredModel = CountModel()
        restoredModel.register(restoredView, saved)
        assertEquals(listOf(CountStates.Count(7)), restoredView.rendered)
        restoredModel.clearCache()
    }
}

package com.garvotia.mvi.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.MviView
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The base of every MVI model. Views register with it and get each dispatched state whose type
 * matches their [MviView.stateType] through [MviView.render]; states are kept in the [StateCache]
 * so the model can read them back and save them with the view's instance state.
 *
 * The first view to register gets the states saved in its bundle, or else [getInitialStates],
 * before [onFirstViewRegistered] runs; a later view gets the cached states of its type. When the
 * last view unregisters, [onAllViewsUnregistered] runs.
 *
 * A view gets states only once it can take them: an activity that registers in its `onCreate`, or
 * a fragment in its `onViewCreated`, before the subclass has set its binding, is rendered to when
 * its lifecycle (a fragment's view lifecycle) reaches CREATED, right after that call returns; the
 * states dispatched meanwhile wait for it, in order, and so does [bindData] (a model that binds
 * its state itself gets its binding from the view as the view is created), which also waits for
 * a view to register when none is (an init intent published in `onCreateView`, before the view
 * has set up what the binding shows).
 *
 * @param I the intents the model handles in [publish]
 * @param S the states it dispatches
 */
abstract class BaseModel<I : MviIntent, S : MviState> : MviModel<I> {

    private val views = mutableListOf<MviView<*>>()

    /** The registered views that can't take states yet, with the states that wait for them. */
    private val waiting = mutableMapOf<MviView<*>, MutableList<MviState>>()

    /** The states dispatched while no view is registered or one waits, which [bindData] gets once none waits. */
    private val waitingBinds = mutableListOf<S>()

    /** The state types this model has put in the [StateCache], so [clearCache] clears only those. */
    private val storedTypes = mutableSetOf<KClass<out MviState>>()

    /** The state last dispatched or stored, which the [updateState] on [S] builds on. */
    protected var latestState: S? = null
        private set

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Weak, so a destroyed activity that provided it is not kept alive by the model. */
    private var contextRef: WeakReference<Context>? = null

    /** What [launch][com.garvotia.mvi.extensions.launch] runs on; states go to the views on Main. */
    @VisibleForTesting
    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The context the view provided; throws when none has been provided or it is gone. */
    val context: Context
        get() = checkNotNull(contextRef?.get()) { "No context provided to ${this::class.simpleName}" }

    /** The provided context as an activity; throws when it is none. */
    val activity: Activity
        get() = context as Activity

    // SUBCLASS METHODS

    /** States dispatched when the first view registers without saved states. */
    protected open fun getInitialStates(): List<S> = emptyList()

    /** Gets every dispatched state, for models that bind their state themselves. */
    protected open fun bindData(state: S) {}

    protected open fun onFirstViewRegistered() {}

    protected open fun onAllViewsUnregistered() {}

    protected open fun onViewRegistered(viewClass: KClass<*>) {}

    protected open fun onViewUnregistered(viewClass: KClass<*>) {}

    protected open fun onViewPaused(viewClass: KClass<*>) {}

    protected open fun onViewResumed(viewClass: KClass<*>) {}

    // VIEW LIFECYCLE

    fun provideContext(context: Context) {
        contextRef = WeakReference(context)
    }

    fun register(view: MviView<*>, savedState: Bundle? = null) {
        if (view in views) return
        val first = views.isEmpty()
        views.add(view)
        awaitCreated(view)
        if (waiting.isEmpty()) waitingBinds.toList().also { waitingBinds.clear() }.forEach { bindData(it) }
        onViewRegistered(view::class)
        if (first) {
            @Suppress("UNCHECKED_CAST")
            val restored = savedState?.getParcelableArrayList<MviState>(SAVED_STATES_KEY) as List<S>?
            // States dispatched before any view registered (an init intent published as the view is made) reach it.
            if (restored == null) cachedStates(view.stateType).forEach { render(view, it) }
            (restored ?: getInitialStates()).forEach { dispatchStates(it) }
            onFirstViewRegistered()
        } else {
            cachedStates(view.stateType).forEach { render(view, it) }
        }
    }

    fun unregister(view: MviView<*>, outState: Bundle? = null) {
        outState?.let { preserveState(view, it) }
        if (!views.remove(view)) return
        waiting.remove(view)
        if (waiting.isEmpty()) waitingBinds.clear()
        onViewUnregistered(view::class)
        if (views.isEmpty()) onAllViewsUnregistered()
    }

    fun pause(view: MviView<*>) = onViewPaused(view::class)

    fun resume(view: MviView<*>) = onViewResumed(view::class)

    /** Saves the cached states of the view's type, which [register] restores. */
    fun preserveState(view: MviView<*>, outState: Bundle) {
        outState.putParcelableArrayList(SAVED_STATES_KEY, ArrayList(cachedStates(view.stateType)))
    }

    // STATES

    /**
     * Caches each state, binds it and renders it to every registered view of its type, on Main: a state dispatched
     * from another thread (a model's [launch][com.garvotia.mvi.extensions.launch]) is cached at once and goes to the
     * views through the main looper.
     */
    fun dispatchStates(vararg states: S) {
        states.forEach { state ->
            storeStates(state)
            if (Looper.myLooper() == Looper.getMainLooper()) show(state) else mainHandler.post { show(state) }
        }
    }

    private fun show(state: S) {
        if (waiting.isEmpty() && views.isNotEmpty()) bindData(state) else waitingBinds.add(state)
        views.toList().forEach { render(it, state) }
    }

    /** Caches the states without rendering them. */
    fun storeStates(vararg states: S) {
        states.forEach {
            latestState = it
            storedTypes.add(it::class)
            StateCache.storeState(it)
        }
    }

    fun <T : MviState> getFromCache(type: KClass<T>): T? = StateCache.retrieveState(type)

    inline fun <reified T : MviState> getFromCache(): T? = getFromCache(T::class)

    fun clearCache() {
        storedTypes.forEach { StateCache.clearState(it) }
        storedTypes.clear()
        latestState = null
    }

    /**
     * Dispatches the state [update] makes from the cached state of [type]; with none cached,
     * nothing is dispatched. Read and dispatch both run on Main, so updates do not overwrite each
     * other.
     */
    suspend fun <T : S> updateState(type: KClass<T>, update: T.(T) -> S) = mainContext {
        getFromCache(type)?.let { current -> dispatchStates(current.update(current)) }
    }

    suspend inline fun <reified T : S> updateState(noinline update: T.(T) -> S) = updateState(T::class, update)

    /** [updateState] on the cached state of the model's own state type [S]. */
    @JvmName("updateOwnState")
    suspend fun updateState(update: S.(S) -> S) = mainContext {
        latestState?.let { current -> dispatchStates(current.update(current)) }
    }

    // CONTEXT ACCESS

    suspend fun <R> mainContext(block: suspend CoroutineScope.() -> R): R = withContext(Dispatchers.Main, block)

    fun getOptionalActivity(): Activity? = contextRef?.get() as? Activity

    fun <R> usingActivity(block: (Activity) -> R): R? = getOptionalActivity()?.let(block)

    fun <R> withActivity(block: Activity.(Activity) -> R): R? = getOptionalActivity()?.let { it.block(it) }

    fun <R> usingAppContext(block: (Context) -> R): R? = contextRef?.get()?.applicationContext?.let(block)

    fun <R> withAppContext(block: Context.() -> R): R? = contextRef?.get()?.applicationContext?.let(block)

    /** Runs [block] with the lifecycle scope of the provided context; null when it has none. */
    fun <R> usingLifecycleScope(block: (CoroutineScope) -> R): R? =
        (contextRef?.get() as? LifecycleOwner)?.lifecycleScope?.let(block)

    // PRIVATE

    private fun cachedStates(type: KClass<*>): List<MviState> =
        storedTypes.mapNotNull { StateCache.retrieveState(it) }.filter { type.isInstance(it) }

    @Suppress("UNCHECKED_CAST")
    private fun render(view: MviView<*>, state: MviState) {
        if (!view.stateType.isInstance(state)) return
        waiting[view]?.let { it.add(state); return }
        (view as MviView<MviState>).render(state)
    }

    /** Holds the states for a view whose lifecycle is not CREATED yet, and renders them when it is. */
    private fun awaitCreated(view: MviView<*>) {
        val lifecycle = when {
            view is Fragment && view.view != null -> view.viewLifecycleOwner.lifecycle
            view is LifecycleOwner -> view.lifecycle
            else -> return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        waiting[view] = mutableListOf()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                val states = waiting.remove(view)
                if (waiting.isEmpty()) waitingBinds.toList().also { waitingBinds.clear() }.forEach { bindData(it) }
                states?.forEach { render(view, it) }
            }
        })
    }

    private companion object {
        const val SAVED_STATES_KEY = "com.garvotia.mvi.model.BaseModel.states"
    }
}

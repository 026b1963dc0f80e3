/*
 * Lazily builds a fragment's view binding on first property read and caches it until the
 * fragment's view lifecycle is destroyed. From the fragment's onCreate until its onDestroy, the
 * init block observes the view lifecycle owner LiveData and hooks a cache-clearing observer onto
 * each new view lifecycle.
 */
package com.lanlazo.facialcapture.workflow.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** View binding delegate. */
internal class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBinder: (view: View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read and again after each view destruction, so every new view gets its
     * own binding.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(
                        object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                binding = null
                            }
                        }
                    )
                }

                override fun onCreate(owner: LifecycleOwner) {
                    // Forever observation is needed because it starts before any view lifecycle
                    // exists; onDestroy below must remove it.
                    fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
                }
            }
        )
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let {
            return it
        }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only DESTROYED ranks below INITIALIZED, so this throws just for a destroyed view
        // lifecycle.
        return if (lifecycle.currentState < Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Should not attempt to get bindings when Fragment views are destroyed."
            )
        } else {
            viewBinder(thisRef.requireView()).also { binding = it }
        }
    }
}

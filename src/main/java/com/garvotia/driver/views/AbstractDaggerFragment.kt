package com.garvotia.driver.views

import android.database.ContentObserver
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import com.garvotia.data.callbackwrapper.SimpleRepositoryCallback
import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.tasks.DeliveriesActivity

import dagger.android.support.DaggerFragment

abstract class AbstractDaggerFragment : DaggerFragment() {
    private var messageObserver: ContentObserver? = null
    private var hasUnreadMessages = false
    lateinit var messageRepository: IFullscreenMessageCallbackRepository

    fun hasUnreadMessages(): Boolean = hasUnreadMessages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageRepository.observeUnreadMessages(UnreadMessagesObserver(this), object : SimpleRepositoryCallback<ContentObserver>() {
            override fun onFetched(result: ContentObserver) {
                // Keep the observer only while attached so it can be unregistered in onDestroy
                if (isAdded) {
                    messageObserver = result
                }
            }
        })
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val activity = activity
        if (activity is DeliveriesActivity) {
            if (hasUnreadMessages()) {
                activity.shownUnreadMessagesBadge(!activity.isMenuDrawerOpen)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    open fun onHasUnreadMessages(hasUnreadMessages: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        val observer = messageObserver
        if (observer != null) {
            val activity = activity
            if (activity != null) {
                val contentResolver = activity.contentResolver
                contentResolver?.unregisterContentObserver(observer)
            }
        }
        super.onDestroy()
    }

    companion object {
        class UnreadMessagesObserver constructor(val fragment: AbstractDaggerFragment) : NonEntityObserver<Boolean> {
            override fun onChanged(hasUnreadMessages: Boolean) {
                fragment.hasUnreadMessages = hasUnreadMessages
                fragment.onHasUnreadMessages(hasUnreadMessages)
                val activity = fragment.activity
                if (activity is DeliveriesActivity) {
                    activity.shownUnreadMessagesBadge(fragment.hasUnreadMessages)
                }
            }
        }
    }
}

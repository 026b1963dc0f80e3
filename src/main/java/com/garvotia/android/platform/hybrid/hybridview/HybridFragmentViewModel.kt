package com.garvotia.android.platform.hybrid.hybridview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garvotia.android.platform.hybrid.datatypes.TitleMessageBody
import com.garvotia.android.platform.hybrid.helpers.SingleLiveEvent
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessage

/**
 * Receives the set-title message and posts its title to updateTitleLiveData. HybridFragment
 * observes that LiveData and applies the title to the activity. postValue allows setTitle to be
 * called off the main thread. Since the fragment obtains this model through activityViewModels,
 * one instance is shared per activity.
 */
internal class HybridFragmentViewModel : ViewModel(), StandardMessageHandlers {

    private val _updateTitleLiveData by lazy { SingleLiveEvent<String>() }
    val updateTitleLiveData: LiveData<String> get() = _updateTitleLiveData

    override fun setTitle(hybridMessage: HybridMessage<TitleMessageBody>) {
        _updateTitleLiveData.postValue(hybridMessage.body.title)
    }
}

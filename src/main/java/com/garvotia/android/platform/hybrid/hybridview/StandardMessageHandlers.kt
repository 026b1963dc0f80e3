package com.garvotia.android.platform.hybrid.hybridview

import com.garvotia.android.platform.hybrid.datatypes.TitleMessageBody
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessage

/**
 * Callbacks for the messages named in StandardMessageNames.
 */
interface StandardMessageHandlers {

    /**
     * This callback handles [HybridMessage]s of type [StandardMessageNames.setTitleMessageName].
     * Simply set the title on your activity in the callback.
     */
    fun setTitle(hybridMessage: HybridMessage<TitleMessageBody>)
}

package com.garvotia.android.platform.hybrid.hybridmessages

import com.garvotia.android.platform.hybrid.datatypes.TitleMessageBody

internal object StandardMessageNames {

    /**
     * The message name "settitle"; its body is a TitleMessageBody.
     */
    val setTitleMessageName: HybridMessageName =
        HybridMessageName.create("settitle")
}

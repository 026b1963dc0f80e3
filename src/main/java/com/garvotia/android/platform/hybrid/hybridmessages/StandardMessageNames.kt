package com.garvotia.android.platform.hybrid.hybridmessages

import com.garvotia.android.platform.hybrid.datatypes.TitleMessageBody

internal object StandardMessageNames {

    /**
     * Pairs the message name "settitle" with TitleMessageBody as its body type.
     */
    val setTitleMessageName: HybridMessageName<TitleMessageBody> =
        HybridMessageName.create("settitle")
}

/*
 * Binds a banner tag and its title and body resource ids to the model, so that a later call with a
 * Context shows that banner through the model.
 */
package com.garvotia.driver.home

import android.content.Context

internal class MessageBannerLambda(
        private val model: HomeActivityModel,
        private val tag: HomeActivityStates.MessageBannerData.Tag,
        private val titleResId: Int,
        private val bodyResId: Int
) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        return model.showMessageBanner(tag, titleResId, bodyResId, context)
    }
}

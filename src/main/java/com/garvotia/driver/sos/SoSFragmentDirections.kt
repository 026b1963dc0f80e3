/*
 * Builds the navigation action from the SOS screen to a web view, carrying a title and a URL.
 */
package com.garvotia.driver.sos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SoSFragmentDirections private constructor() {

    companion object {

        fun actionShowWebView(title: String, url: String): NavDirections = ActionShowWebView(title, url)
    }

    data class ActionShowWebView(val title: String, val url: String) : NavDirections {

        override val actionId: Int = R.id.action_show_web_view

        /**
         * Creates a new Bundle on every read, storing the values under the keys "title" and "url".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }
}

/*
 * Links each contactless drop-off location to a string resource and parses location names, falling
 * back to FRONTDOOR. It also joins the location message with free-text instructions into one
 * display string.
 */
package com.garvotia.driver.data.model

import android.content.res.Resources
import androidx.annotation.StringRes
import com.garvotia.driver.R
import java.util.Locale
import org.apache.commons.lang3.StringUtils

/**
 * Represents the enum values for contact less delivery locations
 */
enum class ContactlessDropoffLocation(@StringRes val messageId: Int) {
    FRONTDOOR(R.string.contactless_front_door),
    OUTSIDE(R.string.contactless_outside),
    LOBBY(R.string.contactless_lobby),
    CUSTOM(R.string.contactless_custom);

    companion object {
        /**
         * Builds the drop-off text: the location message (skipped for CUSTOM) followed by the
         * given instructions, separated by a blank line.
         */
        fun buildInstructionsString(resources: Resources,type: ContactlessDropoffLocation, instructions: String?): String{
            val instructionsString = StringBuilder()
            // CUSTOM has no fixed message, so its result holds only the instructions.
            if (type != CUSTOM) instructionsString.append(resources.getString(type.messageId))
            if (StringUtils.isNotEmpty(instructions)) {
                // The separator is added only after a location message. For example, LOBBY with
                // "Ring bell" gives the lobby text, a blank line, then "Ring bell", while CUSTOM
                // with null instructions gives "".
                if (instructionsString.isNotEmpty()) instructionsString.append("\n\n")
                instructionsString.append(instructions)
            }
            return instructionsString.toString()
        }
        @JvmStatic
        fun getByName(type: String?): ContactlessDropoffLocation =
            if (type == null) FRONTDOOR
            else {
                try {
                    // Uppercasing makes "lobby" match LOBBY. Unknown names fall back to FRONTDOOR.
                    valueOf(type.uppercase(Locale.ROOT))
                } catch (e: IllegalArgumentException) {
                    FRONTDOOR
                }
            }

    }
}

/*
 * Finds phone-number-like runs in text with one precompiled pattern and returns each match as a
 * LinkInfo.
 */
package com.garvotia.driver.helpers.photo

import java.util.regex.Matcher
import java.util.regex.Pattern

class RegexHelper {
    companion object {

        /**
         * The pattern allows an optional +digits part and an optional (digits) part, each followed
         * by any dashes, spaces or dots. Then comes a core that starts and ends with a digit, so
         * it is at least two characters long: in "call 555-1234" the match is "555-1234".
         */
        private val phoneNumberPattern =
                Pattern.compile(
                        "(\\+[0-9]+[\\- \\.]*)?"
                                + "(\\([0-9]+\\)[\\- \\.]*)?"
                                + "([0-9][0-9\\- \\.]+[0-9])"
                )

        /**
         * start is inclusive and end exclusive, as substring expects; text with no match yields an
         * empty list.
         */
        fun extractPhoneNumbers(text: String): List<LinkInfo> {
            val matcher: Matcher = phoneNumberPattern.matcher(text)
            val linkInfoList = ArrayList<LinkInfo>()
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                linkInfoList.add(
                        LinkInfo(
                                text.substring(start, end),
                                start,
                                end
                        )
                )
            }
            return linkInfoList
        }
    }

    /**
     * This is a data class for holding a Phone Number/Url and its start and end position in the text.
     */
    data class LinkInfo(
            val url: String,
            val start: Int,
            val end: Int
    )
}

package com.garvotia.common.util

import java.text.DecimalFormat

/**
 * Card helpers keep the '•' mask character as well as digits, so already-masked text can be
 * formatted again without losing its mask.
 */
object StringExtensions {

    /**
     * Extracts digits from a string
     */
    fun String.extractDigits(): String {
        val digits = StringBuilder()

        for (char in this) {
            if (Character.isDigit(char)) {
                digits.append(char)
            }
        }

        return digits.toString()
    }

    /**
     * Extracts digits from a string for credit card fields
     */

    fun String.extractCCDigits(): String {
        val digits = StringBuilder()

        for (char in this) {
            // Keeping '•' lets masked input such as "••••1234" pass through, so formatting it
            // again keeps the mask rather than dropping to "1234".
            if (Character.isDigit(char) || char == '\u2022'.toChar()) {
                digits.append(char)
            }
        }
        return digits.toString()
    }

    /**
     * Applies whitespace formatting to credit cards. Inputs like ("5555555555554444") are formatted as ("5555 5555 5555 4444")
     */

    fun String.formatCreditCard(): String {
        var digits = extractCCDigits()

        // If the credit card has no digits (empty String) return the pre-stripped string,
        // otherwise there will be a failure to index
        if (digits.length == 0) {
            return this
        }

        // Anything past 16 characters is dropped before grouping, so the result has at most four
        // groups of four.
        if (digits.length > 16) {
            digits = digits.substring(0, 16)
        }

        // Regex will replace occurrences of 4 characters with themselves and a space at the end
        val pattern = """....""".toRegex()
        // Each full run of four gets a trailing space and a short tail stays as is: "555555"
        // becomes "5555 55" after the final trim.
        val matches = pattern.replace(digits, "$0 ")

        return matches.trimEnd()
    }

    /**
     * Applies whitespace formatting and obfuscation to credit cards.
     * Inputs like ("5555555555554444") are formatted as ("•••• •••• •••• 4444") [copied but may be hard to read]
     */

    fun String.formatCreditCardObscured(): String {
        var digits = extractCCDigits()

        // If the credit card has no digits (empty String) return the pre-stripped string,
        // otherwise there will be a failure to index
        if (digits.length == 0) {
            return this
        }

        if (digits.length > 16) {
            digits = digits.substring(0, 16)
        }

        val totalDigits = digits.length

        // Replace the first 12 digits with "•"s
        val obscuredTotalDigits = if (totalDigits > 12) 12 else totalDigits
        val obscuredDigits = "•".repeat(obscuredTotalDigits)

        // Regex will replace occurrences of 4 characters with themselves and a space at the end
        val pattern = """....""".toRegex()
        val ccWithWhitespace = pattern.replace(obscuredDigits, "$0 ").trimEnd()

        // If the original digit count was above 12, concatenate the last 4 digits to the whitespaced obfuscated string
        if (totalDigits > 12) {
            // Shows whatever follows position 12, so 1 to 4 trailing digits: 15 digits give "••••
            // •••• •••• 555".
            val lastFour = digits.substring(12)
            return "$ccWithWhitespace $lastFour"
        } else {
            return ccWithWhitespace
        }
    }

    /**
     * Applies CVV formatting for credit cards. CVV only expects numbers, not letters
     */

    fun String.formatCvv(): String {
        var digits = extractCCDigits()

        // If the CVV is less than 3 digits, we do not want to attempt to substring
        if (digits.length <= 3) {
            return digits
        }
        digits = digits.substring(0, 3)

        return digits
    }

    /**
     * Applies MonthYear formatting for credit cards.
     * Inputs like ("1222") are formatted as ("12/22")
     */

    fun String.formatMonthYear(): String {
        var digits = extractDigits()

        // Remove leading zeros in the credit card expiration, we do not want to handle the case
        //  where the CC month is 01-09 (single digit, leading zero) and 10-12 separately
        if (digits.length > 2 && digits.startsWith("0")) {
            digits = digits.substring(1, digits.length)
        }

        if (digits.length == 0 || digits.length < 3) {
            return digits
        } else if (digits.length == 3) {
            return String.format(
        "0%s/%s",
        digits.substring(0, 1),
        digits.substring(1, 3)
    )
        }

        // Four or more digits use only the first four: "122599" gives "12/25".
        return String.format(
        "%s/%s",
        digits.substring(0, 2),
        digits.substring(2, 4)
    )
    }

    /**
     * Formats a phone number
     * cases: 5555555555 -> (555) 555-5555
     *        15555555555 -> 1 (555) 555-5555
     *
     * If the input isn't in either of the above formats, it will simply return the phone input string
     */

    fun String.formatPhoneUS(): String {

        // 5555555555 -> (555) 555-5555
        if (this.length == 10) {
            return String.format(
        "(%s) %s-%s",
        substring(0, 3),
        substring(3, 6),
        substring(6, 10)
    )

            // 15555555555 -> 1 (555) 555-5555
        } else if (this.length == 11 && substring(0, 1) == "1") {
            return String.format(
        "%s (%s) %s-%s",
        substring(0, 1),
        substring(1, 4),
        substring(4, 7),
        substring(7, 11)
    )
        }

        // Invalid input, return the original (probably non-validated) phone number
        return this
    }

    /**
     * Formats a `Double` as a `String` and trims
     *  any unecessary zeros (ex. 3 -> "3")
     */

    fun Double.removeTrailingZerosToTwoPlaces(): String {
        // Rounds to at most two decimals and drops trailing zeros: 3.0 gives "3", 1.50 gives
        // "1.5". The default locale supplies the decimal separator.
        val formatter = DecimalFormat("0.##")
        return formatter.format(this)
    }

    /**
     * Tries to gather a group of doubles from a comma
     * separated string (ex. "10,15 , -20.99"), if
     * any don't follow the correct double format
     * return null
     * @return A list of doubles or `null`
     */
    fun String.toBucketDoubles(): List<Double>? = try {
        // An empty string splits into one empty entry, which fails to parse and so returns null,
        // as does a trailing comma.
        this.split(",")
            .map {
                it.trim().toDouble()
            }
    } catch (e: Exception) {
        null
    }
}

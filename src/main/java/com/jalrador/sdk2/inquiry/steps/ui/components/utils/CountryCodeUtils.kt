/*
 * Holds a fixed table of country calling-code metadata and turns entries into selectable Option
 * items for a phone country picker. Each entry is converted by toOption into a label made of a
 * flag emoji, the country name localized with the JVM default locale, and the dialing prefix, plus
 * a value made of the uppercase code and the prefix. countryOptions builds the full sorted list
 * once, on first access. getInitialSelectedOption picks one entry from a caller-supplied
 * two-letter code and falls back to the United States entry. Each entry's flag is derived from its
 * two-letter code, so no images or extra lookups are needed.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components.utils

import com.jalrador.sdk2.inquiry.steps.ui.components.Option
import java.util.Locale

/**
 * Stateless singleton. The table is immutable, and the lazy list is computed at most once, so
 * repeated calls read the same data.
 */
internal object CountryCodeUtils {
    /**
     * Kept as a named value so the same instance serves both as the "US" table entry and as the
     * source of DEFAULT_COUNTRY_OPTION. It must be declared before DEFAULT_COUNTRY_OPTION, because
     * object properties initialize top to bottom.
     */
    private val usCountryCodeMetadata =
        CountryCodeMetadata(prefix = "+1", countryCode = "US", formatPattern = "(###) ###-####")

    /**
     * Keys are uppercase ISO-style two-letter codes, and each key matches the countryCode inside
     * its metadata. Several countries share one prefix (for example "+1", "+44", "+590"), so the
     * key, not the prefix, identifies an entry. Entries built with only two arguments rely on the
     * constructor's default for the format pattern, which toOption does not read.
     */
    private val countryCodeToCountryMetadata = mapOf(
        "US" to usCountryCodeMetadata,
        "CA" to CountryCodeMetadata("+1", "CA", "(###) ###-####"),
        "AG" to CountryCodeMetadata("+1", "AG", "(###) ###-####"),
        "AS" to CountryCodeMetadata("+1", "AS", "(###) ###-####"),
        "AI" to CountryCodeMetadata("+1", "AI", "(###) ###-####"),
        "BB" to CountryCodeMetadata("+1", "BB", "(###) ###-####"),
        "BM" to CountryCodeMetadata("+1", "BM", "(###) ###-####"),
        "BS" to CountryCodeMetadata("+1", "BS", "(###) ###-####"),
        "DM" to CountryCodeMetadata("+1", "DM", "(###) ###-####"),
        "DO" to CountryCodeMetadata("+1", "DO", "(###) ###-####"),
        "GD" to CountryCodeMetadata("+1", "GD", "(###) ###-####"),
        "GU" to CountryCodeMetadata("+1", "GU", "(###) ###-####"),
        "JM" to CountryCodeMetadata("+1", "JM", "(###) ###-####"),
        "KN" to CountryCodeMetadata("+1", "KN", "(###) ###-####"),
        "KY" to CountryCodeMetadata("+1", "KY", "(###) ###-####"),
        "LC" to CountryCodeMetadata("+1", "LC", "(###) ###-####"),
        "MP" to CountryCodeMetadata("+1", "MP", "(###) ###-####"),
        "MS" to CountryCodeMetadata("+1", "MS", "(###) ###-####"),
        "PR" to CountryCodeMetadata("+1", "PR", "(###) ###-####"),
        "SX" to CountryCodeMetadata("+1", "SX", "(###) ###-####"),
        "TC" to CountryCodeMetadata("+1", "TC", "(###) ###-####"),
        "TT" to CountryCodeMetadata("+1", "TT", "(###) ###-####"),
        "VC" to CountryCodeMetadata("+1", "VC", "(###) ###-####"),
        "VG" to CountryCodeMetadata("+1", "VG", "(###) ###-####"),
        "VI" to CountryCodeMetadata("+1", "VI", "(###) ###-####"),
        "EG" to CountryCodeMetadata("+20", "EG", "### ### ####"),
        "SS" to CountryCodeMetadata("+211", "SS", "### ### ###"),
        "MA" to CountryCodeMetadata("+212", "MA", "###-######"),
        "EH" to CountryCodeMetadata("+212", "EH", "###-######"),
        "DZ" to CountryCodeMetadata("+213", "DZ", "### ## ## ##"),
        "TN" to CountryCodeMetadata("+216", "TN", "## ### ###"),
        "LY" to CountryCodeMetadata("+218", "LY", "##-#######"),
        "GM" to CountryCodeMetadata("+220", "GM", "### ####"),
        "SN" to CountryCodeMetadata("+221", "SN", "## ### ## ##"),
        "MR" to CountryCodeMetadata("+222", "MR", "## ## ## ##"),
        "ML" to CountryCodeMetadata("+223", "ML", "## ## ## ##"),
        "GN" to CountryCodeMetadata("+224", "GN", "### ## ## ##"),
        "CI" to CountryCodeMetadata("+225", "CI", "## ## ## ##"),
        "BF" to CountryCodeMetadata("+226", "BF", "## ## ## ##"),
        "NE" to CountryCodeMetadata("+227", "NE", "## ## ## ##"),
        "TG" to CountryCodeMetadata("+228", "TG", "## ## ## ##"),
        "BJ" to CountryCodeMetadata("+229", "BJ", "## ## ## ##"),
        "MU" to CountryCodeMetadata("+230", "MU", "#### ####"),
        "LR" to CountryCodeMetadata("+231", "LR", "### ### ###"),
        "SL" to CountryCodeMetadata("+232", "SL", "## ######"),
        "GH" to CountryCodeMetadata("+233", "GH", "## ### ####"),
        "NG" to CountryCodeMetadata("+234", "NG", "### ### ####"),
        "TD" to CountryCodeMetadata("+235", "TD", "## ## ## ##"),
        "CF" to CountryCodeMetadata("+236", "CF", "## ## ## ##"),
        "CM" to CountryCodeMetadata("+237", "CM", "## ## ## ##"),
        "CV" to CountryCodeMetadata("+238", "CV", "### ## ##"),
        "ST" to CountryCodeMetadata("+239", "ST", "### ####"),
        "GQ" to CountryCodeMetadata("+240", "GQ", "### ### ###"),
        "GA" to CountryCodeMetadata("+241", "GA", "## ## ## ##"),
        "CG" to CountryCodeMetadata("+242", "CG", "## ### ####"),
        "CD" to CountryCodeMetadata("+243", "CD", "### ### ###"),
        "AO" to CountryCodeMetadata("+244", "AO", "### ### ###"),
        "GW" to CountryCodeMetadata("+245", "GW", "### ####"),
        "IO" to CountryCodeMetadata("+246", "IO", "### ####"),
        "AC" to CountryCodeMetadata("+247", "AC"),
        "SC" to CountryCodeMetadata("+248", "SC", "# ### ###"),
        "RW" to CountryCodeMetadata("+250", "RW", "### ### ###"),
        "ET" to CountryCodeMetadata("+251", "ET", "## ### ####"),
        "SO" to CountryCodeMetadata("+252", "SO", "## #######"),
        "DJ" to CountryCodeMetadata("+253", "DJ", "## ## ## ##"),
        "KE" to CountryCodeMetadata("+254", "KE", "## #######"),
        "TZ" to CountryCodeMetadata("+255", "TZ", "### ### ###"),
        "UG" to CountryCodeMetadata("+256", "UG", "### ######"),
        "BI" to CountryCodeMetadata("+257", "BI", "## ## ## ##"),
        "MZ" to CountryCodeMetadata("+258", "MZ", "## ### ####"),
        "ZM" to CountryCodeMetadata("+260", "ZM", "## #######"),
        "MG" to CountryCodeMetadata("+261", "MG", "## ## ### ##"),
        "RE" to CountryCodeMetadata("+262", "RE"),
        "TF" to CountryCodeMetadata("+262", "TF"),
        "YT" to CountryCodeMetadata("+262", "YT", "### ## ## ##"),
        "ZW" to CountryCodeMetadata("+263", "ZW", "## ### ####"),
        "NA" to CountryCodeMetadata("+264", "NA", "## ### ####"),
        "MW" to CountryCodeMetadata("+265", "MW", "### ## ## ##"),
        "LS" to CountryCodeMetadata("+266", "LS", "#### ####"),
        "BW" to CountryCodeMetadata("+267", "BW", "## ### ###"),
        "SZ" to CountryCodeMetadata("+268", "SZ", "#### ####"),
        "KM" to CountryCodeMetadata("+269", "KM", "### ## ##"),
        "ZA" to CountryCodeMetadata("+27", "ZA", "## ### ####"),
        "SH" to CountryCodeMetadata("+290", "SH"),
        "TA" to CountryCodeMetadata("+290", "TA"),
        "ER" to CountryCodeMetadata("+291", "ER", "# ### ###"),
        "AW" to CountryCodeMetadata("+297", "AW", "### ####"),
        "FO" to CountryCodeMetadata("+298", "FO", "######"),
        "GL" to CountryCodeMetadata("+299", "GL", "## ## ##"),
        "GR" to CountryCodeMetadata("+30", "GR", "### ### ####"),
        "NL" to CountryCodeMetadata("+31", "NL", "# ########"),
        "BE" to CountryCodeMetadata("+32", "BE", "### ## ## ##"),
        "FR" to CountryCodeMetadata("+33", "FR", "# ## ## ## ##"),
        "ES" to CountryCodeMetadata("+34", "ES", "### ## ## ##"),
        "GI" to CountryCodeMetadata("+350", "GI", "### #####"),
        "PT" to CountryCodeMetadata("+351", "PT", "### ### ###"),
        "LU" to CountryCodeMetadata("+352", "LU", "## ## ## ###"),
        "IE" to CountryCodeMetadata("+353", "IE", "## ### ####"),
        "IS" to CountryCodeMetadata("+354", "IS", "### ####"),
        "AL" to CountryCodeMetadata("+355", "AL", "## ### ####"),
        "MT" to CountryCodeMetadata("+356", "MT", "#### ####"),
        "CY" to CountryCodeMetadata("+357", "CY", "## ######"),
        "FI" to CountryCodeMetadata("+358", "FI", "## ### ## ##"),
        "AX" to CountryCodeMetadata("+358", "AX"),
        "BG" to CountryCodeMetadata("+359", "BG", "### ### ##"),
        "HU" to CountryCodeMetadata("+36", "HU", "## ### ####"),
        "LT" to CountryCodeMetadata("+370", "LT", "### #####"),
        "LV" to CountryCodeMetadata("+371", "LV", "## ### ###"),
        "EE" to CountryCodeMetadata("+372", "EE", "#### ####"),
        "MD" to CountryCodeMetadata("+373", "MD", "### ## ###"),
        "AM" to CountryCodeMetadata("+374", "AM", "## ######"),
        "BY" to CountryCodeMetadata("+375", "BY", "## ###-##-##"),
        "AD" to CountryCodeMetadata("+376", "AD", "### ###"),
        "MC" to CountryCodeMetadata("+377", "MC", "# ## ## ## ##"),
        "SM" to CountryCodeMetadata("+378", "SM", "## ## ## ##"),
        "VA" to CountryCodeMetadata("+379", "VA"),
        "UA" to CountryCodeMetadata("+380", "UA", "## ### ####"),
        "RS" to CountryCodeMetadata("+381", "RS", "## #######"),
        "ME" to CountryCodeMetadata("+382", "ME", "## ### ###"),
        "XK" to CountryCodeMetadata("+383", "XK", "## ### ###"),
        "HR" to CountryCodeMetadata("+385", "HR", "## ### ####"),
        "SI" to CountryCodeMetadata("+386", "SI", "## ### ###"),
        "BA" to CountryCodeMetadata("+387", "BA", "## ###-###"),
        "MK" to CountryCodeMetadata("+389", "MK", "## ### ###"),
        "IT" to CountryCodeMetadata("+39", "IT", "## #### ####"),
        "RO" to CountryCodeMetadata("+40", "RO", "## ### ####"),
        "CH" to CountryCodeMetadata("+41", "CH", "## ### ## ##"),
        "CZ" to CountryCodeMetadata("+420", "CZ", "### ### ###"),
        "SK" to CountryCodeMetadata("+421", "SK", "### ### ###"),
        "LI" to CountryCodeMetadata("+423", "LI", "### ### ###"),
        "AT" to CountryCodeMetadata("+43", "AT", "### ######"),
        "GB" to CountryCodeMetadata("+44", "GB", "#### ######"),
        "GG" to CountryCodeMetadata("+44", "GG", "#### ######"),
        "JE" to CountryCodeMetadata("+44", "JE", "#### ######"),
        "IM" to CountryCodeMetadata("+44", "IM", "#### ######"),
        "DK" to CountryCodeMetadata("+45", "DK", "## ## ## ##"),
        "SE" to CountryCodeMetadata("+46", "SE", "##-### ## ##"),
        "NO" to CountryCodeMetadata("+47", "NO", "### ## ###"),
        "BV" to CountryCodeMetadata("+47", "BV"),
        "SJ" to CountryCodeMetadata("+47", "SJ", "## ## ## ##"),
        "PL" to CountryCodeMetadata("+48", "PL", "## ### ## ##"),
        "DE" to CountryCodeMetadata("+49", "DE", "### #######"),
        "FK" to CountryCodeMetadata("+500", "FK"),
        "GS" to CountryCodeMetadata("+500", "GS"),
        "BZ" to CountryCodeMetadata("+501", "BZ", "###-####"),
        "GT" to CountryCodeMetadata("+502", "GT", "#### ####"),
        "SV" to CountryCodeMetadata("+503", "SV", "#### ####"),
        "HN" to CountryCodeMetadata("+504", "HN", "####-####"),
        "NI" to CountryCodeMetadata("+505", "NI", "#### ####"),
        "CR" to CountryCodeMetadata("+506", "CR", "#### ####"),
        "PA" to CountryCodeMetadata("+507", "PA", "####-####"),
        "PM" to CountryCodeMetadata("+508", "PM", "## ## ##"),
        "HT" to CountryCodeMetadata("+509", "HT", "## ## ####"),
        "PE" to CountryCodeMetadata("+51", "PE", "### ### ###"),
        "MX" to CountryCodeMetadata("+52", "MX", "### ### ####"),
        "AR" to CountryCodeMetadata("+54", "AR", "## ##-####-####"),
        "BR" to CountryCodeMetadata("+55", "BR", "## #####-####"),
        "CL" to CountryCodeMetadata("+56", "CL", "# #### ####"),
        "CO" to CountryCodeMetadata("+57", "CO", "### #######"),
        "VE" to CountryCodeMetadata("+58", "VE", "###-#######"),
        "BL" to CountryCodeMetadata("+590", "BL", "### ## ## ##"),
        "MF" to CountryCodeMetadata("+590", "MF"),
        "GP" to CountryCodeMetadata("+590", "GP", "### ## ## ##"),
        "BO" to CountryCodeMetadata("+591", "BO", "########"),
        "GY" to CountryCodeMetadata("+592", "GY", "### ####"),
        "EC" to CountryCodeMetadata("+593", "EC", "## ### ####"),
        "GF" to CountryCodeMetadata("+594", "GF", "### ## ## ##"),
        "PY" to CountryCodeMetadata("+595", "PY", "## #######"),
        "MQ" to CountryCodeMetadata("+596", "MQ", "### ## ## ##"),
        "SR" to CountryCodeMetadata("+597", "SR", "###-####"),
        "UY" to CountryCodeMetadata("+598", "UY", "#### ####"),
        "CW" to CountryCodeMetadata("+599", "CW", "# ### ####"),
        "BQ" to CountryCodeMetadata("+599", "BQ", "### ####"),
        "MY" to CountryCodeMetadata("+60", "MY", "##-### ####"),
        "AU" to CountryCodeMetadata("+61", "AU", "### ### ###"),
        "ID" to CountryCodeMetadata("+62", "ID", "###-###-###"),
        "PH" to CountryCodeMetadata("+63", "PH", "#### ######"),
        "NZ" to CountryCodeMetadata("+64", "NZ", "## ### ####"),
        "SG" to CountryCodeMetadata("+65", "SG", "#### ####"),
        "TH" to CountryCodeMetadata("+66", "TH", "## ### ####"),
        "TL" to CountryCodeMetadata("+670", "TL", "#### ####"),
        "AQ" to CountryCodeMetadata("+672", "AQ", "## ####"),
        "BN" to CountryCodeMetadata("+673", "BN", "### ####"),
        "NR" to CountryCodeMetadata("+674", "NR", "### ####"),
        "PG" to CountryCodeMetadata("+675", "PG", "### ####"),
        "TO" to CountryCodeMetadata("+676", "TO", "### ####"),
        "SB" to CountryCodeMetadata("+677", "SB", "### ####"),
        "VU" to CountryCodeMetadata("+678", "VU", "### ####"),
        "FJ" to CountryCodeMetadata("+679", "FJ", "### ####"),
        "WF" to CountryCodeMetadata("+681", "WF", "## ## ##"),
        "CK" to CountryCodeMetadata("+682", "CK", "## ###"),
        "NU" to CountryCodeMetadata("+683", "NU"),
        "WS" to CountryCodeMetadata("+685", "WS"),
        "KI" to CountryCodeMetadata("+686", "KI"),
        "NC" to CountryCodeMetadata("+687", "NC", "########"),
        "TV" to CountryCodeMetadata("+688", "TV"),
        "PF" to CountryCodeMetadata("+689", "PF", "## ## ##"),
        "TK" to CountryCodeMetadata("+690", "TK"),
        "RU" to CountryCodeMetadata("+7", "RU", "### ###-##-##"),
        "KZ" to CountryCodeMetadata("+7", "KZ"),
        "JP" to CountryCodeMetadata("+81", "JP", "##-####-####"),
        "KR" to CountryCodeMetadata("+82", "KR", "##-####-####"),
        "VN" to CountryCodeMetadata("+84", "VN", "## ### ## ##"),
        "HK" to CountryCodeMetadata("+852", "HK", "#### ####"),
        "MO" to CountryCodeMetadata("+853", "MO", "#### ####"),
        "KH" to CountryCodeMetadata("+855", "KH", "## ### ###"),
        "LA" to CountryCodeMetadata("+856", "LA", "## ## ### ###"),
        "CN" to CountryCodeMetadata("+86", "CN", "### #### ####"),
        "PN" to CountryCodeMetadata("+872", "PN"),
        "BD" to CountryCodeMetadata("+880", "BD", "####-######"),
        "TW" to CountryCodeMetadata("+886", "TW", "### ### ###"),
        "TR" to CountryCodeMetadata("+90", "TR", "### ### ####"),
        "IN" to CountryCodeMetadata("+91", "IN", "## ## ######"),
        "PK" to CountryCodeMetadata("+92", "PK", "### #######"),
        "AF" to CountryCodeMetadata("+93", "AF", "## ### ####"),
        "LK" to CountryCodeMetadata("+94", "LK", "## # ######"),
        "MM" to CountryCodeMetadata("+95", "MM", "# ### ####"),
        "MV" to CountryCodeMetadata("+960", "MV", "###-####"),
        "LB" to CountryCodeMetadata("+961", "LB", "## ### ###"),
        "JO" to CountryCodeMetadata("+962", "JO", "# #### ####"),
        "IQ" to CountryCodeMetadata("+964", "IQ", "### ### ####"),
        "KW" to CountryCodeMetadata("+965", "KW", "### #####"),
        "SA" to CountryCodeMetadata("+966", "SA", "## ### ####"),
        "YE" to CountryCodeMetadata("+967", "YE", "### ### ###"),
        "OM" to CountryCodeMetadata("+968", "OM", "#### ####"),
        "PS" to CountryCodeMetadata("+970", "PS", "### ### ###"),
        "AE" to CountryCodeMetadata("+971", "AE", "## ### ####"),
        "IL" to CountryCodeMetadata("+972", "IL", "##-###-####"),
        "BH" to CountryCodeMetadata("+973", "BH", "#### ####"),
        "QA" to CountryCodeMetadata("+974", "QA", "#### ####"),
        "BT" to CountryCodeMetadata("+975", "BT", "## ## ## ##"),
        "MN" to CountryCodeMetadata("+976", "MN", "#### ####"),
        "NP" to CountryCodeMetadata("+977", "NP", "###-#######"),
        "TJ" to CountryCodeMetadata("+992", "TJ", "### ## ####"),
        "TM" to CountryCodeMetadata("+993", "TM", "## ##-##-##"),
        "AZ" to CountryCodeMetadata("+994", "AZ", "## ### ## ##"),
        "GE" to CountryCodeMetadata("+995", "GE", "### ## ## ##"),
        "KG" to CountryCodeMetadata("+996", "KG", "### ### ###"),
        "UZ" to CountryCodeMetadata("+998", "UZ", "## ### ## ##")
    )

    /**
     * Computed on first access and cached for the life of the process. Country names are therefore
     * localized with whatever default locale is in effect at that moment, and later locale changes
     * do not refresh them.
     */
    val countryOptions by lazy {
        // Labels begin with the flag emoji, whose two regional-indicator characters encode the
        // country code letters. Plain string sorting therefore orders options by country code
        // rather than by localized name: "CA" sorts before "DE", which sorts before "US". Entries
        // that share a prefix still produce distinct labels and values.
        countryCodeToCountryMetadata.values.map { toOption(it) }.sortedBy { it.label }
    }

    /**
     * Evaluated once when the object initializes, so its name uses the default locale at that
     * time. This differs from the options that getInitialSelectedOption builds fresh on each call.
     */
    private val DEFAULT_COUNTRY_OPTION = toOption(usCountryCodeMetadata)

    /**
     * Returns a newly built Option for a recognized code, or the shared United States option
     * otherwise. Worked cases: null gives the default, "us" finds "US", "USA" fails the length
     * check and gives the default, and "XX" passes the length check but misses the map and gives
     * the default.
     */
    fun getInitialSelectedOption(countryCode: String?): Option {
        // The safe call makes a null code yield null, which is not equal to 2, so null input skips
        // the lookup and reaches the default.
        if (countryCode?.length == 2) {
            // Lookup is case-insensitive through uppercasing, because every table key is stored in
            // uppercase.
            val countryMetadata = countryCodeToCountryMetadata[countryCode.uppercase()]
            // A code that is two characters long but absent from the table falls through to the
            // default instead of failing.
            if (countryMetadata != null) {
                return toOption(countryMetadata)
            }
        }

        // Any unmatched input ends here rather than throwing, so callers always receive a usable
        // option.
        return DEFAULT_COUNTRY_OPTION
    }

    /**
     * Builds the picker item from metadata. The label is meant for display and the value is meant
     * for storage or lookup. For the "US" entry under an English default locale, the label is the
     * US flag, "United States" and "+1", and the value is "US +1".
     */
    fun toOption(metadata: CountryCodeMetadata): Option {
        // Only codes of exactly two characters can form a regional-indicator pair. Every code in
        // the table has two characters, so the globe fallback applies only to metadata passed in
        // from elsewhere.
        val flagEmoji = if (metadata.countryCode.length != 2) {
            // Fallback to globe emoji if countryCode is not a valid ISO-3166 alpha-2 code
            "\uD83C\uDF10"
        } else {
            // Maps an uppercase letter onto the Unicode regional-indicator block by shifting it
            // from 'A' (0x41) to the block start 0x1F1E6. For 'U' (0x55), the offset is 20, giving
            // 0x1F1FA. The same shift assumes ASCII letters; other characters give code points
            // outside the letter range.
            val firstLetter = Character.codePointAt(metadata.countryCode.uppercase(Locale.getDefault()), 0) - 0x41 + 0x1F1E6
            // Applies the same shift to the second letter. For 'S' (0x53), the offset is 18,
            // giving 0x1F1F8. Rendered next to the first symbol, the pair shows as the US flag on
            // platforms that support flag emoji.
            val secondLetter = Character.codePointAt(metadata.countryCode.uppercase(Locale.getDefault()), 1) - 0x41 + 0x1F1E6
            // Both code points lie above 0xFFFF, so Character.toChars returns a surrogate pair for
            // each. The resulting flag string is four UTF-16 chars long, which matters if callers
            // measure or truncate labels by length.
            String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
        // An empty language with this region creates a Locale that represents only the country, so
        // getDisplayCountry gives just the country name in the current default language. When the
        // platform has no name for a region, the JDK returns the region code itself, so the label
        // shows the raw code instead.
        val localizedCountryName = Locale("", metadata.countryCode).getDisplayCountry(Locale.getDefault())
        // The value joins the uppercase code and the prefix with a single space, for example "GB
        // +44" versus "JE +44". This keeps values unique even when prefixes repeat, and a consumer
        // can split on the space to recover both parts.
        return Option(
            label = "$flagEmoji $localizedCountryName ${metadata.prefix}",
            value = "${metadata.countryCode.uppercase()} ${metadata.prefix}"
        )
    }
}

package com.garvotia.android.platform.foundation.autocompletion

import kotlinx.datetime.Instant

/**
 * Class containing a search query.
 *
 * @property searchText the text typed.
 * @property date the date when the user typed the text.
 */
data class SearchInput(val searchText: String?, val date: Instant)

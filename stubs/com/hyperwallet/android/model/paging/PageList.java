// Stand-in for the Hyperwallet SDK's page of results type (com.hyperwallet.android.model.paging, not
// served by any registry).
package com.hyperwallet.android.model.paging;

public class PageList<T> {
}

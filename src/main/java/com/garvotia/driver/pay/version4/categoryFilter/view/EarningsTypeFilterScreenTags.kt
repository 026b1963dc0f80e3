/*
 * Holds the test tag strings used on the earnings type filter screen. CLOSE_BUTTON and TITLE match
 * the literals that TopBar passes to testTag.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view

public object EarningsTypeFilterScreenTags {

    public const val APPLY_BUTTON: String = "apply_button"

    public const val CATEGORIES_LIST: String = "categories_list"

    /**
     * Like the other tags that end in an underscore, this ends ready for a suffix to be appended,
     * so that each header or type row gets its own tag.
     */
    public const val CATEGORY_HEADER: String = "category_header_"

    public const val CATEGORY_HEADER_EXPAND_COLLAPSE_BUTTON: String = "category_header_expand_collapse_button_"

    public const val CATEGORY_HEADER_TITLE: String = "category_header_title_"

    public const val CLEAR_FILTERS_BUTTON: String = "clear_filters_button"

    public const val CLOSE_BUTTON: String = "close_button"

    public const val SELECT_ALL_BUTTON: String = "select_all_button"

    public const val TITLE: String = "title"

    public const val TYPE: String = "type_"

    public const val TYPE_CHECK_BOX: String = "type_check_box_"

    public const val TYPE_DESCRIPTION: String = "type_description_"

    public const val TYPE_NAME: String = "type_name_"
}

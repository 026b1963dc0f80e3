/*
 * Test tag strings for the personal info screen's header, content list and rows; the four row tags
 * end in a hyphen, unlike the others, so they act as prefixes.
 */
package com.garvotia.driver.neon.account.personalinfov2.view

object PersonalInfoScreenTestTags {

    const val TAG_HEADER_AVATAR_IMAGE = "PersonalInfoHeaderAvatarImage"

    const val TAG_HEADER_NAME_LABEL = "PersonalInfoHeaderNameLabel"

    const val TAG_HEADER_EDIT_PHOTO_BUTTON = "PersonalInfoHeaderEditPhotoButton"

    const val TAG_CONTENT_LIST = "PersonalInfoContentList"

    const val TAG_ROW_ICON = "PersonalInfoRowIcon-"

    const val TAG_ROW_TITLE = "PersonalInfoRowTitle-"

    const val TAG_ROW_SUBTITLE = "PersonalInfoRowSubtitle-"

    const val TAG_ROW = "PersonalInfoRow-"
}

// Stand-in for the Zendesk UI SDK's button rendering (zendesk.ui.android.common.button, not served by
// any registry): what ButtonView reads, the click action and the state it draws (colors as ARGB
// ints, null for the theme's).
package zendesk.ui.android.common.button

data class ButtonRendering(
    val state: ButtonState = ButtonState(),
    val onButtonClicked: () -> Unit,
)

data class ButtonState(
    val text: String = "",
    val isLoading: Boolean = false,
    val isClickable: Boolean = true,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val loadingColor: Int? = null,
)

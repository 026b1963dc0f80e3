package com.garvotia.cookbook.compose.components

/**
 * Sets the meaning a button conveys. Inverted is the only flavor tied to its background, not its
 * action.
 */
enum class ButtonFlavor {
    /** Interactive flavor indicates that the button could ask the user for context, for example,
     * viewing additional details or accessing a feature.
     */
    Interactive,

    /** Success flavor indicates a desirable action. For example,
     * placing order or checking in.
     */
    Success,

    /** Danger flavor indicates an irreversible or critical action.
     * For example, deleting an account or removing a user from an address.
     */
    Danger,

    /** Inverted flavor. Use for when buttons appear on colored backgrounds. */
    Inverted
}

// Stand-in for the Zendesk UI SDK's Renderer (zendesk.ui.android, not served by any registry): a view
// that redraws itself from a rendering, given as an update of its current one.
package zendesk.ui.android

interface Renderer<TRendering> {
    fun render(renderingUpdate: (TRendering) -> TRendering)
}

/*
 * A layout view shows an article with a header, a content area and a feedback banner, all inflated
 * from one layout. render() applies the caller's update to the stored ArticleViewerRendering. It
 * then passes the matching slices of that state and its callbacks into each child's own render,
 * rebuilding each child rendering from its previous one through a builder. The banner is tied to
 * loading: it slides in after the content reports SUCCESS, slides out once an option is chosen,
 * and is hidden at once whenever the state says not to show it.
 */
package zendesk.ui.android.conversation.articleviewer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.google.common.io.LineReader
import com.garvotia.driver.R

import io.branch.referral.PrefHelper

import zendesk.ui.android.Renderer
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentRendering
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentState
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentState.ArticleLoadingStatus
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderRendering
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderState
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView
import zendesk.ui.android.conversation.articleviewer.feedbackbanner.ArticleFeedbackBannerRendering
import zendesk.ui.android.conversation.articleviewer.feedbackbanner.ArticleFeedbackBannerState
import zendesk.ui.android.conversation.articleviewer.feedbackbanner.ArticleFeedbackBannerView
import zendesk.ui.android.conversation.item.ItemRendering
import zendesk.ui.android.conversation.quickreply.QuickReplyOption
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionRendering

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors that code and
 * layout inflation call.
 */
internal class ArticleViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Renderer<ArticleViewerRendering> {

    /**
     * Starting rendering used until the first render() call; each update function receives the
     * current value.
     */
    var rendering: ArticleViewerRendering = ArticleViewerRendering(LineReader(7))
    /**
     * Nullable because findViewById returns null when an id is missing from the inflated layout;
     * every use goes through a safe call, so a missing child is skipped rather than crashing.
     */
    private val header: ArticleHeaderView?
    private val articleContent: ArticleContentView?
    private val feedbackBanner: ArticleFeedbackBannerView?

    init {
        // Inflating attaches the layout's children to this view, so it must run before the
        // findViewById lookups.
        View.inflate(context, R.layout.zuia_view_article_viewer, this)
        header = findViewById(R.id.zuia_article_viewer_header)
        articleContent = findViewById(R.id.zuia_article_viewer_content)
        feedbackBanner = findViewById(R.id.zuia_article_viewer_feedback_banner)
    }

    override fun render(renderingUpdate: (ArticleViewerRendering) -> ArticleViewerRendering) {
        // The update lambda receives the previous rendering, so callers can change only the fields
        // they need.
        rendering = renderingUpdate(rendering)
        setBackgroundColor(rendering.state.backgroundColor)
        header?.render { headerRendering: ArticleHeaderRendering ->
            val builder = ItemRendering.Builder(2)
            builder.onItemClicked = headerRendering.onMenuItemClicked
            builder.state = headerRendering.state
            // Only the share button, back button and colour fields are replaced; the rest of the
            // header's previous state carries over through copy.
            builder.state = (builder.state as ArticleHeaderState).mapState { nextState ->
                nextState.copy(
                    showShareButton = rendering.state.showShareButton,
                    backgroundColor = rendering.state.backgroundColor,
                    buttonBackgroundColor = rendering.state.buttonBackgroundColor,
                    iconColor = rendering.state.iconColor,
                    showBackButton = rendering.state.showBackButton
                )
            }
            // Replaces the menu callback taken from the previous header rendering with the
            // viewer's own.
            builder.onItemClicked = rendering.onMenuItemClicked
            ArticleHeaderRendering(builder)
        }
        articleContent?.render { contentRendering: ArticleContentRendering ->
            val builder = PrefHelper(27)
            builder.appSharedPrefs_ = contentRendering.shouldOverrideUrl
            builder.secondaryRequestMetadata = contentRendering.state
            // Unlike the header, the content state is rebuilt entirely from the viewer's state, so
            // nothing from its previous state survives.
            builder.secondaryRequestMetadata = (builder.secondaryRequestMetadata as ArticleContentState).mapState {
                ArticleContentState(
                    rendering.state.articleData,
                    rendering.state.textColor,
                    rendering.state.backgroundColor,
                    rendering.state.indicatorColor,
                    rendering.state.contentState,
                    rendering.state.attachmentList,
                    rendering.state.attachmentListTextColor,
                    rendering.state.navigationButtonBackgroundColor,
                    rendering.state.focusedStateBorderColor
                )
            }
            // The viewer's URL-override callback likewise replaces the one from the previous
            // content rendering.
            builder.appSharedPrefs_ = rendering.shouldOverrideUrl
            // Once the article has loaded, the feedback banner slides in if it should be shown.
            val onLoadingUpdated: (ArticleLoadingStatus) -> Unit = { status ->
                when (status) {
                    // Other statuses leave the banner as it is. On success,
                    // shouldShowFeedbackBanner is read from the rendering current at that moment,
                    // not from the one captured when render ran.
                    ArticleLoadingStatus.SUCCESS ->
                        feedbackBanner?.setBannerVisibility(
                            this@ArticleViewer,
                            this@ArticleViewer,
                            rendering.state.shouldShowFeedbackBanner
                        )

                    else -> Unit
                }
            }
            builder.prefsEditor_ = onLoadingUpdated
            // Retry and attachment clicks are forwarded straight to the viewer's callbacks.
            builder.requestMetadata = rendering.onRetryButtonClicked
            builder.installMetadata = rendering.onAttachmentItemClicked
            ArticleContentRendering(builder)
        }
        // When this is false, the banner is hidden at once without a transition and its rendering
        // is not updated.
        if (rendering.state.shouldShowFeedbackBanner) {
            feedbackBanner?.render { feedbackBannerRendering: ArticleFeedbackBannerRendering ->
                val builder = QuickReplyOptionRendering.Builder(1)
                builder.onOptionClicked = feedbackBannerRendering.onFeedbackBannerOptionClicked
                builder.state = feedbackBannerRendering.state
                builder.state = (builder.state as ArticleFeedbackBannerState).mapState {
                    ArticleFeedbackBannerState(
                        rendering.state.feedBackBannerOptions,
                        rendering.state.textColor,
                        rendering.state.backgroundColor,
                        rendering.state.buttonColor
                    )
                }
                // After forwarding the choice to the viewer, the banner slides away so it is no
                // longer shown once answered.
                val onOptionClicked: (QuickReplyOption) -> Unit = { option ->
                    rendering.onFeedbackBannerOptionClicked(option)
                    feedbackBanner?.setBannerVisibility(this@ArticleViewer, this@ArticleViewer, false)
                }
                builder.onOptionClicked = onOptionClicked
                ArticleFeedbackBannerRendering(builder)
            }
        } else {
            feedbackBanner?.visibility = GONE
        }
    }

    // Slides the banner in or out from the bottom edge.
    private fun ArticleFeedbackBannerView.setBannerVisibility(
        articleViewer: ArticleViewer,
        root: ViewGroup?,
        isShown: Boolean
    ) {
        // A 600 ms slide targeted at this banner only, so the viewer's other children are not
        // animated.
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = 600
            addTarget(this@setBannerVisibility)
        }
        // With a null root the visibility still changes, but without animation; the calls here
        // pass the viewer itself, so the slide runs.
        if (root != null) {
            TransitionManager.beginDelayedTransition(root, slide)
        }
        // Setting visibility after beginDelayedTransition lets the transition capture the change
        // and animate it.
        visibility = if (isShown) VISIBLE else GONE
    }
}

/**
 * Applies the block to the receiver, so each child's new state is written as a transform of its
 * previous state.
 */
private fun ArticleHeaderState.mapState(
    mapBlock: (ArticleHeaderState) -> ArticleHeaderState
) = mapBlock(this)

private fun ArticleContentState.mapState(
    mapBlock: (ArticleContentState) -> ArticleContentState
) = mapBlock(this)

private fun ArticleFeedbackBannerState.mapState(
    mapBlock: (ArticleFeedbackBannerState) -> ArticleFeedbackBannerState
) = mapBlock(this)

/*
 * Holds the state of a paged tutorial whose pages depend on the order type. At construction it
 * picks the page list and emits an initial state at page 0, with the pages packed as a one-time
 * payload. Each published intent moves currentPage, recomputes the next, back and "got it" flags,
 * then copies the last cached state with those values and dispatches it. Nothing reaches the view
 * unless a state of this type is already in the cache.
 */
package com.garvotia.driver.pnp.tutorial

import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.R
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class PnPTutorialModel(val pnpOrderType: PnpOrderType.Type) :
    BaseModel<PnPTutorialIntents, PnPTutorialState>() {

    // UI state
    var nextArrowVisible = true
    var backArrowVisible = false
    var gotItVisible = false
    var currentPage = 0

    /**
     * Built while properties initialize, so the page count below is fixed at 7, 5 or 3 pages for
     * the given type and is not recomputed if tutorial is reassigned.
     */
    var tutorial = getTutorial(pnpOrderType)
    var tutorialPageCount = tutorial.size

    override fun publish(intent: PnPTutorialIntents) {
        // The page must change before the visibilities are recomputed, because the flags are
        // derived from the new page.
        currentPage = updateCurrentPage(currentPage, intent)
        updateVisibilities(currentPage)

        // copy keeps the pages payload and any other fields from the cached state, so only
        // position and the three flags change.
        val state = getLastKnowPnPTutorialState()?.copy(
            position = currentPage,
            nextVisible = nextArrowVisible,
            backVisible = backArrowVisible,
            gotItVisible = gotItVisible
        )

        // With no cached state, currentPage and the flags have still been updated, but no state is
        // sent.
        if (state != null) {
            dispatchStates(state)
        }
    }

    private fun getLastKnowPnPTutorialState(): PnPTutorialState? =
        getFromCache(PnPTutorialState::class) as PnPTutorialState?

    override fun getInitialStates(): List<PnPTutorialState> {
        // This is the only place pages are set. Later states come from copying this one, starting
        // at page 0 with only the next arrow shown.
        return listOf(
            PnPTutorialState(
                position = currentPage,
                nextVisible = nextArrowVisible,
                backVisible = backArrowVisible,
                gotItVisible = gotItVisible,
                pages = MviMessage.packageOneTimePayload(tutorial)
            )
        )
    }

    /**
     * The result is pure arithmetic with no bounds: NextPage from page 2 gives 3, and SetPage
     * returns its position unchanged.
     */
    fun updateCurrentPage(currentPosition: Int, intent: PnPTutorialIntents): Int {
        return when (intent) {
            is PnPTutorialIntents.NextPage -> currentPosition + 1
            is PnPTutorialIntents.PreviousPage -> currentPosition - 1
            is PnPTutorialIntents.SetPage -> intent.position
        }
    }

    /**
     * For a 5-page tutorial, page 0 shows only next, page 4 shows back and "got it", and pages 1
     * to 3 show both arrows. The first-page check runs before the last-page check.
     */
    fun updateVisibilities(page: Int) {
        if (page == 0) {
            nextArrowVisible = true
            backArrowVisible = false
            gotItVisible = false
        } else if (page == tutorialPageCount - 1) {
            nextArrowVisible = false
            backArrowVisible = true
            gotItVisible = true
        } else {
            nextArrowVisible = true
            backArrowVisible = true
            gotItVisible = false
        }
    }

    /**
     * Used as an expression, this when must cover every order type, so adding a type needs a new
     * page list here. The list order is the order pages are shown.
     */
    private fun getTutorial(pnpOrderType: PnpOrderType.Type): List<TutorialScreenData> {
        return when (pnpOrderType) {
            PnpOrderType.Type.ORDER_DELIVER ->
                arrayListOf(
                    getTutorialScreen(TutorialScreen.INTRO_ORDER_DELIVER),
                    getTutorialScreen(TutorialScreen.ORDER),
                    getTutorialScreen(TutorialScreen.PAY),
                    getTutorialScreen(TutorialScreen.PICKUP_AND_DELIVER),
                    getTutorialScreen(TutorialScreen.MENU_ISSUES),
                    getTutorialScreen(TutorialScreen.ORDER_REFUSED),
                    getTutorialScreen(TutorialScreen.CARD_PROBLEM)
                )
            // Shares the pay, pickup-and-deliver and card-problem pages with the order-deliver
            // list, but opens with the already-ordered page instead of the order page.
            PnpOrderType.Type.PAY_DELIVER ->
                arrayListOf(
                    getTutorialScreen(TutorialScreen.INTRO_PAY_DELIVER),
                    getTutorialScreen(TutorialScreen.ALREADY_ORDERED),
                    getTutorialScreen(TutorialScreen.PAY),
                    getTutorialScreen(TutorialScreen.PICKUP_AND_DELIVER),
                    getTutorialScreen(TutorialScreen.CARD_PROBLEM)
                )
            // Returns the shortest tutorial: 3 pages, so "got it" appears on page 2.
            PnpOrderType.Type.PICKUP_DELIVER ->
                arrayListOf(
                    getTutorialScreen(TutorialScreen.INTRO_PICKUP_DELIVER),
                    getTutorialScreen(TutorialScreen.ALREADY_ORDERED),
                    getTutorialScreen(TutorialScreen.PICKUP_AND_DELIVER),
                )
        }
    }

    /**
     * Arguments are positional: image, background color, title, title substring, body and body
     * substring. 0 fills the substring slots for screens that have none.
     */
    private fun getTutorialScreen(tutorialScreen: TutorialScreen): TutorialScreenData {
        // Assigned exactly once in each branch; the compiler accepts the return only because the
        // when covers every TutorialScreen value.
        val tutorialData: TutorialScreenData
        when (tutorialScreen) {
            // The three intro screens share image, color and body, and differ only in title and
            // title substring.
            TutorialScreen.INTRO_ORDER_DELIVER -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_intro,
                R.color.cookbook_visited_highlighted,
                R.string.pnp_tut_intro_title_order_pay_deliver,
                R.string.pnp_tut_intro_title_substring_order_pay_deliver,
                R.string.pnp_tut_intro_body,
                0,
            )
            TutorialScreen.INTRO_PAY_DELIVER -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_intro,
                R.color.cookbook_visited_highlighted,
                R.string.pnp_tut_intro_title_pay_deliver,
                R.string.pnp_tut_intro_title_substring_pay_deliver,
                R.string.pnp_tut_intro_body,
                0,
            )
            TutorialScreen.INTRO_PICKUP_DELIVER -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_intro,
                R.color.cookbook_visited_highlighted,
                R.string.pnp_tut_intro_title_pickup_deliver,
                R.string.pnp_tut_intro_title_substring_pickup_deliver,
                R.string.pnp_tut_intro_body,
                0,
            )
            TutorialScreen.ORDER -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_order,
                R.color.cookbook_spearmint_pastel,
                R.string.pnp_tut_order_title,
                0,
                R.string.pnp_tut_order_body,
                0
            )
            TutorialScreen.ALREADY_ORDERED -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_already_ordered,
                R.color.cookbook_spearmint_pastel,
                R.string.pnp_tut_already_ordered_title,
                0,
                R.string.pnp_tut_already_ordered_body,
                0,
            )
            TutorialScreen.PAY -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_pay,
                R.color.cookbook_yellow_20,
                R.string.pnp_tut_pay_title,
                0,
                R.string.pnp_tut_pay_body,
                0
            )
            TutorialScreen.PICKUP_AND_DELIVER -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_pickup_and_deliver,
                R.color.cookbook_green_30,
                R.string.pnp_tut_pickup_and_deliver_title,
                0,
                R.string.pnp_tut_pickup_and_deliver_body,
                0,
            )
            TutorialScreen.MENU_ISSUES -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_menu_issues,
                R.color.cookbook_visited_highlighted,
                R.string.pnp_tut_menu_issues_title,
                0,
                R.string.pnp_tut_menu_issues_body,
                0
            )
            // The only screen that passes a body substring; every other screen leaves that slot at
            // 0.
            TutorialScreen.ORDER_REFUSED -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_order_refused,
                R.color.cookbook_spearmint_pastel,
                R.string.pnp_tut_order_refused_title,
                0,
                R.string.pnp_tut_order_refused_body,
                R.string.pnp_tut_order_refused_body_substring
            )
            TutorialScreen.CARD_PROBLEM -> tutorialData = TutorialScreenData(
                R.drawable.img_pnp_tutorial_card_problem,
                R.color.cookbook_yellow_20,
                R.string.pnp_tut_card_problem_title,
                0,
                R.string.pnp_tut_card_problem_body,
                0
            )
        }

        return tutorialData
    }

    /**
     * Declaration order has no effect on page order, which comes only from the lists in
     * getTutorial.
     */
    enum class TutorialScreen {
        INTRO_ORDER_DELIVER,
        INTRO_PAY_DELIVER,
        INTRO_PICKUP_DELIVER,
        ORDER,
        ALREADY_ORDERED,
        PAY,
        PICKUP_AND_DELIVER,
        MENU_ISSUES,
        ORDER_REFUSED,
        CARD_PROBLEM
    }
}

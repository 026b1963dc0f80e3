/*
 * Turns an initial workflow rendering into an Android view and wires later renderings to that
 * view. Each branch creates or inflates the root view, gives it a fixed id and full-size layout
 * where needed, and then calls bindShowRendering. The view then keeps the rendering and
 * environment and routes later updates to one update method on an object created here. The
 * entry-screen branch also assembles a Pi2InquiryUiBinding by hand from the inflated layout and
 * gives it to a new UiScreenRunner, which receives those updates. The four untyped arguments are
 * cast in the order rendering, environment, context, parent.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.squareup.workflow1.ui.bindShowRendering
import androidx.viewbinding.ViewBindings

import com.google.android.material.divider.MaterialDivider
import com.garvotia.driver.R
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.inquiry.internal.ui.DisableableScreen
import com.jalrador.sdk2.inquiry.modal.ModalContainerScreen
import com.jalrador.sdk2.inquiry.shared.ui.ScreenWithTransition
import com.jalrador.sdk2.inquiry.internal.ui.DisableableContainer
import com.jalrador.sdk2.inquiry.modal.CustomModalViewContainer
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
import com.jalrador.sdk2.inquiry.shared.ui.ScreenWithTransitionContainer
import com.jalrador.sdk2.inquiry.steps.ui.view.ShadowedNestedScrollView
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2InquiryUiBinding


/**
 * Builds the view for an initial rendering; [classId] picks the entry screen layout (0),
 * the disableable container (1), the modal container (2) or the transition container (3).
 */
@OptIn(WorkflowUiExperimentalApi::class)
internal class UiScreenRunnerViewBuilder(val classId: Int) : Function4<Any?, Any?, Any?, Any?, View> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): View {
        return when (classId) {
            0 -> {
                // The rendering is cast before inflation, so a wrong rendering type fails before
                // any view exists.
                val screen = obj as UiWorkflow.Screen.EntryScreen
                val environment = obj2 as ViewEnvironment
                val context: Context = obj3 as Context
                // The inflater comes from the parent's context when a parent is given, otherwise
                // from the supplied context. Cloning it into the supplied context makes the
                // inflated views use that context and its theme.
                val context2 = (obj4 as ViewGroup?)?.context ?: context
                val cloneInContext = LayoutInflater.from(context2).cloneInContext(context)
                // Inflating with no root and attachToRoot false returns the layout's own root,
                // unattached, and the XML root's layout attributes are not turned into layout
                // params.
                val modalJvm = cloneInContext.inflate(R.layout.pi2_inquiry_ui, null as ViewGroup?, false)
                // i holds the id currently being looked up, so the exception message can name the
                // resource that was missing.
                var i: Int = R.id.container
                // Each required child is looked up under the root. The first one missing stops the
                // build with a NullPointerException naming its resource; a view of the wrong class
                // fails the cast instead.
                val constraintLayout =
                        ViewBindings.findChildViewById(modalJvm, R.id.container) as ConstraintLayout?
                            ?: throw NullPointerException(
                                ("Missing required view with ID: ").plus(
                                    modalJvm.getResources().getResourceName(i)
                                )
                            )
                i = R.id.footer_container
                val frameLayout =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.footer_container) as FrameLayout?)
                            ?: throw NullPointerException(
                                ("Missing required view with ID: ").plus(
                                    modalJvm.getResources().getResourceName(i)
                                )
                            ))
                i = R.id.footer_divider
                val materialDivider =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.footer_divider) as MaterialDivider?)
                            ?: throw NullPointerException(
                                ("Missing required view with ID: ").plus(
                                    modalJvm.getResources().getResourceName(i)
                                )
                            ))
                i = R.id.footer_sheet
                val linearLayout =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.footer_sheet) as LinearLayout?)
                            ?: throw NullPointerException(
                                ("Missing required view with ID: ").plus(modalJvm.getResources().getResourceName(i))
                            ))
                i = R.id.footer_sheet_coordinator_layout
                val footerSheetCoordinatorLayout =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.footer_sheet_coordinator_layout) as CoordinatorLayout?)
                            ?: throw NullPointerException(
                                ("Missing required view with ID: ").plus(
                                    modalJvm.getResources().getResourceName(i)
                                )
                            ))
                i = R.id.footer_sheet_grabber
                // The grabber only has to be a View, so any view type in the layout satisfies this
                // lookup.
                val footerSheetGrabber =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.footer_sheet_grabber) as View?)
                            ?: throw NullPointerException(
                                ("Missing required view with ID: ").plus(
                                    modalJvm.getResources().getResourceName(i)
                                )
                            ))
                        //footer_sheet_grabber: android.view.View
                i = R.id.footer_sheet_scroll_view
                // This is the sheet scroll view whose height the footer sheet callback uses to
                // work out how far the sheet travels.
                val footerSheetNestedScrollView =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.footer_sheet_scroll_view) as NestedScrollView?)
                                ?: throw NullPointerException(
                                    ("Missing required view with ID: ").plus(
                                        modalJvm.getResources().getResourceName(i)
                                    )
                                ))
                        //footer_sheet_scroll_view: androidx.core.widget.NestedScrollView
                i = R.id.navigation_bar
                val pi2NavigationBar =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.navigation_bar) as Pi2NavigationBar?)
                                ?: throw NullPointerException(
                                    ("Missing required view with ID: ").plus(
                                        modalJvm.getResources().getResourceName(i)
                                    )
                                ))
                        //navigation_bar: com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
                i = R.id.nestedScroll
                // The main scroll view, whose bottom padding the footer sheet callback adjusts
                // while the sheet slides.
                val shadowedNestedScrollView =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.nestedScroll) as ShadowedNestedScrollView?)
                                ?: throw NullPointerException(
                                    ("Missing required view with ID: ").plus(
                                        modalJvm.getResources().getResourceName(i)
                                    )
                                ))
                        //nestedScroll: com.jalrador.sdk2.inquiry.steps.ui.view.ShadowedNestedScrollView
                i = R.id.root_layout
                val rootLayout =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.root_layout) as ConstraintLayout?)
                                ?: throw NullPointerException(
                                    ("Missing required view with ID: ").plus(
                                        modalJvm.getResources().getResourceName(i)
                                    )
                                ))
                i = R.id.ui_step_container
                val uiStepContainer =
                        ((ViewBindings.findChildViewById(modalJvm, R.id.ui_step_container) as FrameLayout?)
                                ?: throw NullPointerException(
                                    ("Missing required view with ID: ").plus(
                                        modalJvm.getResources().getResourceName(i)
                                    )
                                ))
                // The layout's root must itself be a CoordinatorLayout; it becomes both the
                // binding's root and the returned view.
                val coordinatorLayout2 = modalJvm as CoordinatorLayout
                // The children are passed by position, root first, so their order has to line up
                // with Pi2InquiryUiBinding's constructor parameters.
                val pi2InquiryUiBinding = Pi2InquiryUiBinding(
                    coordinatorLayout2,
                    constraintLayout,
                    frameLayout,
                    materialDivider,
                    linearLayout,
                    footerSheetCoordinatorLayout,
                    footerSheetGrabber,
                    footerSheetNestedScrollView,
                    pi2NavigationBar,
                    shadowedNestedScrollView,
                    rootLayout,
                    uiStepContainer
                )
                val companion = UiScreenRunner.Companion
                // This binds the first screen and environment to the root and registers
                // UiScreenRunner.showRendering(EntryScreen, ViewEnvironment) on a new runner as
                // the update function.
                coordinatorLayout2.bindShowRendering(
                    screen,
                    environment,
                    UiScreenRunner(pi2InquiryUiBinding, screen)::showRendering)
                // The root is returned rather than any child, so the rendering bound above travels
                // with the view the host receives.
                coordinatorLayout2
            }
            // Ids 1 to 3 build a single container in code instead of inflating a layout, and take
            // their context only from the third argument.
            1 -> {
                // A null rendering stops here with a NullPointerException; the type cast happens
                // later, at binding.
                val screen = obj!!
                val environment = obj2 as ViewEnvironment
                val context = obj3 as Context
                val view: View = DisableableContainer(context)
                // Android saves and restores view hierarchy state only for views that have an id.
                view.id = R.id.pi2_disableable_container
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container fills its parent in
                // both directions.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Later disableable renderings are delivered to update on this same container
                // instance.
                view.bindShowRendering(
                    screen as DisableableScreen,
                    environment,
                    (view as DisableableContainer)::update)
                view
            }
            2 -> {
                val screen = obj!!
                val environment = obj2 as ViewEnvironment
                val context = obj3 as Context
                // Same construction as the disableable branch, differing only in container class,
                // id and rendering type.
                val view: View = CustomModalViewContainer(context)
                view.id = R.id.pi2_modal_container
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Updates go to CustomModalViewContainer.update(ModalContainerScreen, ViewEnvironment) on
                // this same view.
                view.bindShowRendering(
                    screen as ModalContainerScreen,
                    environment,
                    (view as CustomModalViewContainer)::update)
                view
            }
            else -> {
                // Every id other than 0, 1 and 2 lands here and treats the rendering as a
                // ScreenWithTransition.
                val transition = obj!!
                val environment = obj2 as ViewEnvironment
                val context = obj3 as Context
                val view: View = ScreenWithTransitionContainer(context)
                view.id = R.id.pi2_back_stack_screen_runner
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Each new rendering of this type is passed to update on this container.
                view.bindShowRendering(
                    transition as ScreenWithTransition,
                    environment,
                    (view as ScreenWithTransitionContainer)::update)
                view
            }
        }
    }
}

/*
 * Butter Knife binding that, given a TaskDetailsFragment and its inflated root view, looks up
 * twenty child views by id and assigns them to the fragment's fields. On unbind it sets those same
 * fields back to null. The binding holds the fragment only between these two calls, so
 * construction must follow inflation of a layout containing every id, and a second unbind throws.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.ResizeViewPager;
import com.garvotia.localbookbook.widget.SwipeButton;

public class TaskDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. It stays non-null from construction until the
     * first unbind, which clears it and marks the binding as spent.
     */
    private TaskDetailsFragment target;

    public TaskDetailsFragment_ViewBinding(TaskDetailsFragment target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's Utils throws, naming the quoted field, when the
        // id is absent from source or the view has the wrong class. A layout without
        // R.id.call_icon therefore fails here instead of leaving phoneImg null.
        target.phoneImg = Utils.findRequiredViewAsType(source, R.id.call_icon, "field 'phoneImg'", ImageView.class);
        target.navigateImg = Utils.findRequiredViewAsType(source, R.id.navigate, "field 'navigateImg'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", GHTabLayout.class);
        target.tabsPager = Utils.findRequiredViewAsType(source, R.id.tabs_pager, "field 'tabsPager'", ResizeViewPager.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer_button, "field 'footer'", LinearLayout.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.spinner_button, "field 'actionButton'", MaterialButton.class);
        target.swipeActionButton = Utils.findRequiredViewAsType(source, R.id.swipe_button, "field 'swipeActionButton'", SwipeButton.class);
        target.problemText = Utils.findRequiredViewAsType(source, R.id.problem_text, "field 'problemText'", TextView.class);
        // This lookup, like those for dimmer, contentContainer and vrLearnMore, uses
        // findRequiredView without a class. Only the view's presence is checked, and it is
        // returned as a plain View.
        target.taskCardView = Utils.findRequiredView(source, R.id.task_card, "field 'taskCardView'");
        target.mapViewContainer = Utils.findRequiredViewAsType(source, R.id.map_view_container, "field 'mapViewContainer'", FrameLayout.class);
        target.streetAddress = Utils.findRequiredViewAsType(source, R.id.task_address_street, "field 'streetAddress'", TextView.class);
        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.cityAddress = Utils.findRequiredViewAsType(source, R.id.task_address_city, "field 'cityAddress'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
        target.dimmer = Utils.findRequiredView(source, R.id.dimmer, "field 'dimmer'");
        target.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
        target.vrLearnMore = Utils.findRequiredView(source, R.id.vr_learn_more, "field 'vrLearnMore'");
        target.navigateToAddress = Utils.findRequiredViewAsType(source, R.id.navigate_to_address, "field 'navigateToAddress'", TextView.class);
        target.previewMap = Utils.findRequiredViewAsType(source, R.id.preview_map, "field 'previewMap'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Working on a local copy and clearing the field first means any later call sees null and
        // reaches the exception below.
        TaskDetailsFragment target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling every bound field releases the fragment's references to these views, so they
            // are not kept alive after the fragment's view is gone.
            target.phoneImg = null;
            target.navigateImg = null;
            target.tabLayout = null;
            target.tabsPager = null;
            target.footer = null;
            target.actionButton = null;
            target.swipeActionButton = null;
            target.problemText = null;
            target.taskCardView = null;
            target.mapViewContainer = null;
            target.streetAddress = null;
            target.taskName = null;
            target.cityAddress = null;
            target.spinner = null;
            target.dimmer = null;
            target.contentContainer = null;
            target.vrLearnMore = null;
            target.navigateToAddress = null;
            target.previewMap = null;
            target.scrollView = null;
            return;
        }
        // A built binding always has a non-null target, because the constructor's first assignment
        // would throw on a null fragment. So null here means unbind has already run once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

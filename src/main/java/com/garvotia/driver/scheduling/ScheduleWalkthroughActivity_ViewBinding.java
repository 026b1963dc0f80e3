/*
 * Binds the walkthrough activity's views and one string array resource onto its fields, and clears
 * the view fields again on unbind. The one-argument constructor uses the window's decor view as
 * the root to search and then hands off to the two-argument constructor. That constructor looks up
 * each view by id and checks its type, and fails if any view is missing. unbind may run only once
 * per binding, and a second call throws.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.R;

public class ScheduleWalkthroughActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; unbind sets it to null, which marks this binding as
     * cleared.
     */
    private ScheduleWalkthroughActivity target;

    public ScheduleWalkthroughActivity_ViewBinding(ScheduleWalkthroughActivity target) {
        // The decor view is the window's top view, so every view in the activity's content can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public ScheduleWalkthroughActivity_ViewBinding(ScheduleWalkthroughActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.walkthrough_animation, "field 'mAnimationView'", LottieAnimationView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.walkthrough_pager, "field 'mViewPager'", ViewPager.class);
        target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'mSkipButton'", TextView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", TextView.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextButton'", TextView.class);
        target.mFinishedButton = Utils.findRequiredViewAsType(source, R.id.finished_button, "field 'mFinishedButton'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.walkthrough_dot_indicator, "field 'mTabLayout'", TabLayout.class);
        target.mLeftChevron = Utils.findRequiredViewAsType(source,R.id.left_chevron, "field 'mLeftChevron'", ImageView.class);
        target.mRightChevron = Utils.findRequiredViewAsType(source,R.id.right_chevron, "field 'mRightChevron'", ImageView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // This array is read from resources through the source view's context, and unbind leaves
        // it in place.
        target.mWalkthroughFilenames = resources.getStringArray(R.array.walkthrough_filenames);
    }

    @Override
    public void unbind() {
        ScheduleWalkthroughActivity target = this.target;
        // After the first unbind, target is null, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be released even while the activity object is
        // still referenced.
        target.mAnimationView = null;
        target.mViewPager = null;
        target.mSkipButton = null;
        target.mBackButton = null;
        target.mNextButton = null;
        target.mFinishedButton = null;
        target.mTabLayout = null;
        target.mLeftChevron = null;
        target.mRightChevron = null;
    }
}

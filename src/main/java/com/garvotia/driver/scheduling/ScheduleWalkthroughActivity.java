/*
 * Runs a paged scheduling walkthrough: a ViewPager holds one fragment per entry of the
 * walkthrough_filenames array, and each page change updates the shared view model's first and last
 * flags through data binding and loads that entry into the Lottie view. onCreate must bind the
 * layout, then the views, then initialize the view model before the pager is built, because page
 * changes read the view model's array. Navigation listeners are attached in onResume. Skipping and
 * finishing both go through finishActivity, which sets the result, stores that the walkthrough
 * should no longer show, and closes the activity.
 */
package com.garvotia.driver.scheduling;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.GHActivity;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.databinding.ActivityScheduleWalkthroughBinding;
import com.garvotia.driver.helpers.ImmersiveModeHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.ResultCodes;

import javax.inject.Inject;

import kotlin.Unit;

public class ScheduleWalkthroughActivity extends GHActivity {

    final public static String TAG = "ScheduleWalkthroughActivity";

    /**
     * This is the same resource array the view model loads; its length is the page count, and each
     * entry is handed to the Lottie view for that page.
     */
    @BindArray(R.array.walkthrough_filenames)
    String[] mWalkthroughFilenames;

    @BindView(R.id.walkthrough_animation)
    LottieAnimationView mAnimationView;

    @BindView(R.id.walkthrough_left_chevron)
    ImageView mLeftChevron;

    @BindView(R.id.walkthrough_right_chevron)
    ImageView mRightChevron;

    @BindView(R.id.walkthrough_tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.walkthrough_back)
    TextView mBackButton;

    @BindView(R.id.walkthrough_next)
    TextView mNextButton;

    @BindView(R.id.walkthrough_finished)
    TextView mFinishedButton;

    @BindView(R.id.walkthrough_skip)
    TextView mSkipButton;

    @BindView(R.id.walkthrough_view_pager)
    ViewPager mViewPager;

    @Inject
    AppDataStore appDataStore;

    @Inject
    SchedulingAnalyticsHelper mSchedulingAnalyticsHelper;

    @Inject
    ScheduleWalkthroughActivityViewModel mViewModel;

    private PagerAdapter mPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected fields such as mViewModel are read just below, so the superclass setup has to
        // run first.
        super.onCreate(savedInstanceState);

        /* Hide system bars for this activity */
        ImmersiveModeHelper.INSTANCE.hideSystemBars(getWindow());

        // The layout must be in place before ButterKnife binds, or the @BindView lookups below
        // have no views to find.
        ActivityScheduleWalkthroughBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_walkthrough);
        binding.setViewModel(mViewModel);

        // Binding against the decor view reaches every view set by the layout above, and it also
        // fills mWalkthroughFilenames from resources.
        ButterKnife.bind(this, getWindow().getDecorView());

        // This must come before initViewPager, because onPageSelected calls setPosition, which
        // reads the array loaded here.
        mViewModel.initialize(getResources());

        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();

        driverValidator.assertValidDriver(this);

        mSchedulingAnalyticsHelper.logScheduleWalktrhoughView();

        // Listeners are reattached on each resume, replacing the earlier ones. ViewPager clamps
        // the target item to the page range, so going back from page 0 or forward from the last
        // page leaves the page unchanged.
        mLeftChevron.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1));
        // Skip and Finished both end in finishActivity; they differ only in the analytics event
        // they log.
        mSkipButton.setOnClickListener(v -> {
            mSchedulingAnalyticsHelper.logSkipIntro();
            finishActivity();
        });

        mBackButton.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1));
        mNextButton.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1));
        mFinishedButton.setOnClickListener(v -> {
            mSchedulingAnalyticsHelper.logCompleteIntro();
            finishActivity();
        });

        mRightChevron.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1));
    }

    private void initViewPager() {
        mPagerAdapter = new ScheduleWalkthroughPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        // Give the TabLayout the ViewPager
        mTabLayout.setupWithViewPager(mViewPager, true);
        // Page 0 is selected before the listener is added, so no onPageSelected fires for it, and
        // the view model's default flags stand for the first page.
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // not used
            }

            @Override
            public void onPageSelected(int position) {
                // The data-bound flags are updated before the animation is swapped; for example,
                // with four filenames, position 3 sets isLast to true.
                mViewModel.setPosition(position);
                setAnimation(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // not used
            }
        });
    }

    /**
     * The class is inner, not static, so getCount reads the outer activity's array. The state
     * adapter can drop off-screen page fragments and recreate them through getItem.
     */
    public class ScheduleWalkthroughPagerAdapter extends FragmentStatePagerAdapter {


        public ScheduleWalkthroughPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ScheduleWalkthroughPageFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return mWalkthroughFilenames.length;
        }
    }


    public void setAnimation(int position) {
        // The position is always in range because the pager's count is this array's length; for
        // example, four filenames give positions 0 to 3.
        mAnimationView.setAnimation(mWalkthroughFilenames[position]);
        mAnimationView.playAnimation();
    }

    public void finishActivity() {
        // The result is set before finish so that the launching activity receives it; the callback
        // passed to setShowWalkthrough ignores its argument.
        setResult(ResultCodes.RESULT_COMPLETED_SCHEDULING_WALKTHROUGH);
        appDataStore.setShowWalkthrough(false, ignored -> Unit.INSTANCE);
        finish();
    }

}

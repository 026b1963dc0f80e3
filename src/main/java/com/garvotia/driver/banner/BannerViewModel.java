/*
 * Backs the data-bound banner view. It shows the top banner of a BannerController and exposes its
 * message, colors, action text, timestamp and a count of the other banners. startObservingBanners
 * binds resource values with ButterKnife, shows the current top banner and subscribes to the
 * controller's subject; each banner pushed after that replaces the visible one and refreshes every
 * bound property. stopObservingBanners ends the subscription. When no banner is visible, the
 * getters return defaults.
 */
package com.garvotia.driver.banner;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.banner.actions.DismissBannerAction;

import rx.Subscriber;
import rx.subjects.PublishSubject;

public class BannerViewModel extends BaseObservable {

    /**
     * Filled by ButterKnife.bind in startObservingBanners. Until that call they hold 0 and null,
     * so the getters that use them depend on it.
     */
    @BindColor(R.color.cookbook_background_untinted)
    public int mColorWhite;
    @BindColor(R.color.cookbook_text_secondary)
    public int mColorDarkGray;
    @BindString(R.string.more_notification)
    public String mStringMoreBanner;
    @BindString(R.string.more_notifications)
    public String mStringMoreBanners;

    public BannerController mController;
    private Banner mVisibleBanner;
    private Resources mResources;
    private PublishSubject<Banner> mObserver;
    private BannerSubscriber mBannerSubscriber;

    public BannerViewModel(
            Resources resources,
            BannerController bannerController) {
        mResources = resources;
        mController = bannerController;
    }

    private void updateBindings() {
        // Data binding ids of the banner properties
        notifyPropertyChanged(136);
        notifyPropertyChanged(254);
        notifyPropertyChanged(8);
        notifyPropertyChanged(45);
        notifyPropertyChanged(248);
        notifyPropertyChanged(23);
        notifyPropertyChanged(214);
        notifyPropertyChanged(215);
        notifyPropertyChanged(255);
        notifyPropertyChanged(9);
    }

    public DismissBannerAction getAction() {
        if (mVisibleBanner != null) {
            return mVisibleBanner.getAction();
        }
        return null;
    }

    public String getActionText() {
        if (mVisibleBanner != null) {
            return mVisibleBanner.getActionText();
        }
        return null;
    }

    /**
     * Action text shows only for dismissable banners, and it stays visible when no banner is set.
     */
    public boolean getActionTextVisibility() {
        if (mVisibleBanner != null) {
            return mVisibleBanner.isDismissable();
        }
        return true;
    }

    public int getBackgroundColor() {
        if (mVisibleBanner == null) {
            return mColorWhite;
        }
        // The color is resolved from the resource id stored on the banner; the white default
        // applies only when no banner is visible.
        return mResources.getColor(mVisibleBanner.getBackgroundColorId());
    }

    public BannerController getController() {
        return mController;
    }

    public String getCountText() {
        // Counts the banners beyond the visible one. With 2 in total the singular string gets 1,
        // and with 3 the plural string gets 2. With 0 or 1 the plural string would get -1 or 0,
        // but getShowBannerCount hides the count in those cases.
        int count = mController.getCount();
        return count == 2
                ? String.format(mStringMoreBanner, count - 1)
                : String.format(mStringMoreBanners, count - 1);
    }

    public String getMessage() {
        if (mVisibleBanner != null) {
            return mVisibleBanner.getMessage();
        }
        return null;
    }

    public boolean getShowBanner() {
        return mController.getCount() > 0;
    }

    public boolean getShowBannerCount() {
        return mController.getCount() > 1;
    }

    public int getTextColor() {
        if (mVisibleBanner == null) {
            return mColorDarkGray;
        }
        return mResources.getColor(mVisibleBanner.getTextColorId());
    }

    public String getTimestampText() {
        if (mVisibleBanner != null) {
            return mVisibleBanner.getTimestamp();
        }
        return null;
    }

    /**
     * Follows the same rule as the action text: shown only for dismissable banners, and visible by
     * default.
     */
    public boolean getTimestampTextVisibility() {
        if (mVisibleBanner != null) {
            return mVisibleBanner.isDismissable();
        }
        return true;
    }

    public Banner getVisibleBanner() {
        return mVisibleBanner;
    }

    public void onClickAction(View v) {
        if (mVisibleBanner != null && mVisibleBanner.getAction() != null) {
            // The visible banner's action is run with this view model's controller; a click does
            // nothing when there is no banner or the banner has no action.
            mVisibleBanner.getAction().performAction(mController);
        }
    }

    public void startObservingBanners(View view) {
        // Binding comes first so the color and string fields are set before updateBanner refreshes
        // the bindings. The current top banner is shown before subscribing because a
        // PublishSubject delivers only items sent after subscription.
        ButterKnife.bind(this, view);
        updateBanner();
        mBannerSubscriber = new BannerSubscriber();
        // observeBanners replaces a subject that has completed or failed, so a restart subscribes
        // to a subject that still delivers.
        mObserver = mController.observeBanners();
        mObserver.subscribe(mBannerSubscriber);
    }

    public void stopObservingBanners() {
        if (mBannerSubscriber != null) {
            // Only this subscriber is detached; the visible banner stays as it was last set.
            mBannerSubscriber.unsubscribe();
        }
    }

    public void updateBanner() {
        Banner firstBanner = mController.getFirstBanner();
        updateBanner(firstBanner);
    }

    /**
     * Accepts null, and the getters then fall back to their defaults.
     */
    public void updateBanner(Banner banner) {
        mVisibleBanner = banner;
        updateBindings();
    }

    /**
     * Errors and completion are ignored. After either one the subject delivers nothing more, until
     * startObservingBanners subscribes again to a fresh subject.
     */
    public class BannerSubscriber extends Subscriber<Banner> {
        private BannerSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onNext(Banner banner) {
            updateBanner(banner);
        }
    }
}

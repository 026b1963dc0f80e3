/*
 * Keeps the queue of banners and tells observers which banner is on top. Each add method has
 * BannerFactory build a banner, stores it in a BannerListModel at a priority chosen by its kind,
 * and then pushes the list's top banner through a PublishSubject. Dismiss, remove and clear push
 * the top banner in the same way after they remove something. The list is static, so every
 * controller reads and changes the same banners, while the subject and the remembered ids of
 * single-purpose banners belong to each instance and are -1 when unset.
 */
package com.garvotia.driver.banner;

import com.garvotia.driver.banner.actions.CallbackDismissBannerAction;
import com.garvotia.driver.banner.model.BannerListModel;

import rx.subjects.PublishSubject;

public class BannerController {

    /**
     * Static, so it is shared by every BannerController: a new controller instance sees and
     * changes the banners added through the others.
     */
    private static BannerListModel mBannerList = new BannerListModel();

    public BannerFactory mBannerFactory;
    private PublishSubject<Banner> mBannerObserver = PublishSubject.create();
    /**
     * Ids of single-purpose banners, kept so they can be removed later by id. -1 means none, and
     * because factory ids start at 1 the checks test for > 0.
     */
    private int updateAvailableBannerId = -1;
    private int havingTroubleDeliveringBannerId = -1;
    private int unresponsiveDinerBannerId = -1;
    private int unresponsiveDinerTimerEndedBannerId = -1;

    public BannerController(BannerFactory bannerFactory) {
        mBannerFactory = bannerFactory;
    }

    private void notifyUpdates() {
        // Observers always get the current top banner, not the banner that was just added or
        // removed.
        mBannerObserver.onNext(getFirstBanner());
    }

    public void addHavingTroubleDeliveringBanner(String message, String buttonText, CallbackDismissBannerAction.ActionListener actionListener) {
        havingTroubleDeliveringBannerId = addStandardBannerWithCustomClick(message, buttonText, actionListener);
    }

    public int addHighPriorityBanner(String message) {
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.HIGH_PRIORITY, message);
        // High-priority banners go in at HIGH; offers use CRITICAL, and standard banners use
        // NORMAL.
        mBannerList.add(banner, BannerListModel.Priority.HIGH);
        notifyUpdates();
        return banner != null ? banner.getId() : -1;
    }

    public int addHighPriorityBannerWithCustomClick(
            String message,
            String buttonText,
            CallbackDismissBannerAction.ActionListener actionListener) {
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.HIGH_PRIORITY, message, buttonText, actionListener);
        mBannerList.add(banner, BannerListModel.Priority.HIGH);
        notifyUpdates();
        return banner != null ? banner.getId() : -1;
    }

    public int addNonDismissableStandardBanner(String message) {
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.STANDARD, message);
        // Non-dismissable banners are passed over by dismissTopBanner, so they leave only through
        // dismissBanner with their id, as removeUnresponsiveDinerBanner does.
        banner.setDismissable(false);

        mBannerList.add(banner, BannerListModel.Priority.NORMAL);
        notifyUpdates();
        return banner.getId();
    }

    public int addOfferBanner(String message, CallbackDismissBannerAction.ActionListener actionListener) {
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.OFFER, message, actionListener);
        // Offers are stored at CRITICAL, the level that removeOfferBanner clears through
        // removeCriticalBanner.
        mBannerList.add(banner, BannerListModel.Priority.CRITICAL);
        notifyUpdates();
        return banner != null ? banner.getId() : -1;
    }

    public int addStandardBanner(String message) {
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.STANDARD, message);
        mBannerList.add(banner, BannerListModel.Priority.NORMAL);
        notifyUpdates();
        return banner != null ? banner.getId() : -1;
    }

    public int addStandardBannerWithCustomClick(
            String message,
            String buttonText,
            CallbackDismissBannerAction.ActionListener actionListener) {
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.STANDARD, message, buttonText, actionListener);
        mBannerList.add(banner, BannerListModel.Priority.NORMAL);
        notifyUpdates();
        return banner != null ? banner.getId() : -1;
    }

    public void addUnresponsiveDinerBanner(String message) {
        unresponsiveDinerBannerId = addNonDismissableStandardBanner(message);
    }

    public void addUnresponsiveDinerTimerEndedBanner(String message, String buttonText, CallbackDismissBannerAction.ActionListener actionListener) {
        unresponsiveDinerTimerEndedBannerId = addStandardBannerWithCustomClick(message, buttonText, actionListener);
    }

    public int addUpdateAvailableBanner(String message, String buttonText, CallbackDismissBannerAction.ActionListener actionListener) {
        // Replaces any earlier update banner so only the newest is tracked. If the first call got
        // id 5 and the next banner is built as id 9, the second call dismisses 5, adds 9 and
        // stores 9.
        if(updateAvailableBannerId > 0)
            dismissBanner(updateAvailableBannerId);
        Banner banner = mBannerFactory.createBanner(BannerFactory.Type.STANDARD, message, buttonText, actionListener);
        mBannerList.add(banner, BannerListModel.Priority.NORMAL);
        notifyUpdates();
        if(banner != null)
            updateAvailableBannerId = banner.getId();
        else
            updateAvailableBannerId = -1;
        return updateAvailableBannerId;
    }

    public void clearAll() {
        // The tracked ids are reset as well, because the banners they point to are gone. Observers
        // then get the top of the emptied list.
        mBannerList.clear();
        updateAvailableBannerId = -1;
        havingTroubleDeliveringBannerId = -1;
        unresponsiveDinerBannerId = -1;
        unresponsiveDinerTimerEndedBannerId = -1;
        notifyUpdates();
    }

    public void dismissBanner(int id) {
        mBannerList.removeById(id);
        notifyUpdates();
    }


    public void dismissTopBanner() {
        Banner currBanner = getFirstBanner();
        // Nothing is removed and no update is sent when the list has no top banner or the top
        // banner is not dismissable.
        if(currBanner != null && currBanner.isDismissable()) {
            dismissBanner(currBanner.getId());
        }
    }

    public int getCount() {
        return mBannerList.getCount();
    }

    public Banner getFirstBanner() {
        return mBannerList.getTop();
    }

    /**
     * Reports only whether an id is stored. Dismissing that banner through dismissBanner or
     * dismissTopBanner leaves the id in place; only the matching remove method and clearAll reset
     * it.
     */
    public boolean isDisplayingHavingTroubleDeliveringBanner() {
        return havingTroubleDeliveringBannerId > 0;
    }

    public boolean isDisplayingUnresponsiveDinerBanner() {
        return unresponsiveDinerBannerId > 0;
    }

    public boolean isDisplayingUnresponsiveDinerTimerEndedBanner() {
        return unresponsiveDinerTimerEndedBannerId > 0;
    }

    public PublishSubject<Banner> observeBanners() {
        // A subject that has completed or failed delivers nothing more, so a fresh one is made.
        // Later notifyUpdates calls go to the new subject, and subscribers of the old one receive
        // nothing further.
        if(mBannerObserver.hasCompleted() || mBannerObserver.hasThrowable()) {
            mBannerObserver = PublishSubject.create();
        }
        return mBannerObserver;
    }

    public void removeHavingTroubleDeliveringBanner() {
        if(havingTroubleDeliveringBannerId > 0)
            dismissBanner(havingTroubleDeliveringBannerId);
        // The id is cleared even when none was stored, so repeating the call does nothing further.
        havingTroubleDeliveringBannerId = -1;
    }

    public void removeOfferBanner() {
        mBannerList.removeCriticalBanner();
        notifyUpdates();
    }

    public void removeUnresponsiveDinerBanner() {
        if(unresponsiveDinerBannerId > 0)
            dismissBanner(unresponsiveDinerBannerId);
        unresponsiveDinerBannerId = -1;
    }

    public void removeUnresponsiveDinerTimerEndedBanner() {
        if(unresponsiveDinerTimerEndedBannerId > 0)
            dismissBanner(unresponsiveDinerTimerEndedBannerId);
        unresponsiveDinerTimerEndedBannerId = -1;
    }
}

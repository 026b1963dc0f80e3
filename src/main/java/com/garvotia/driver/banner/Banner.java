/*
 * Holds one banner's content and styling: an id, a message, text and background color resource
 * ids, an optional dismiss action, a dismissable flag and a local timestamp taken when the banner
 * is built. The constructor gives its id to the action so that the action belongs to this banner.
 * Nothing except dismissable can change after construction.
 */
package com.garvotia.driver.banner;

import com.garvotia.driver.banner.actions.DismissBannerAction;
import com.garvotia.driver.helpers.TimeHelper;

import org.joda.time.DateTime;

public class Banner {
    private int mId;
    private String mTimestamp;
    private String mMessage;
    private int mBackgroundColorId;
    private int mTextColorId;
    private DismissBannerAction mAction;
    /**
     * Defaults to true and changes only through setDismissable. The controller reads it to decide
     * whether the top banner may be dismissed, and the view model reads it to show the action and
     * timestamp text.
     */
    private boolean dismissable = true;

    public Banner(int id,
                  String message,
                  DismissBannerAction action,
                  int textColorId,
                  int backgroundColorId) {
        mId = id;
        mTimestamp = generateTimestamp();
        mMessage = message;
        mBackgroundColorId = backgroundColorId;
        mTextColorId = textColorId;
        mAction = action;
        if (action != null) {
            // A null action is allowed; getActionText then returns NO-OP in place of a label.
            action.setId(id);
        }
    }

    private String generateTimestamp() {
        return TimeHelper.formatDateTimeLocal(DateTime.now());
    }

    public boolean equals(Banner aBanner) {
        // The action is compared by reference, not by content, so two banners are equal only if
        // they share the same action object. The argument must not be null.
        return (mId == aBanner.getId()) &&
               (mTimestamp.equals(aBanner.getTimestamp())) &&
               (mMessage.equals(aBanner.getMessage())) &&
               (mTextColorId == aBanner.getTextColorId()) &&
               (mBackgroundColorId == aBanner.getBackgroundColorId()) &&
               (mAction == aBanner.getAction()) &&
               (dismissable == aBanner.isDismissable());
    }

    public DismissBannerAction getAction() {
        return mAction;
    }

    public String getActionText() {
        return (mAction == null) ? "NO-OP" : mAction.getActionText();
    }

    public int getBackgroundColorId() {
        return mBackgroundColorId;
    }

    public int getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getTextColorId() {
        return mTextColorId;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }
}

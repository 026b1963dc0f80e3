/*
 * Builds Banner objects. Each banner gets a new id and an action, and its text and background
 * colors are chosen by Type. The shorter createBanner overloads forward to the four-argument one
 * with an empty button text, and that method falls back to a default label.
 */
package com.garvotia.driver.banner;

import android.content.Context;

import com.garvotia.driver.R;
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction;
import com.garvotia.driver.banner.actions.DismissBannerAction;

import org.apache.commons.lang3.StringUtils;

public class BannerFactory {
    private Context mContext;
    /**
     * Static counter shared by every factory and starting at 1, so ids run 1, 2, 3 and so on
     * across all factories. This keeps them positive for BannerController's > 0 checks.
     */
    private static int mCurrentCleanId = 1;

    public enum Type {
        OFFER,
        HIGH_PRIORITY,
        STANDARD
    }

    public BannerFactory(Context context) {
        mContext = context;
    }

    private int getNewId() {
        return mCurrentCleanId++;
    }

    public Banner createBanner(Type type, String message) {
        return createBanner(type, message, "", null);
    }

    public Banner createBanner(Type type, String message, CallbackDismissBannerAction.ActionListener callbackListener) {
        return createBanner(type, message, "", callbackListener);
    }

    public Banner createBanner(Type type, String message, String buttonText, CallbackDismissBannerAction.ActionListener callbackListener) {
        // The id is taken before the type is checked, so the default branch still uses up a
        // number.
        int id = getNewId();
        DismissBannerAction action;
        // With no listener the action is a plain DismissBannerAction labelled with the ok string,
        // and buttonText is ignored. With a listener, a null or empty buttonText
        // (StringUtils.isEmpty) is replaced by the view string, so the overloads that pass an
        // empty text get that label.
        if (callbackListener == null) {
            action = new DismissBannerAction(mContext.getString(R.string.ok));
        } else {
            action = new CallbackDismissBannerAction(StringUtils.isEmpty(buttonText) ? mContext.getString(R.string.view) : buttonText, callbackListener);
        }
        Banner banner;
        switch (type) {
            case OFFER:
                banner = new Banner(
                    id,
                    message,
                    action,
                    R.color.cookbook_text_primary_media_light,
                    R.color.cookbook_accent_1);
                break;
            case HIGH_PRIORITY:
                banner = new Banner(
                    id,
                    message,
                    action,
                    R.color.cookbook_text_primary_inverted,
                    R.color.cookbook_danger_normal);
                break;
            case STANDARD:
                banner = new Banner(
                    id,
                    message,
                    action,
                    R.color.cookbook_text_primary_inverted,
                    R.color.cookbook_interactive_normal);
                break;
            default:
                return null;
        }
        return banner;
    }
}

/*
 * Carries short text notifications from publishers to subscribers and draws each one as a top
 * snackbar. publish resolves the text, wraps it with an error flag in a SliderDisplayWrapper and
 * emits it on a PublishSubject. Subscribers get these wrappers from observeSliderNotification and
 * call display on them with a view of their own screen. Because the subject only delivers to
 * current subscribers, a notification published while no one is subscribed is dropped.
 */
package com.garvotia.driver.views;

import android.content.res.Resources;
import androidx.core.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.androidadvance.topsnackbar.SnackbarManager;
import com.androidadvance.topsnackbar.TSnackbar;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.RxHelper;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Publishes short text notifications shown in a top snackbar.
 */
public class SliderNotification {

    public Resources mResources;

    /**
     * The field can be replaced by observeSliderNotification, and publish always emits on
     * whichever subject the field holds at that moment.
     */
    public PublishSubject<SliderDisplayWrapper> mSliderSubject = PublishSubject.create();

    public SliderNotification(Resources resources) {
        mResources = resources;
    }

    public Observable<SliderDisplayWrapper> observeSliderNotification() {
        // The field is reassigned to whatever RxHelper.renewIfTerminated returns before the
        // observable is taken from it.
        mSliderSubject = RxHelper.renewIfTerminated(mSliderSubject);

        // asObservable hides the subject, so subscribers can read notifications but cannot push
        // their own.
        return mSliderSubject.asObservable();
    }

    public void publish(int textStringId, boolean isError) {
        // The id is resolved with mResources, so an id with no matching string throws
        // Resources.NotFoundException.
        publish(mResources.getString(textStringId), isError);
    }

    public void publish(String textString, boolean isError) {
        // Emission runs on the caller's thread, and each subscriber receives the wrapper there.
        mSliderSubject.onNext(new SliderDisplayWrapper(textString, isError));
    }

    /**
     * Wrapper for activities to unroll at their own end
     */
    public class SliderDisplayWrapper {

        private static final int DEFAULT_DURATION = 0;

        public String text;
        /**
         * Holds a color resource id, not a color value; display resolves it with getColor.
         */
        public int color;

        public SliderDisplayWrapper(String text, boolean isError) {
            this.text = text;
            // An error notification gets the danger color as its background, and anything else
            // gets the inverted background.
            if (isError) {
                color = R.color.cookbook_danger_normal;
            } else {
                color = R.color.cookbook_background_inverted;
            }
        }

        public void display(View view) {
            String text = this.text;
            Object sHandler = TSnackbar.sHandler;

            // Walk up the hierarchy for a CoordinatorLayout or the content FrameLayout,
            // falling back to the outermost FrameLayout found on the way.
            View current = view;
            ViewGroup group = null;
            // Example: a view inside FrameLayout A inside the content FrameLayout records A first,
            // then stops at the content frame and uses that one.
            do {
                if (current instanceof CoordinatorLayout) {
                    group = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    if (current.getId() == android.R.id.content) {
                        group = (ViewGroup) current;
                        break;
                    }
                    // A FrameLayout that is not the content frame is kept only as a fallback, and
                    // a later FrameLayout further up overwrites it.
                    group = (ViewGroup) current;
                }
                if (current != null) {
                    ViewParent parent = current.getParent();
                    // At the top of the hierarchy the parent is not a View, which ends the walk.
                    if (parent instanceof View) {
                        current = (View) parent;
                    } else {
                        current = null;
                    }
                }
            } while (current != null);

            // The snackbar is built on the container picked by the walk above.
            TSnackbar snackbar = new TSnackbar(group);
            snackbar.mView.getMessageView().setText(text);
            snackbar.mDuration = DEFAULT_DURATION;
            View snackbarView = snackbar.mView;
            snackbarView.setBackgroundColor(mResources.getColor(color));
            TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            tv.setTextColor(mResources.getColor(R.color.cookbook_text_primary_inverted));
            // The font is loaded with the context of the view that was passed in, and the text
            // colour uses the inverted primary text colour.
            tv.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.cookbook_scandia_copy));
            // The snackbar is shown by handing its duration and callback to the shared
            // SnackbarManager.
            SnackbarManager.getInstance().show(snackbar.mDuration, snackbar.mManagerCallback);
        }
    }
}

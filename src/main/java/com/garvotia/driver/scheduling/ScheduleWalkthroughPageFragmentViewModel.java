/*
 * Holds a walkthrough page's position and its text as bindable properties. Setting the position
 * looks up the matching entry in the walkthrough text array and notifies the layout.
 */
package com.garvotia.driver.scheduling;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.driver.R;

import javax.inject.Inject;

public class ScheduleWalkthroughPageFragmentViewModel extends BaseObservable {
    @Inject Resources mResources;

    private int mPosition;
    private CharSequence mWalkthroughText;

    @Bindable
    public int getPosition() {
        return mPosition;
    }

    @Bindable
    public CharSequence getWalkthroughText() { return mWalkthroughText; }

    public void setPosition(int pos) {
        mPosition = pos;
        setWalkthroughText(mPosition);
    }

    public void setWalkthroughText(int pos) {
        // pos indexes the resource array directly, so position 0 gives its first entry; mResources
        // must already be injected.
        mWalkthroughText = mResources.getTextArray(R.array.walkthrough_text)[pos];
        // generated binding id of the walkthroughText property
        notifyPropertyChanged(80);
    }
}

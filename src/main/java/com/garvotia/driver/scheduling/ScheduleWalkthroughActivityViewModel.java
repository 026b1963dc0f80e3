/*
 * Holds the walkthrough page position and the first and last flags derived from it, for data
 * binding. The activity calls initialize once, then calls setPosition on each page change, which
 * recomputes and publishes both flags.
 */
package com.garvotia.driver.scheduling;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;

public class ScheduleWalkthroughActivityViewModel extends BaseObservable {

    private String[] mWalkthroughFilenames;

    private int mPosition = 0;

    private boolean isFirst = true;

    private boolean isLast;

    public boolean getIsFirst() {
        return isFirst;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public int getPosition() {
        return mPosition;
    }

    public void initialize(Resources resources) {
        mWalkthroughFilenames = resources.getStringArray(R.array.walkthrough_filenames);
    }

    public void setIsFirst(boolean first) {
        isFirst = first;
        // data binding property id of isFirst
        notifyPropertyChanged(32);
    }

    public void setIsLast(boolean last) {
        isLast = last;
        // data binding property id of isLast
        notifyPropertyChanged(33);
    }

    /**
     * This needs initialize to have run first, and mPosition itself is not announced to bindings.
     * With four filenames, setPosition(0) gives isFirst true and isLast false, and setPosition(3)
     * gives the reverse.
     */
    public void setPosition(int position) {
        mPosition = position;

        setIsFirst(position == 0);
        setIsLast(position == (mWalkthroughFilenames.length - 1));
    }
}

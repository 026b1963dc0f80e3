/*
 * Presents one delivered order as a data-bound row: a title with the drop-off time, the diner's
 * name, and the visibility of a divider and a top eraser. The constructor computes every property
 * once through updateAll. Each setter stores its value and notifies observers with its own
 * property id. Getters return the stored values, except getName, which formats the raw name on
 * each read.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garvotia.common.util.TimeConverter;
import com.garvotia.data.entities.Delivery;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.FormatHelper;

public class HistoryTaskViewModel extends BaseObservable {
    private int mDividerVisibility;
    private String mName;
    private String mTitleText;
    private int mTopEraserVisibility;

    private Resources mResources;
    private Delivery mOrder;
    private boolean mIsFirst;

    /**
     * isFirst decides which of the divider and the top eraser is shown.
     */
    public HistoryTaskViewModel(Resources resources, Delivery order, boolean isFirst) {
        mResources = resources;
        mOrder = order;
        mIsFirst = isFirst;
        updateAll();
    }

    private void updateAll() {
        // Get the time as a string.
        String time = TimeConverter.mapTimestampToTime(mOrder.getTimes().getActualDropoff());

        setTitleText(mResources.getString(R.string.slh_delivered_at_format, time));
        setName(mOrder.getDropoff().getName());

        // Example: the first row shows the eraser and hides the divider; every later row does the
        // reverse, so only rows after the first get a divider. GONE takes no layout space.
        if (mIsFirst) {
            setTopEraserVisibility(View.VISIBLE);
            setDividerVisibility(View.GONE);
        } else {
            setTopEraserVisibility(View.GONE);
            setDividerVisibility(View.VISIBLE);
        }
    }

    public int getDividerVisibility() {
        return mDividerVisibility;
    }

    public String getName() {
        // setName stores the raw name, and display formatting is applied here on every read.
        return FormatHelper.getDinerDisplayName(mName);
    }

    public String getTitleText() {
        return mTitleText;
    }

    public int getTopEraserVisibility() {
        return mTopEraserVisibility;
    }

    public void setDividerVisibility(int dividerVisibility) {
        mDividerVisibility = dividerVisibility;
        // The id passed must match the one data binding assigned to this property, or bound views
        // will not refresh when it changes.
        notifyPropertyChanged(69);
    }

    public void setName(String name) {
        mName = name;
        notifyPropertyChanged(141);
    }

    public void setTitleText(String titleText) {
        mTitleText = titleText;
        notifyPropertyChanged(260);
    }

    public void setTopEraserVisibility(int topEraserVisibility) {
        mTopEraserVisibility = topEraserVisibility;
        notifyPropertyChanged(262);
    }
}

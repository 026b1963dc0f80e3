/*
 * Builds the title, time and address text, names, visibilities and card sizes that a task card
 * shows for one waypoint, and pushes each change to bound views through data-binding property
 * notifications. The constructor copies flags from the waypoint and hands the JIT pickup toggle a
 * block that may set disablePickupByTime. It then calls updateWaypoint, which sets title, time,
 * address and names, and finally sets the first/last eraser and divider visibilities. Setters
 * store a value and notify a numeric property id, and getters return the stored value.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;

public class TaskViewModel extends BaseObservable {

    public Waypoint mWaypoint;

    public Resources resources;

    private String mTimeFmt;

    /**
     * When true, waypoints that are neither deliveries nor returns show a plain pickup label
     * instead of a pickup-by time. Only the toggle block sets it, copying the waypoint's
     * just-in-time flag.
     */
    private boolean disablePickupByTime = false;
    public boolean isCatering;
    public boolean isVirtualRestaurant;
    public boolean showContainsMultipleMeals;
    public boolean showContactName;
    public boolean isPnpDeliverOnlyOrder;

    public boolean isOtt = false;

    public int mTitleTextId;
    public boolean mLargeOrder;
    public String mTimeText;
    public String mAddressText;
    public int mIconId;
    public int mDividerVisibility;
    public String mContactName;
    public String mName;
    public boolean mIsFirst;
    public boolean mIsLast;
    public int mTopEraserVisibility;
    public int mBottomEraserVisibility;
    /**
     * Content descriptions
     */
    public String mTitleContentDescr;
    public String mTimeContentDescr;
    public String mContactNameContentDescr;
    public String mNameContentDescr;
    public String mAddrContentDescr;
    public String mIconContentDescr;
    public String mChevronContentDescr;

    /**
     * Shared prefix for the content-description setters, each of which appends its own suffix.
     * None of those setters is called from this class.
     */
    public String mContentDescrPrefix;

    public TaskViewModel(Resources r,
                         Waypoint task,
                         boolean isFirst,
                         boolean isLast,
                         JitPickupByFeatureToggle jitPickupByFeatureToggle,
                         boolean isPnpDeliverOnlyOrder) {
        this.resources = r;
        setIsOtt(task.isOtt());
        // The block runs only if the toggle invokes it. updateTime reads disablePickupByTime, so
        // the time text reflects the flag only if the block has run before updateWaypoint below.
        jitPickupByFeatureToggle.apply(empty -> disablePickupByTime = task.isJustInTime());
        mLargeOrder = task.isLargeOrder();
        mWaypoint = task;

        // Loaded before updateWaypoint because updateTimeText formats pickup times with this
        // pattern.
        mTimeFmt = resources.getString(R.string.task_by_time_fmt);
        isCatering = mWaypoint.isCatering();
        isVirtualRestaurant = mWaypoint.isVirtualRestaurant();
        // The multiple-meals line appears only for non-catering scheduled group-order pickups, and
        // the contact name only for the matching deliveries. showContactName must be set before
        // updateWaypoint, which reads it to choose the name fields.
        showContainsMultipleMeals = mWaypoint.getType() == WaypointType.PICKUP && mWaypoint.isScheduledGroupOrder()
                && !mWaypoint.isCatering();
        showContactName = mWaypoint.getType() == WaypointType.DELIVERY && mWaypoint.isScheduledGroupOrder()
                && !mWaypoint.isCatering();
        this.isPnpDeliverOnlyOrder = isPnpDeliverOnlyOrder;
        updateWaypoint();

        // Last is applied before first, but the two calls touch different visibilities, so the
        // order does not change the outcome.
        updateIsLast(isLast);
        updateIsFirst(isFirst);
    }

    /**
     * Applies the JIT pickup-by toggle to the given model.
     */
    public static void applyJitPickupBy(TaskViewModel model, Waypoint waypoint, Void v) {
        model.disablePickupByTime = waypoint.isJustInTime();
    }

    private void setIsOtt(final boolean isOtt) {
        this.isOtt = isOtt;
        notifyPropertyChanged(92);
        notifyPropertyChanged(93);
    }

    private void updateTime() {
        // RETURN keeps its own branch even though default is written before it, because switch
        // matches by label. PICKUP and any other type fall to default. Example: a scheduled
        // group-order delivery with drop-off time T shows the at-time pattern filled with
        // TimeHelper.timeOfDay(T).
        switch (mWaypoint.getType()) {
            case DELIVERY:
                if (mWaypoint.isScheduledGroupOrder()) {
                    String at = String.format(resources.getString(R.string.task_at_time_fmt), TimeHelper.timeOfDay(mWaypoint.getDropoffTime()));
                    setTimeText(at);
                } else {
                    setTimeText(resources.getString(R.string.deliver_to_label));
                }
                break;
            default:
                // With the JIT flag set, a pickup shows a fixed label and the pickup time is not
                // formatted.
                if(disablePickupByTime) {
                    setTimeText(resources.getString(R.string.pickup_from_label));
                } else {
                    updateTimeText(mWaypoint.getPickupTime());
                }
                break;
            case RETURN:
                setTimeText(resources.getString(R.string.return_task_label));
                break;
        }
    }

    public boolean getIsScheduledGroupOrder() {
        return mWaypoint.isScheduledGroupOrder();
    }

    /**
     * A scheduled group-order delivery (showContactName) shows the company as its name plus a
     * contact line built from the drop-off name. All other waypoints show the waypoint name and
     * leave the contact name unset.
     */
    private void updateWaypoint() {
        updateType();
        updateTime();
        updateAddress(mWaypoint.getAddress());
        if(showContactName) {
            setName(mWaypoint.getCompanyName());
            setContactName(resources.getString(R.string.contact_name, mWaypoint.getDropOffName()));
        } else {
            setName(mWaypoint.getName());
        }
    }

    public int getCurrentTaskCardHeight() {
        // Chooses one of four dimensions from two flags: whether the header is shown (large order
        // or catering) and whether this is a scheduled group order. The float result is truncated
        // to int. Example: catering and not a group order gives
        // task_list_current_card_height_large_order.
        return (int) (getHeaderDescriptionVisible()
                ? resources.getDimension(getIsScheduledGroupOrder()
                                            ? R.dimen.task_list_current_card_height_sgo_large_order
                                            : R.dimen.task_list_current_card_height_large_order)
                : resources.getDimension(getIsScheduledGroupOrder()
                                            ? R.dimen.task_list_upcoming_cell_height_sgo_order
                                            : R.dimen.task_list_current_card_height));
    }

    public int getCurrentTaskLayoutHeight() {
        // Uses the same two-flag choice as getCurrentTaskCardHeight, but over the cell-height
        // dimensions.
        return (int) (getHeaderDescriptionVisible()
                ? resources.getDimension(getIsScheduledGroupOrder()
                                            ? R.dimen.task_list_current_cell_height_sgo_large_order
                                            : R.dimen.task_list_current_cell_height_large_order)
                : resources.getDimension(getIsScheduledGroupOrder()
                                            ? R.dimen.task_list_current_cell_height_sgo_order
                                            : R.dimen.task_list_current_cell_height));
    }

    public boolean getHeaderDescriptionVisible() {
        return mLargeOrder || isCatering;
    }

    public String getHeaderText() {
        // Catering takes precedence, so a catering order that is also large shows the catering
        // label.
        return isCatering
            ? resources.getString(R.string.catering_label)
            : resources.getString(R.string.large_order_label);
    }

    //-- Mutators --------
    public void updateIsFirst(boolean isFirst) {
        mIsFirst = isFirst;
        // The first card shows the top eraser and hides its divider; every other card does the
        // reverse.
        setTopEraserVisibility(mIsFirst ? View.VISIBLE : View.GONE);
        setDividerVisibility(mIsFirst ? View.GONE : View.VISIBLE);
    }

    public void updateIsLast(boolean isLast) {
        mIsLast = isLast;
        setBottomEraserVisibility(mIsLast ? View.VISIBLE : View.GONE);
    }

    public void updateAddress(Address address) {
        // Formats as "line1, city". A null line or city prints as the text null, and a null
        // address throws.
        setAddressText(String.format("%s, %s", address.getLine1(), address.getCity()));
    }

    public void updateTimeText(String dropOffTime) {
        // updateTime passes the pickup time here despite the parameter name. The time goes through
        // timeOfDay into the task_by_time_fmt pattern loaded in the constructor.
        setTimeText(String.format(mTimeFmt, TimeHelper.timeOfDay(dropOffTime)));
    }

    public void updateType() {
        // PICKUP and any type not listed get the pick-up title.
        switch (mWaypoint.getType()) {
            case DELIVERY:
                setTitleTextId(R.string.deliver);
                break;
            case RETURN:
                setTitleTextId(R.string.return_task);
                break;
            default:
                // default case defaults to PICKUP
                setTitleTextId(R.string.pick_up);
                break;
        }
    }

    /**
     * Getter/Setter Methods
     * Setter Methods are where properties are updated, notifying the bound views
     * of the change
     * */
    public String getContactName() {
        return mContactName;
    }

    public void setContactName(String contactName) {
        mContactName = contactName;
        notifyPropertyChanged(42);
    }

    public String getIconContentDescr() {
        return mIconContentDescr;
    }

    public void setIconContentDescr() {
        // Appends a fixed suffix to mContentDescrPrefix, as every content-description setter below
        // does. The prefix should be assigned first, because concatenation turns a null prefix
        // into the text null.
        mIconContentDescr = mContentDescrPrefix + "Icon";
        notifyPropertyChanged(98);
    }

    public int getTitleTextId() {
        return mTitleTextId;
    }

    public void setTitleTextId(int titleTextId) {
        mTitleTextId = titleTextId;
        notifyPropertyChanged(261);
    }

    public String getTitleContentDescr() { return mTitleContentDescr; }

    public void setTitleContentDescr() {
        mTitleContentDescr = mContentDescrPrefix + "Title";
        notifyPropertyChanged(258);
    }

    public String getAddressText() {
        return mAddressText;
    }

    public void setAddressText(String addressText) {
        mAddressText = addressText;
        notifyPropertyChanged(14);
    }

    public String getAddrContentDescr() { return mAddrContentDescr; }

    public void setAddrContentDescr() {
        mAddrContentDescr = mContentDescrPrefix + "Address";
        notifyPropertyChanged(11);
    }

    public boolean getLargeOrder() {
        return mLargeOrder;
    }

    public void setLargeOrder(boolean largeOrder) {
        mLargeOrder = largeOrder;
        notifyPropertyChanged(131);
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
        notifyPropertyChanged(141);
    }

    public String getNameContentDescr() { return mNameContentDescr; }

    public void setNameContentDescr() {
        mNameContentDescr = mContentDescrPrefix + "Name";
        notifyPropertyChanged(142);
    }

    public String getContactNameContentDescr() { return mContactNameContentDescr; }

    public void setContactNameContentDescr() {
        mContactNameContentDescr = mContentDescrPrefix + "Contact";
        notifyPropertyChanged(43);
    }

    public String getTimeText() {
        return mTimeText;
    }

    public void setTimeText(String timeText) {
        mTimeText = timeText;
        notifyPropertyChanged(252);
    }

    public String getTimeContentDescr() { return mTimeContentDescr; }

    public void setTimeContentDescr() {
        mTimeContentDescr = mContentDescrPrefix + "Time";
        notifyPropertyChanged(250);
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        mIconId = iconId;
        notifyPropertyChanged(99);
    }

    public String getChevronContentDescr() { return mChevronContentDescr;}

    public void setChevronContentDescr() {
        mChevronContentDescr = mContentDescrPrefix + "Chevron";
        notifyPropertyChanged(39);
    }

    public int getDividerVisibility() {
        return mDividerVisibility;
    }

    public void setDividerVisibility(int visibility) {
        mDividerVisibility = visibility;
        notifyPropertyChanged(69);
    }

    public int getTopEraserVisibility() {
        return mTopEraserVisibility;
    }

    public void setTopEraserVisibility(int visibility) {
        mTopEraserVisibility = visibility;
        notifyPropertyChanged(262);
    }

    public int getBottomEraserVisibility() {
        return mBottomEraserVisibility;
    }

    public void setBottomEraserVisibility(int visibility) {
        mBottomEraserVisibility = visibility;
        notifyPropertyChanged(28);
    }

    public boolean getShowContainsMultipleMeals() {
        return showContainsMultipleMeals;
    }

    public boolean getShowContactName() {
        return showContactName;
    }

}

/*
 * Holds what the drop confirmation screen shows about one block: its id, day and time text, and
 * two flags that choose the warning text and color. It travels parcelled in the fragment's
 * arguments without its Context. After it is read back, setContext must run before getWarningColor
 * or getWarningString, since both read the context.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;

public class PenalizedDropBlockViewModel extends BaseObservable implements Parcelable {
    private String blockId;

    private String dayString;
    private String timeString;

    private Context context;
    /**
     * True selects the danger color and one of the two in-progress warnings; false selects the
     * primary text color and the plain drop warning.
     */
    private boolean isDropBlockInProgressPenalty;
    /**
     * Consulted only when isDropBlockInProgressPenalty is true, to choose between the two
     * in-progress warnings.
     */
    private boolean trueUpAvailable;

    public static final Creator<PenalizedDropBlockViewModel> CREATOR =
        new Creator<PenalizedDropBlockViewModel>() {
            public PenalizedDropBlockViewModel createFromParcel(Parcel p) {
                return new PenalizedDropBlockViewModel(p);
            }

            public PenalizedDropBlockViewModel[] newArray(int size) {
                return new PenalizedDropBlockViewModel[size];
            }
        };

    public PenalizedDropBlockViewModel(Context context,
                                       String blockId,
                                       String dayTitle,
                                       String timeRangeString,
                                       boolean isDropBlockInProgressPenalty,
                                       boolean trueUpAvailable) {
        this.context = context;
        this.blockId = blockId;
        this.isDropBlockInProgressPenalty = isDropBlockInProgressPenalty;
        this.trueUpAvailable = trueUpAvailable;

        // Uses the setters rather than plain assignment, so data-binding observers are notified of
        // the text.
        setDayTitle(dayTitle);
        setTimeRangeString(timeRangeString);
    }

    /**
     * Reads in exactly the order writeToParcel writes: block id, day, time, then the two penalty
     * flags. A change to one must be mirrored in the other. The context is not parcelled; the
     * fragment hands it back through setContext.
     */
    public PenalizedDropBlockViewModel(Parcel p) {
        blockId = p.readString();
        dayString = p.readString();
        timeString = p.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isDropBlockInProgressPenalty = p.readByte() != 0;
        trueUpAvailable = p.readByte() != 0;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDayTitle() {
        return dayString;
    }

    public String getId() {
        return blockId;
    }

    public String getTimeRangeString() {
        return timeString;
    }

    /**
     * Danger color while in progress, primary text color otherwise; resolved from the context on
     * each call.
     */
    public int getWarningColor() {
        if (isDropBlockInProgressPenalty) {
            return context.getResources().getColor(R.color.cookbook_danger_normal);
        }

        return context.getResources().getColor(R.color.cookbook_text_primary);
    }

    /**
     * Worked cases: in progress with true-up gives the in-progress warning, in progress without it
     * gives the no-true-up variant, and not in progress gives the plain drop warning whatever
     * trueUpAvailable is.
     */
    public String getWarningString() {
        if (isDropBlockInProgressPenalty) {
            if (trueUpAvailable) {
                return context.getString(R.string.drop_block_in_progress_modal_warning);
            }

            return context.getString(R.string.drop_block_in_progress_modal_warning_no_true_up);
        }

        return context.getString(R.string.drop_modal_warning);
    }

    public boolean isDropBlockInProgressPenalty() {
        return isDropBlockInProgressPenalty;
    }

    public void setDayTitle(String dayString) {
        this.dayString = dayString;
        notifyPropertyChanged(76);
    }

    public void setTimeRangeString(String timeString) {
        this.timeString = timeString;
        notifyPropertyChanged(75);
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(blockId);
        p.writeString(dayString);
        p.writeString(timeString);
        p.writeByte((byte) (isDropBlockInProgressPenalty ? 1 : 0));
        p.writeByte((byte) (trueUpAvailable ? 1 : 0));
    }
}

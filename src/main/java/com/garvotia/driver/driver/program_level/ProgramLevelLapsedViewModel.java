/*
 * Builds the display text for a courier whose tier is "Reset". updateVisuals reads the inherited
 * courier score and resources to fill the description, the last-updated text and three rate
 * descriptions. The getFormatted methods then wrap those stored strings with a bold span over a
 * known part, and every such span comes from boldSubString. These getters read fields that stay
 * null until updateVisuals has run, so updateVisuals must be called first.
 */
package com.garvotia.driver.driver.program_level;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.CourierTier;

import org.joda.time.DateTime;

public class ProgramLevelLapsedViewModel extends ProgramLevelBaseViewModel {
    private String mDescription;
    private String mLastUpdatedText;
    private String mAcceptanceRateDescription;
    private String mAttendanceRateDescription;
    private String mDropRateDescription;

    public ProgramLevelLapsedViewModel(Resources resources, DriverCache driverCache) {
        super(resources, driverCache);
    }

    public String getDescription() {
        return mDescription;
    }

    public String getAcceptanceRateDescription() {
        return mAcceptanceRateDescription;
    }

    public String getLastUpdatedText() {
        return mLastUpdatedText;
    }

    public String getAttendanceRateDescription() {
        return mAttendanceRateDescription;
    }

    public String getDropRateDescription() {
        return mDropRateDescription;
    }

    /**
     * The bold part is recomputed by getBlockReleaseTime, so it matches the text that
     * setDescription embedded as long as the score has not changed between the two calls.
     */
    public SpannableStringBuilder getFormattedDescription(Context context) {
        return boldSubString(context, getDescription(), getBlockReleaseTime());
    }

    /**
     * The title string is the prefix of the combined text built by setAcceptanceRateDescription,
     * so its first occurrence is at index 0 and only the title is bolded; the attendance and drop
     * variants below work the same way.
     */
    public SpannableStringBuilder getFormattedAcceptanceDescriptionText(Context context) {
        return boldSubString(context, getAcceptanceRateDescription(), mResources.getString(R.string.program_level_entry_acceptance_rate));
    }

    public SpannableStringBuilder getFormattedAttendanceRateDescription(Context context) {
        return boldSubString(context, getAttendanceRateDescription(), mResources.getString(R.string.program_level_entry_attendance_rate));
    }

    public SpannableStringBuilder getFormattedDropRateDescription(Context context) {
        return boldSubString(context, getDropRateDescription(), mResources.getString(R.string.program_level_entry_drop_rate));
    }

    private void setAcceptanceRateDescription() {
        String acceptanceDescriptionTitle = mResources.getString(R.string.program_level_entry_acceptance_rate);
        String acceptanceDescription = mResources.getString(R.string.program_level_acceptance_description);
        // Title and body are joined with no separator, so any spacing between them must come from
        // the string resources.
        mAcceptanceRateDescription = String.format("%s%s", acceptanceDescriptionTitle, acceptanceDescription);
    }

    private void setAttendanceRateDescription() {
        String attendanceDescriptionTitle = mResources.getString(R.string.program_level_entry_attendance_rate);
        String attendanceDescription = mResources.getString(R.string.program_level_attendance_description);
        mAttendanceRateDescription = String.format("%s%s", attendanceDescriptionTitle, attendanceDescription);
    }

    private void setDropRateDescription() {
        String dropRateDescriptionTitle = mResources.getString(R.string.program_level_entry_drop_rate);
        String dropRateDescription = mResources.getString(R.string.program_level_drop_description);
        mDropRateDescription = String.format("%s%s", dropRateDescriptionTitle, dropRateDescription);
    }

    private void setDescription() {
        mDescription = mResources.getString(R.string.program_level_lapsed_description_1,
                getBlockReleaseTime());
    }

    private String getBlockReleaseTime() {
        // The release day and time come from the tier named "Reset" in the score, the same name
        // the loading screen compares against before routing here.
        CourierTier tier = mCourierScore.getTierByName("Reset");
        return mResources.getString(R.string.program_level_lapsed_description_2,
                getTierDayText(tier),
                getTierTimeText(tier));
    }

    private void setLastUpdatedText(DateTime lastUpdatedDate) {
        // A null calculation date falls back to the unknown-date resource instead of being passed
        // to the formatter.
        String dateString = lastUpdatedDate == null ? mResources.getString(R.string.program_level_last_updated_unknown) : TimeHelper.formatDate(lastUpdatedDate);
        mLastUpdatedText = mResources.getString(R.string.program_level_last_updated, dateString);
        notifyPropertyChanged(133);
    }

    private SpannableStringBuilder boldSubString(Context context, String originalString, String subString) {
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(originalString);
        final Typeface boldFont = ResourcesCompat.getFont(context, R.font.scandiagh_bold);

        // Precondition: subString must occur in originalString, and the span covers its first
        // occurrence; for example, a 4-character match found at index 10 is bolded from 10 to 14.
        int start = stringBuilder.toString().indexOf(subString);
        stringBuilder.setSpan(new CustomTypeFaceSpanHelper("", boldFont),
                start, start + subString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    @Override
    public void updateVisuals() {
        // The last-updated text is set first and is the only step here that raises a change
        // notification; the other four fields are recomputed and then read through their getters.
        setLastUpdatedText(mCourierScore.getLocalTierCalculationDate());
        setDescription();
        setAcceptanceRateDescription();
        setAttendanceRateDescription();
        setDropRateDescription();
    }
}

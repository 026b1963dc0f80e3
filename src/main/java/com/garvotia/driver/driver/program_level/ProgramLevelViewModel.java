/*
 * Turns the courier score into display text for the level screen. updateVisuals calls one setter
 * per value; each setter formats a resource string and notifies observers of its property, and the
 * getters hand the stored text to the layout. Rate goals are phrased either as a minimum to reach
 * (acceptance, attendance) or a maximum to stay under (drops), with a separate message for a
 * perfect rate. The formatted getters wrap the header and override-dialog text with bold spans
 * over the tier names, so they rely on updateVisuals having set the level text first.
 */
package com.garvotia.driver.driver.program_level;

import android.content.Context;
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

public class ProgramLevelViewModel extends ProgramLevelBaseViewModel {
    private String mLevelText;
    private String mLastUpdatedText;
    private String mDescriptionHeaderText;
    private String mPremierBlockReleaseText;
    private String mProBlockReleaseText;
    private String mPartnerBlockReleaseText;
    private String mAcceptRateText;
    private String mAcceptGoalText;
    private String mAttendanceRateText;
    private String mAttendanceGoalText;
    private String mDropRateText;
    private String mDropGoalText;

    /**
     * Mirrors the score's override flag; the override dialog message pairs this score's tier with
     * getOverriddenLevelText.
     */
    private boolean mIsOverridden;

    /**
     * Only the context's Resources are passed on; the context itself is not kept.
     */
    public ProgramLevelViewModel(Context context, DriverCache driverCache) {
        super(context.getResources(), driverCache);
    }

    public String getDropGoalText() {
        return mDropGoalText;
    }

    public String getDropRateText() {
        return mDropRateText;
    }

    public String getPartnerBlockReleaseText() {
        return mPartnerBlockReleaseText;
    }

    public String getPremierBlockReleaseText() {
        return mPremierBlockReleaseText;
    }

    public String getProBlockReleaseText() {
        return mProBlockReleaseText;
    }

    public String getLevelText() {
        return mLevelText;
    }

    public String getLastUpdatedText() {
        return mLastUpdatedText;
    }

    public String getLevelDescriptionHeaderText() {
        return mDescriptionHeaderText;
    }

    public boolean getIsOverridden() {
        return mIsOverridden;
    }

    public String getAcceptRateText() {
        return mAcceptRateText;
    }

    public String getAcceptanceGoalText() {
        return mAcceptGoalText;
    }

    public String getAttendanceRateText() {
        return mAttendanceRateText;
    }

    public String getAttendanceGoalText() {
        return mAttendanceGoalText;
    }

    /**
     * These three read the tier name straight from the score, not from mLevelText. Exactly one is
     * true for "Pro", "Premier" or "Partner", and all are false for any other name, including
     * null.
     */
    public boolean getProDescriptionVisible() {
        return "Pro".equals(mCourierScore.getTierName());
    }

    public boolean getPremierDescriptionVisible() {
        return "Premier".equals(mCourierScore.getTierName());
    }

    public boolean getPartnerDescriptionVisible() {
        return "Partner".equals(mCourierScore.getTierName());
    }

    public SpannableStringBuilder getFormattedLevelDescriptionHeaderText(Context context) {
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getLevelDescriptionHeaderText());
        final Typeface boldFont = ResourcesCompat.getFont(context, R.font.scandiagh_bold);

        // mLevelText must appear in the header, which setLevelDescriptionHeaderText builds by
        // formatting the level into a resource string; the span covers its first occurrence.
        int start = stringBuilder.toString().indexOf(mLevelText);
        stringBuilder.setSpan(new CustomTypeFaceSpanHelper("", boldFont),
                start, start + mLevelText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return stringBuilder;
    }

    public String getOverrideDialogMessage() {
        String tier = getLevelText();
        String overriddenTierName = getOverriddenLevelText();
        return mResources.getString(R.string.program_level_override_dialog_message_body, overriddenTierName, tier);
    }

    public SpannableStringBuilder getFormattedOverrideDialogMessage(Context context) {
        String tier = getLevelText();
        String overriddenTierName = getOverriddenLevelText();
        String message = getOverrideDialogMessage();

        // Each tier name is located by its first occurrence in the formatted message and gets its
        // own bold span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // span.
        int indexOfOverriddenTierStart = message.indexOf(overriddenTierName);
        int indexOfOverriddenTierEnd = indexOfOverriddenTierStart + overriddenTierName.length();

        int indexOfTierStart = message.indexOf(tier);
        int indexOfTierEnd = indexOfTierStart + tier.length();

        final Typeface boldFont = ResourcesCompat.getFont(context, R.font.scandiagh_bold);

        SpannableStringBuilder builder = new SpannableStringBuilder(message);

        builder.setSpan(new CustomTypeFaceSpanHelper("", boldFont),
                indexOfOverriddenTierStart,
                indexOfOverriddenTierEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new CustomTypeFaceSpanHelper("", boldFont),
                indexOfTierStart,
                indexOfTierEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    public void setAcceptanceGoalText(int averageAcceptanceRate, int targetAcceptanceRate) {
        // A rate of exactly 100 gets the perfect message whatever the target is. The rate is cast
        // to int before this call, so 99.9 becomes 99 and falls through to the target comparison.
        if (averageAcceptanceRate == 100) {
            mAcceptGoalText = mResources.getString(R.string.program_level_perfect_acceptance);
        } else {
            mAcceptGoalText = getGoalStringForMinTarget(averageAcceptanceRate, targetAcceptanceRate);
        }
        notifyPropertyChanged(4);
    }

    public void setAcceptanceRateText(int acceptanceRate) {
        mAcceptRateText = mResources.getString(R.string.program_level_percent, acceptanceRate);
        notifyPropertyChanged(3);
    }

    /**
     * Meeting the target counts as achieved: an average of 80 with a target of 80 gives the
     * achieved-over text, while 79 gives the plain goal text.
     */
    private String getGoalStringForMinTarget(int averageTarget, int target) {
        if (averageTarget >= target) {
            return mResources.getString(R.string.program_level_goal_achieved_over, target);
        } else {
            return mResources.getString(R.string.program_level_goal, target);
        }
    }

    public void setAttendanceGoalText(int averageAttendanceRate, int targetAttendanceRate) {
        if (averageAttendanceRate == 100) {
            mAttendanceGoalText = mResources.getString(R.string.program_level_perfect_attendance);
        } else {
            mAttendanceGoalText = getGoalStringForMinTarget(averageAttendanceRate, targetAttendanceRate);
        }
        notifyPropertyChanged(18);
    }

    public void setAttendanceRateText(int attendanceRate) {
        mAttendanceRateText = mResources.getString(R.string.program_level_percent, attendanceRate);
        notifyPropertyChanged(19);
    }

    public void setDropGoalText(int averageDropRate, int targetDropRate) {
        // For drops the perfect case is zero, the opposite end of the scale from acceptance and
        // attendance.
        if (averageDropRate == 0) {
            mDropGoalText = mResources.getString(R.string.program_level_perfect_drop);
        } else {
            mDropGoalText = getGoalStringForMaxTarget(averageDropRate, targetDropRate);
        }
        notifyPropertyChanged(72);
    }

    public void setDropRateText(int dropRate) {
        mDropRateText = mResources.getString(R.string.program_level_percent, dropRate);
        notifyPropertyChanged(73);
    }

    /**
     * The comparison is strict: a drop rate of 4 with a target of 5 is achieved, but 5 with a
     * target of 5 is not, unlike the minimum-target case where equality passes.
     */
    private String getGoalStringForMaxTarget(int averageTarget, int target) {
        if (averageTarget < target) {
            return mResources.getString(R.string.program_level_goal_achieved_under, target);
        } else {
            return mResources.getString(R.string.program_level_goal_under, target);
        }
    }

    public void setIsOverridden(boolean isOverridden) {
        mIsOverridden = isOverridden;
        notifyPropertyChanged(120);
    }

    public void setLastUpdatedText(DateTime nextScoreDate) {
        // Called from updateVisuals with the score's local tier calculation date, which is
        // formatted into the last-updated resource string.
        String dateString = TimeHelper.formatDate(nextScoreDate);
        mLastUpdatedText = mResources.getString(R.string.program_level_last_updated, dateString);
        notifyPropertyChanged(133);
    }

    public void setLevelText(String levelText) {
        mLevelText = levelText;
        // The header is rebuilt from the same text so that the bold span in
        // getFormattedLevelDescriptionHeaderText can find the level name inside it.
        setLevelDescriptionHeaderText(levelText);
        // The level also drives the header and which tier description is visible
        notifyPropertyChanged(134);
        notifyPropertyChanged(180);
        notifyPropertyChanged(185);
        notifyPropertyChanged(162);
    }

    public void setLevelDescriptionHeaderText(String levelText) {
        // Raises no notification itself; setLevelText calls this before sending its notifications.
        mDescriptionHeaderText = mResources.getString(R.string.program_level_level_description_header, levelText);
    }

    public void setPremierBlockReleaseText(CourierTier tier) {
        // Each tier's release text fills a resource template with that tier's day and time text
        // from the base class helpers.
        mPremierBlockReleaseText = mResources.getString(R.string.program_level_descriptions_premier_1,
                getTierDayText(tier), getTierTimeText(tier));
        notifyPropertyChanged(179);
    }

    public void setProBlockReleaseText(CourierTier tier) {
        mProBlockReleaseText = mResources.getString(R.string.program_level_descriptions_pro_1,
                getTierDayText(tier), getTierTimeText(tier));
        notifyPropertyChanged(184);
    }

    public void setPartnerBlockReleaseText(CourierTier tier) {
        mPartnerBlockReleaseText = mResources.getString(R.string.program_level_descriptions_partner_1,
                getTierDayText(tier), getTierTimeText(tier));
        notifyPropertyChanged(161);
    }

    private String getOverriddenLevelText() {
        return mCourierScore.getOverriddenLevelText();
    }

    @Override
    public void updateVisuals() {
        // The level text goes first because it also rebuilds the header that the formatted header
        // getter searches. Each rate is truncated to int once for the rate text and again for the
        // goal comparison, so both use the same whole number.
        setLevelText(mCourierScore.getTierName());
        setLastUpdatedText(mCourierScore.getLocalTierCalculationDate());
        setAcceptanceRateText((int) mCourierScore.getAcceptanceRate());
        setAcceptanceGoalText((int) mCourierScore.getAcceptanceRate(), (int) mCourierScore.getTargetAcceptanceRate());
        setAttendanceRateText((int) mCourierScore.getAttendanceRate());
        setAttendanceGoalText((int) mCourierScore.getAttendanceRate(), (int) mCourierScore.getTargetAttendanceRate());
        setDropRateText((int) mCourierScore.getDropRate());
        setDropGoalText((int) mCourierScore.getDropRate(), (int) mCourierScore.getTargetDropRate());
        setIsOverridden(mCourierScore.isOverridden());
        // Tiers are read by position: index 0 feeds the Premier text, 1 the Pro text and 2 the
        // Partner text.
        setPremierBlockReleaseText(mCourierScore.getTier(0));
        setProBlockReleaseText(mCourierScore.getTier(1));
        setPartnerBlockReleaseText(mCourierScore.getTier(2));
    }
}

/*
 * Abstract base for a data-bound view model that shows a courier score as three tier rows, each
 * with a rate line. updateVisuals is the entry point: it reads tiers 0, 1 and 2 from
 * mCourierScore, sets each row's visibility and notifies bound views, then caches the rate strings
 * produced by the subclass's generate methods. The formatted getters bold the tier name inside
 * those cached strings. mCourierScore and mResources are public fields that must be set before
 * updateVisuals or getLastUpdatedText runs.
 */
package com.garvotia.driver.driver.program_level;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.driver.R;
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.model.CourierTier;

public abstract class RateDetailsViewModel extends BaseObservable {
    public Resources mResources;
    public CourierScore mCourierScore;
    private String mPremierRateText;
    private String mProRateText;
    private String mPartnerRateText;

    public CourierTier mPremierTier;
    public CourierTier mProTier;
    public CourierTier mPartnerTier;

    private boolean mPremierVisible;
    private boolean mProVisible;
    private boolean mPartnerVisible;


    public enum Type {
        Attendance,
        Acceptance,
        Drop
    }


    public abstract String getRateDescriptionText();

    public abstract String getRateTypeText();

    public abstract String getRateText();

    // A tier missing from the score hides its row.
    private void setTiersAndVisibilities() {
        // Each index is tried on its own, so a score with only two tiers still shows premier and
        // pro and hides partner alone; a hidden row also leaves its tier field null.
        try {
            mPremierTier = mCourierScore.getTier(0);
            this.mPremierVisible = true;
        } catch (IndexOutOfBoundsException e) {
            mPremierTier = null;
            this.mPremierVisible = false;
        }
        // notifyPropertyChanged takes a data-binding field id; one is sent after each tier so
        // bound views re-read that row's visibility.
        notifyPropertyChanged(181);
        try {
            mProTier = mCourierScore.getTier(1);
            this.mProVisible = true;
        } catch (IndexOutOfBoundsException e) {
            mProTier = null;
            this.mProVisible = false;
        }
        notifyPropertyChanged(186);
        try {
            mPartnerTier = mCourierScore.getTier(2);
            this.mPartnerVisible = true;
        } catch (IndexOutOfBoundsException e) {
            mPartnerTier = null;
            this.mPartnerVisible = false;
        }
        notifyPropertyChanged(163);
    }

    /**
     * Only a required value of exactly 100 switches to the equals wording: 100 gives the equals
     * string id, 90 gives the more string id.
     */
    public int getMoreTargetStringId(int requiredScoreMetricValue) {
        int moreTarget;
        if (requiredScoreMetricValue == 100) {
            moreTarget = R.string.program_level_metric_level_description_equals;
        } else {
            moreTarget = R.string.program_level_metric_level_description_more;
        }
        return moreTarget;
    }

    /**
     * Same rule as getMoreTargetStringId for an at-least target: only exactly 100 maps to the
     * equals string.
     */
    public int getAtLeastTargetStringId(int requiredScoreMetricValue) {
        int atLeastTarget;
        if (requiredScoreMetricValue == 100) {
            atLeastTarget = R.string.program_level_metric_level_description_equals;
        } else {
            atLeastTarget = R.string.program_level_metric_level_description_at_least;
        }
        return atLeastTarget;
    }

    public int getLessTargetStringId() {
        return R.string.program_level_metric_level_description_less_than;
    }

    /**
     * Relies on mPartnerTier being set, which updateVisuals does only when the score has a tier at
     * index 2; the premier and pro variants rely on indexes 0 and 1 the same way.
     */
    public SpannableStringBuilder getFormattedPartnerRateText(Context context) {
        return generateSSBWithBoldText(context, getPartnerRateText(), mPartnerTier.getName());
    }

    public SpannableStringBuilder getFormattedPremierRateText(Context context) {
        return generateSSBWithBoldText(context, getPremierRateText(), mPremierTier.getName());
    }

    public SpannableStringBuilder getFormattedProRateText(Context context) {
        return generateSSBWithBoldText(context, getProRateText(), mProTier.getName());
    }

    /**
     * Applies the bold font over the first occurrence of boldText, found with indexOf; for text
     * "Pro rate 90%" with bold text "Pro" the span runs from 0 to 3. The span is inclusive at both
     * ends, so text later inserted at its edges is bold too.
     */
    public SpannableStringBuilder generateSSBWithBoldText(Context context, String thisText, String boldText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(thisText);
        Typeface bold = ResourcesCompat.getFont(context, R.font.scandiagh_bold);

        int boldStart = ssb.toString().indexOf(boldText);
        int boldEnd = boldStart + boldText.length();
        ssb.setSpan(new CustomTypeFaceSpanHelper("", bold), boldStart, boldEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return ssb;
    }

    public String getLastUpdatedText() {
        // Formats the score's local tier calculation date and inserts it into the last-updated
        // string resource, which needs mResources set.
        String date = TimeHelper.formatDate(mCourierScore.getLocalTierCalculationDate());
        return mResources.getString(R.string.program_level_last_updated, date);
    }

    public String getPartnerRateText() {
        return mPartnerRateText;
    }

    @Bindable
    public boolean getPartnerVisible() {
        return mPartnerVisible;
    }

    public String getPremierRateText() {
        return mPremierRateText;
    }

    @Bindable
    public boolean getPremierVisible() {
        return mPremierVisible;
    }

    public String getProRateText() {
        return mProRateText;
    }

    @Bindable
    public boolean getProVisible() {
        return mProVisible;
    }

    public abstract String generatePremierRateText();

    public abstract String generateProRateText();

    public abstract String generatePartnerRateText();


    /**
     * Tiers are resolved before the texts so the generate methods can read the current tier
     * fields; the three texts are cached without a change notification, so views see them only
     * when they next call the getters.
     */
    public void updateVisuals() {
        setTiersAndVisibilities();
        mPremierRateText = generatePremierRateText();
        mProRateText = generateProRateText();
        mPartnerRateText = generatePartnerRateText();
    }
}

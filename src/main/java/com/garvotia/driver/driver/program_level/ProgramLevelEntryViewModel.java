/*
 * View model for the program level entry screen. updateVisuals reads the current courier score and
 * fills the level, last-updated, three rate descriptions, and benefits header strings. Level and
 * last-updated text are pushed to data binding with notifyPropertyChanged. The formatted getters
 * wrap the stored strings in a SpannableStringBuilder and bold one part of each with a custom
 * font; they rely on updateVisuals having run first.
 */
package com.garvotia.driver.driver.program_level;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.CourierTier;

import org.joda.time.DateTime;

import javax.inject.Inject;

public class ProgramLevelEntryViewModel extends ProgramLevelBaseViewModel {
	/**
	 * All six strings are null until updateVisuals runs.
	 */
	private String mLastUpdatedText;
	private String mLevelText;
	private String mAttendanceRateDescription;
	private String mAcceptanceRateDescription;
	private String mDropRateDescription;
	private String mBenefitsHeader;

	@Inject
	public ProgramLevelEntryViewModel(Resources resources, DriverCache driverCache) {
		super(resources, driverCache);
	}

	private void setAttendanceRateDescription() {
		// The two strings are joined with no separator, so any spacing has to be part of the first
		// string.
		mAttendanceRateDescription = String.format(
			"%s%s",
			mResources.getString(R.string.program_level_entry_attendance_rate),
			mResources.getString(R.string.program_level_attendance_description));
	}

	private void setAcceptanceRateDescription() {
		mAcceptanceRateDescription = String.format(
			"%s%s",
			mResources.getString(R.string.program_level_entry_acceptance_rate),
			mResources.getString(R.string.program_level_acceptance_description));
	}

	private void setDropRateDescription() {
		mDropRateDescription = String.format(
			"%s%s",
			mResources.getString(R.string.program_level_entry_drop_rate),
			mResources.getString(R.string.program_level_drop_description));
	}

	private void setBenefitsHeader() {
		// The tier name fills the perks template, and the same name is bolded later in
		// getFormattedBenefitsHeader.
		mBenefitsHeader = mResources.getString(R.string.program_level_entry_perks_header, mCourierScore.getTierName());
	}

	@Bindable
	public String getLastUpdatedText() {
		return mLastUpdatedText;
	}

	private void setLastUpdatedText(DateTime localTierCalculationDate) {
		// A null calculation date shows the "unknown" string instead of a formatted date.
		String lastUpdatedDateString = localTierCalculationDate == null ?
				mResources.getString(R.string.program_level_last_updated_unknown) :
				TimeHelper.formatDate(localTierCalculationDate);
		mLastUpdatedText = mResources.getString(R.string.program_level_last_updated, lastUpdatedDateString);
		// generated data binding id of lastUpdatedText
		notifyPropertyChanged(133);
	}

	@Bindable
	public String getLevelText() {
		return mLevelText;
	}

	private void setLevelText(String tierName) {
		mLevelText = tierName;
		// generated data binding id of levelText
		notifyPropertyChanged(134);
	}

	public String getAttendanceRateDescription() {
		return mAttendanceRateDescription;
	}

	public SpannableStringBuilder getFormattedAttendanceRateDescription(Context context) {
		// The bold part is the same prefix string used to build the description, so it matches
		// from index 0.
		return boldSubString(context, getAttendanceRateDescription(), mResources.getString(R.string.program_level_entry_attendance_rate));
	}

	public String getAcceptanceRateDescription() {
		return mAcceptanceRateDescription;
	}

	public SpannableStringBuilder getFormattedAcceptanceRateDescription(Context context) {
		return boldSubString(context, getAcceptanceRateDescription(), mResources.getString(R.string.program_level_entry_acceptance_rate));
	}

	public String getDropRateDescription() {
		return mDropRateDescription;
	}

	public SpannableStringBuilder getFormattedDropRateDescription(Context context) {
		return boldSubString(context, getDropRateDescription(), mResources.getString(R.string.program_level_entry_drop_rate));
	}


	public String getBenefitsHeader() {
		return mBenefitsHeader;
	}

	public SpannableStringBuilder getFormattedBenefitsHeader(Context context) {
		// Bolds the first place the tier name occurs in the header, which may not be where the
		// template inserted it.
		return boldSubString(context, getBenefitsHeader(), mCourierScore.getTierName());
	}

	/**
	 * Bolds the first occurrence of subString. For example, with "abcde" and "cd", left is 2 and
	 * the span covers 2 to 4. A missing match gives left -1, which setSpan does not accept, and a
	 * null subString fails on indexOf. With INCLUSIVE_INCLUSIVE, text inserted at either edge of
	 * the span also becomes bold.
	 */
	private SpannableStringBuilder boldSubString(Context context, String originalString, String subString) {
		SpannableStringBuilder unavailableText = new SpannableStringBuilder(originalString);
		Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.scandiagh_bold);
		int left = unavailableText.toString().indexOf(subString);

		unavailableText.setSpan(
			new CustomTypeFaceSpanHelper("", boldTypeface),
			left,
			left + subString.length(),
			Spannable.SPAN_INCLUSIVE_INCLUSIVE
		);

		return unavailableText;
	}

	@Override
	public void updateVisuals() {
		setLevelText(mCourierScore.getTierName());
		setLastUpdatedText(mCourierScore.getLocalTierCalculationDate());
		setAcceptanceRateDescription();
		setAttendanceRateDescription();
		setDropRateDescription();
		setBenefitsHeader();
	}

	@Bindable
	public String getBlockReleaseTime() {
		// A lookup with no "Entry" tier yields null, which the base helpers turn into the "na"
		// string.
		CourierTier entryTier = mCourierScore.getTierByName("Entry");
		return mResources.getString(
			R.string.program_level_description_dynamic_block_release_time,
			getTierDayText(entryTier),
			getTierTimeText(entryTier));
	}
}

package com.garvotia.driver;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

import com.garvotia.driver.views.SpinnerButton;

/**
 * Binding adapters of the driver layouts. Resource ids of 0 clear what they set; colours named
 * "bindable" are colour resources, the others colour values.
 */
public class DataBindingAdapters {

    @BindingAdapter("src")
    public static void setSrc(ImageView view, @DrawableRes int drawableId) {
        view.setImageResource(drawableId);
    }

    @BindingAdapter("background")
    public static void setBackground(View view, @DrawableRes int drawableId) {
        view.setBackgroundResource(drawableId);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, @ColorInt int color) {
        view.setTextColor(color);
    }

    @BindingAdapter("bindableTextColor")
    public static void setBindableTextColor(TextView view, @ColorRes int colorId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    @BindingAdapter("bindableBackgroundColor")
    public static void setBindableBackgroundColor(View view, @ColorRes int colorId) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    @BindingAdapter("tint")
    public static void setTint(ImageView view, @ColorInt int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    @BindingAdapter("bold")
    public static void setBold(TextView view, boolean bold) {
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView view, @DrawableRes int drawableId) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(getDrawable(view, drawableId), drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter("drawableRight")
    public static void setDrawableRight(TextView view, @DrawableRes int drawableId) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], getDrawable(view, drawableId), drawables[3]);
    }

    @BindingAdapter("shouldSpin")
    public static void setShouldSpin(SpinnerButton view, boolean shouldSpin) {
        if (shouldSpin) {
            view.startSpinner();
        } else {
            view.stopSpinner();
        }
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, int height) {
        setLayoutHeight(view, (float) height);
    }

    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginStart")
    public static void setStartMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart((int) margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginTop")
    public static void setTopMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) margin;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginBottom")
    public static void setBottomMargin(View view, @DimenRes int marginId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = view.getResources().getDimensionPixelSize(marginId);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_constraintTop_toBottomOf")
    public static void setConstraintTopToBottomOf(View view, @IdRes int anchorId) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topToBottom = anchorId;
        view.setLayoutParams(params);
    }

    private static Drawable getDrawable(View view, @DrawableRes int drawableId) {
        return drawableId == 0 ? null : AppCompatResources.getDrawable(view.getContext(), drawableId);
    }
}

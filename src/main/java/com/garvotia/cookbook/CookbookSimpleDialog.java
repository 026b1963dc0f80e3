/*
 * The Builder gathers texts, an image, button options and a caller bundle, writes them into
 * fragment arguments and returns a new dialog fragment. onCreate reads those arguments back into
 * fields and picks the listener, with the parent fragment first, then the activity, else the no-op
 * listener. onCreateDialog then inflates the layout, chooses a horizontal or vertical button bar,
 * wires both buttons to the listener and builds a Material alert dialog with a set width and
 * corner size. A button click reports to the listener and then dismisses, while a cancel reports
 * onCancelled. The view getters need onCreateDialog to have run first, because binding and the
 * buttons are only assigned there.
 */
package com.garvotia.cookbook;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarVerticalBinding;
import com.garvotia.cookbook.databinding.CookbookLayoutSimpleDialogBinding;
import com.garvotia.cookbook.utils.ButtonProminence;
import com.garvotia.cookbook.utils.CookbookButtonUtils;

/**
 * The {@link Builder} is like {@link com.google.android.material.dialog.MaterialAlertDialogBuilder} in that
 * it creates a popup alert dialog.
 */
@SuppressWarnings("WeakerAccess")
public class CookbookSimpleDialog extends AppCompatDialogFragment {

    /**
     * Used as a sentinel: a button theme equal to this attribute is left as the layout has it, and
     * any other value is applied in onCreateDialog.
     */
    private static final int DEFAULT_BUTTON_THEME = R.attr.cookbookButtonTheme;
    /**
     * Argument keys shared by Builder.create, which writes them, and onCreate, which reads them,
     * so both sides must use the same key.
     */
    protected static final String ARG_TITLE = "title";
    @Deprecated
    protected static final String ARG_TITLE_CENTER = "titleCenter";
    protected static final String ARG_MESSAGE = "msg";
    /**
     * Stored as ints, where 1 means true and a missing key reads as 0, which means false.
     */
    protected static final String ARG_MESSAGE_CENTER = "msgCenter";
    protected static final String ARG_POS_TXT = "posText";
    protected static final String ARG_NEG_TXT = "negText";
    protected static final String ARG_IMG = "img";
    /**
     * Stored as enum constant names and parsed back with valueOf.
     */
    protected static final String ARG_NEG_TYPE = "negType";
    protected static final String ARG_BTN_DIR = "buttonDir";
    protected static final String ARG_POS_THEME = "posTheme";
    protected static final String ARG_NEG_THEME = "negTheme";
    protected static final String ARG_CANCELABLE = "cancelable";
    protected static final String ARG_BUNDLE = "bundle";

    /**
     * Assigned in onCreateDialog and null before that.
     */
    private CookbookLayoutSimpleDialogBinding binding;

    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence positiveText;
    protected CharSequence negativeText;
    protected Bundle bundle;
    protected int image;
    /**
     * Taken from whichever button bar onCreateDialog inflates, so they are null until then.
     */
    protected MaterialButton positiveButton;
    protected MaterialButton negativeButton;
    protected boolean messageCentered;
    protected boolean cancelable;
    /**
     * These defaults stay in place when the arguments lack the matching key.
     */
    protected ButtonProminence negativeButtonType = ButtonProminence.SECONDARY;
    protected ButtonLayoutDirection buttonLayoutDirection = ButtonLayoutDirection.VERTICAL;
    protected int positiveButtonTheme = DEFAULT_BUTTON_THEME;
    protected int negativeButtonTheme = DEFAULT_BUTTON_THEME;
    /**
     * Replaced in onCreate when a host implements the interface; it is never null, so callbacks
     * need no check.
     */
    @NonNull
    private DialogListener listener = DialogListener.NOOP;

    /**
     * Only onPositiveClicked has to be implemented, because the other two callbacks default to
     * doing nothing.
     */
    public interface DialogListener {
        @NonNull
        DialogListener NOOP = new NoOpDialogListener();

        /**
         * Called when the positive button is pressed
         * @param bundle bundle that was added with {@link Builder#setBundle(Bundle)}
         * @param tag tag used to show the {@link CookbookSimpleDialog}
         */
        void onPositiveClicked(Bundle bundle, String tag);

        /**
         * Called only when the negative button is pressed
         * @param bundle bundle that was added with {@link Builder#setBundle(Bundle)}
         * @param tag tag used to show the {@link CookbookSimpleDialog}
         */
        default void onNegativeClicked(Bundle bundle, String tag) {}

        /**
         * Called when the dialog is cancelled, either with the back button or a touch outside
         * (if cancelable).
         * Not called when clicking the negative button.
         * @param bundle bundle that was added with {@link Builder#setBundle(Bundle)}
         * @param tag tag used to show the {@link CookbookSimpleDialog}
         */
        default void onCancelled(Bundle bundle, String tag) {}
    }

    /**
     * Removes the inflated bar's own padding and background, so that inside the container the bar
     * adds neither.
     */
    private void clearViewPaddingAndBackground(View view) {
        view.setPadding(0, 0, 0, 0);
        view.setBackground(null);
    }

    @NonNull
    public FrameLayout getButtonContainer() {
        return binding.simpleDialogButtonContainer;
    }

    @NonNull
    public TextView getMessageTextView() {
        return binding.dialogMessage;
    }

    /**
     * Null until onCreateDialog has inflated a button bar.
     */
    public MaterialButton getNegativeButton() {
        return negativeButton;
    }

    public MaterialButton getPositiveButton() {
        return positiveButton;
    }

    @NonNull
    public TextView getTitleTextView() {
        return binding.dialogTitle;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on a back press or outside touch when the dialog is cancelable; the button handlers
        // call dismiss, which does not route through onCancel.
        super.onCancel(dialog);
        listener.onCancelled(bundle, getTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment wins over the activity when both implement the interface.
        if (getParentFragment() instanceof DialogListener) {
            listener = (DialogListener)getParentFragment();
        } else if (getActivity() instanceof DialogListener) {
            listener = (DialogListener)getActivity();
        }

        Bundle args = getArguments();
        // Without arguments the dialog is dismissed and the fields keep their defaults.
        if (args == null) {
            dismiss();
        } else {
            image = args.getInt(ARG_IMG);
            title = args.getCharSequence(ARG_TITLE);
            message = args.getCharSequence(ARG_MESSAGE);

            // The Builder writes 1 unless setMessageStartAligned was called, so a missing key
            // gives start alignment.
            messageCentered = args.getInt(ARG_MESSAGE_CENTER) == 1;
            positiveText = args.getCharSequence(ARG_POS_TXT);
            negativeText = args.getCharSequence(ARG_NEG_TXT);
            if(args.containsKey(ARG_NEG_TYPE)) {
                // valueOf throws if the stored name matches no constant.
                negativeButtonType = ButtonProminence.valueOf(args.getString(ARG_NEG_TYPE));
            }
            if (args.containsKey(ARG_BTN_DIR)) {
                buttonLayoutDirection = ButtonLayoutDirection.valueOf(args.getString(ARG_BTN_DIR));
            }
            // Falls back to the sentinel when the key is absent, which leaves that button's theme
            // alone.
            positiveButtonTheme = args.getInt(ARG_POS_THEME, DEFAULT_BUTTON_THEME);
            negativeButtonTheme = args.getInt(ARG_NEG_THEME, DEFAULT_BUTTON_THEME);

            cancelable = args.getInt(ARG_CANCELABLE) == 1;
            bundle = args.getBundle(ARG_BUNDLE);
            // The dialog does not exist yet at this point, so this only records the flag, which
            // onCreateDialog applies to the dialog it builds.
            setCancelable(cancelable);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = CookbookLayoutSimpleDialogBinding.inflate(inflater);
        // Only HORIZONTAL gets the horizontal bar; any other value gets the vertical one.
        if (buttonLayoutDirection == ButtonLayoutDirection.HORIZONTAL) {
            // Passing true attaches the bar to the button container, so it needs no separate
            // addView.
            CookbookLayoutButtonBarHorizontalBinding buttonBarHorizontalBinding = CookbookLayoutButtonBarHorizontalBinding.inflate(inflater, binding.simpleDialogButtonContainer, true);
            clearViewPaddingAndBackground(buttonBarHorizontalBinding.getRoot());
            positiveButton = buttonBarHorizontalBinding.cookbookButtonBarPrimaryButton;
            negativeButton = buttonBarHorizontalBinding.cookbookButtonBarSecondaryButton;
        } else {
            CookbookLayoutButtonBarVerticalBinding buttonBarVerticalBinding = CookbookLayoutButtonBarVerticalBinding.inflate(inflater, binding.simpleDialogButtonContainer, true);
            clearViewPaddingAndBackground(buttonBarVerticalBinding.getRoot());
            positiveButton = buttonBarVerticalBinding.cookbookButtonBarPrimaryButton;
            negativeButton = buttonBarVerticalBinding.cookbookButtonBarSecondaryButton;
        }
        // The theme overlay styles the dialog background that the corner size below is set on.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.Cookbook_ThemeOverlay_SimpleDialog_Background);
        builder.setView(binding.getRoot());

        binding.dialogTitle.setText(title);
        positiveButton.setText(positiveText);
        // The listener runs before dismiss, so it still sees the fragment's tag and caller bundle.
        positiveButton.setOnClickListener(v -> {
            listener.onPositiveClicked(bundle, getTag());
            dismiss();
        });
        // With the default theme attribute this call is skipped; any other attribute, such as a
        // custom button theme, is applied to the button.
        if (positiveButtonTheme != DEFAULT_BUTTON_THEME) {
            CookbookButtonUtils.applyTheme(positiveButton, positiveButtonTheme);
        }

        // A resource id of 0 means no image: the image view stays gone, as the layout has it.
        // Otherwise it shows the image.
        if (image != 0) {
            binding.dialogImage.setImageResource(image);
            binding.dialogImage.setVisibility(View.VISIBLE);
        }

        // Null or empty text hides the message view; otherwise links in the text become clickable
        // through LinkMovementMethod.
        if (TextUtils.isEmpty(message)) {
            binding.dialogMessage.setVisibility(View.GONE);
        } else {
            binding.dialogMessage.setText(message);
            binding.dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // With no negative text the button is hidden and gets no click listener, so
        // onNegativeClicked can never fire.
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
        }  else {
            negativeButton.setText(negativeText);
            CookbookButtonUtils.setProminence(negativeButton, negativeButtonType);
            negativeButton.setOnClickListener(v -> {
                listener.onNegativeClicked(bundle, getTag());
                dismiss();
            });
            if (negativeButtonTheme != DEFAULT_BUTTON_THEME) {
                // The prominence is passed together with the theme for the negative button.
                CookbookButtonUtils.applyTheme(negativeButton, negativeButtonTheme, negativeButtonType);
            }
        }

        // The message stays centered unless start alignment was requested.
        if (!messageCentered) {
            binding.dialogMessage.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }

        // The corner size is only set when the builder's background is a MaterialShapeDrawable;
        // other backgrounds keep their own shape.
        if (builder.getBackground() instanceof MaterialShapeDrawable) {
            float cornerSize = getResources().getDimension(R.dimen.cookbook_simple_dialog_corner_radius);
            ((MaterialShapeDrawable) builder.getBackground()).setCornerSize(cornerSize);
        }

        AlertDialog alertDialog = builder.create();
        // Cancel behaviour is set again on the new dialog, since setCancelable in onCreate ran
        // before any dialog existed.
        alertDialog.setCancelable(cancelable);
        alertDialog.setCanceledOnTouchOutside(cancelable);

        Window window = alertDialog.getWindow();
        if (window != null) {
            // The window width is set to the max-width dimension, converted to pixels.
            WindowManager.LayoutParams params = window.getAttributes();
            //noinspection ResourceType
            params.width = getResources().getDimensionPixelSize(R.dimen.cookbook_simple_dialog_max_width);
            window.setAttributes(params);
        }

        return alertDialog;
    }

    /**
     * Keeps the field and the outside-touch flag in step with the fragment's cancelable state;
     * before a dialog exists only the field and fragment flag change.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    @Deprecated
    public enum ButtonLayoutDirection {
        HORIZONTAL, VERTICAL
    }

    /**
     * Fields mirror the fragment arguments, with boolean options held as 0 or 1 ints, as they are
     * written into the bundle.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private int image;
        private Bundle bundle;
        private ButtonProminence negativeButtonType = ButtonProminence.SECONDARY;
        private ButtonLayoutDirection buttonLayoutDirection = ButtonLayoutDirection.VERTICAL;
        private int cancelable = 0;
        /**
         * Messages are centered unless setMessageStartAligned is called; of the two alignment
         * setters, the last one called wins.
         */
        private int centerMessageText = 1;
        private int positiveTheme = DEFAULT_BUTTON_THEME;
        private int negativeTheme = DEFAULT_BUTTON_THEME;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public CookbookSimpleDialog create() {
            // A message without a title moves into the title: for example, a null title and the
            // message "Delete?" give title "Delete?" and a null message, so the message view is
            // hidden.
            if ((title == null || title.length() == 0) && (message != null && message.length() > 0)) {
                title = message;
                message = null;
            }

            // This local bundle holds the arguments, while this.bundle is the caller's bundle,
            // nested under ARG_BUNDLE.
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_IMG, image);
            bundle.putCharSequence(ARG_TITLE, title);
            bundle.putCharSequence(ARG_MESSAGE, message);
            bundle.putCharSequence(ARG_POS_TXT, positiveText);
            bundle.putCharSequence(ARG_NEG_TXT, negativeText);
            bundle.putString(ARG_BTN_DIR, buttonLayoutDirection.name());
            bundle.putString(ARG_NEG_TYPE, negativeButtonType.name());
            bundle.putInt(ARG_POS_THEME, positiveTheme);
            bundle.putInt(ARG_NEG_THEME, negativeTheme);

            bundle.putInt(ARG_CANCELABLE, cancelable);
            bundle.putInt(ARG_MESSAGE_CENTER, centerMessageText);

            // The caller's bundle may be null, and the listener callbacks then receive null.
            bundle.putBundle(ARG_BUNDLE, this.bundle);

            CookbookSimpleDialog simpleDialog = new CookbookSimpleDialog();
            simpleDialog.setArguments(bundle);
            return simpleDialog;
        }

        /**
         * Bundle handed back to the {@link DialogListener} callbacks
         */
        @NonNull
        public Builder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        @NonNull
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable ? 1 : 0;
            return this;
        }

        /**
         * @param image drawable resource to be shown in dialog
         */
        @NonNull
        @Deprecated
        public Builder setImage(int image) {
            this.image = image;
            return this;
        }

        @NonNull
        @Deprecated
        public Builder setMessageCentered() {
            this.centerMessageText = 1;
            return this;
        }

        @NonNull
        public Builder setMessage(@StringRes int message) {
            // The resource is resolved at once with the builder's context and stored as text.
            this.message = context.getString(message);
            return this;
        }

        @NonNull
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }


        @NonNull
        @Deprecated
        public Builder setMessageStartAligned() {
            this.centerMessageText = 0;
            return this;
        }

        @NonNull
        public Builder setNegativeButtonTheme(@StyleRes int themeAttr) {
            this.negativeTheme = themeAttr;
            return this;
        }

        @NonNull
        public Builder setNegativeButton(@StringRes int negativeText) {
            this.negativeText = context.getString(negativeText);
            return this;
        }

        @NonNull
        public Builder setNegativeButton(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        @NonNull
        @Deprecated
        public Builder tertiaryNegativeButton() {
            negativeButtonType = ButtonProminence.TERTIARY;
            return this;
        }

        @NonNull
        public Builder setPositiveButtonTheme(@StyleRes int themeAttr) {
            this.positiveTheme = themeAttr;
            return this;
        }

        @NonNull
        @Deprecated
        public Builder horizontalButtons() {
            // Only the last call of horizontalButtons or verticalButtons counts.
            buttonLayoutDirection = ButtonLayoutDirection.HORIZONTAL;
            return this;
        }

        @NonNull
        @Deprecated
        public Builder verticalButtons() {
            buttonLayoutDirection = ButtonLayoutDirection.VERTICAL;
            return this;
        }

        @NonNull
        public Builder setPositiveButton(@StringRes int positiveText) {
            this.positiveText = context.getString(positiveText);
            return this;
        }

        @NonNull
        public Builder setPositiveButton(@NonNull CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        @NonNull
        @Deprecated
        public Builder setTitleCentered() {
            // Do nothing.
            return this;
        }

        @NonNull
        public Builder setTitle(@StringRes int title) {
            this.title = context.getString(title);
            return this;
        }

        @NonNull
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }
    }
}

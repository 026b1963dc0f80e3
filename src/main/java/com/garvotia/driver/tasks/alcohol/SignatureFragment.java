package com.garvotia.driver.tasks.alcohol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.ImageHelper;
import com.garvotia.driver.neon.photo.util.PhotoFile;

import java.io.File;

/**
 * Takes the diner's signature on a pad, with save and cancel buttons, and hands the saved signature
 * file to the hosting activity through SignatureListener. Save is enabled once something is signed.
 */
public class SignatureFragment extends Fragment {

  private static final String ARG_DELIVERY_ID = "delivery_id";

  public SignaturePad mSignaturePad;
  public View mCancelView;
  public View mSaveView;
  public TextView mSaveText;
  public int mEnabledTextColor;

  private SignatureListener listener;

  public interface SignatureListener {
    void onSignatureCancel();

    void onSignatureSave(File signature);
  }

  public static Fragment newInstance(String deliveryId) {
    SignatureFragment fragment = new SignatureFragment();
    Bundle args = new Bundle();
    args.putString(ARG_DELIVERY_ID, deliveryId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_signature, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * The cast throws ClassCastException if the host activity does not implement SignatureListener.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    listener = (SignatureListener) getActivity();
    setSaveEnabled(false);
    mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
      @Override
      public void onStartSigning() {
      }

      @Override
      public void onSigned() {
        setSaveEnabled(true);
      }

      @Override
      public void onClear() {
        setSaveEnabled(false);
      }
    });
    mCancelView.setOnClickListener(v -> listener.onSignatureCancel());
    mSaveView.setOnClickListener(v -> saveSignature());
  }

  private void setSaveEnabled(boolean enabled) {
    mSaveView.setEnabled(enabled);
    if (enabled) {
      mSaveText.setTextColor(mEnabledTextColor);
    }
  }

  /**
   * The signature is written as a PNG named after the delivery, as the newer signature screen names
   * its files. Nothing is handed on when the file can't be made.
   */
  private void saveSignature() {
    File file = PhotoFile.INSTANCE.createFile(requireContext().getApplicationContext(), "alcohol",
        requireArguments().getString(ARG_DELIVERY_ID) + "_alcohol_signature.png");
    if (file != null && ImageHelper.INSTANCE.bitmapToPngFile(mSignaturePad.getTransparentSignatureBitmap(), file) != null) {
      listener.onSignatureSave(file);
    }
  }
}

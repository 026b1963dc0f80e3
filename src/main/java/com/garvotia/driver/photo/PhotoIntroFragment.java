/*
 * Shows an intro screen offering to take a new profile photo or choose an existing one, and passes
 * either tap to the hosting activity through PhotoIntroListener. The full_screen argument set by
 * newInstance is read in onCreate and drives the rest of the setup. When it is false, the fragment
 * joins the options menu, titles the action bar, hides the trip-offers item, hides the top line
 * and halves the header image's top margin. Injection must fill tracker before onResume, which
 * logs a screen view on every resume.
 */
package com.garvotia.driver.photo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ProfilePhotoAnalyticsHelper;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class PhotoIntroFragment extends DaggerFragment {

    @BindView(R.id.b2b_top_line)
    View mTopLine;

    @BindView(R.id.headerImg)
    ImageView mHeaderImg;

    @BindView(R.id.take_photo)
    Button mTakePhoto;

    @BindView(R.id.choose_photo)
    TextView mChoosePhoto;

    @Inject
    ProfilePhotoAnalyticsHelper tracker;

    /**
     * False unless the arguments carry full_screen=true, and fixed once onCreate has run.
     */
    private boolean mFullScreen;
    private PhotoIntroListener mPhotoIntroListener;

    /**
     * The full-screen variant is the default.
     */
    public static PhotoIntroFragment newInstance(){
        return newInstance(true);
    }

    public static PhotoIntroFragment newInstance(boolean fullScreen){

        PhotoIntroFragment fragment = new PhotoIntroFragment();
        // No bundle is attached for the embedded case, so onCreate sees null arguments and
        // mFullScreen stays false.
        if(fullScreen){
            Bundle bundle = new Bundle();
            bundle.putBoolean("full_screen", true);
            fragment.setArguments(bundle);
        }

        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if(getArguments() != null){
            mFullScreen = getArguments().getBoolean("full_screen", false);
        }

        // Only the embedded variant asks for onCreateOptionsMenu callbacks.
        setHasOptionsMenu(!mFullScreen);
        // The host activity must implement PhotoIntroListener, or this cast throws
        // ClassCastException. The reference is stored so the click handlers set up in
        // onViewCreated can call it.
        mPhotoIntroListener = (PhotoIntroListener)getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Leaves a full-screen fragment's menu and action bar untouched even if a menu callback
        // still arrives.
        if (mFullScreen){
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity != null){
            // The host must be an AppCompatActivity, or this cast throws ClassCastException.
            ActionBar actionBar = ((AppCompatActivity)activity).getSupportActionBar();
            if (actionBar != null){
                actionBar.setTitle(getString(R.string.photo_intro_screen_title));
            }
        }

        // The host's menu may not contain this item, hence the null check before hiding it.
        MenuItem menuItem = menu.findItem(R.id.menu_item_trip_offers);
        if (null != menuItem) {
            menuItem.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressLint("InflateParams")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The four view fields stay null until the bind call below fills them from this layout.
        View root = inflater.inflate(R.layout.slh_fragment_photo_intro, null);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.sendTakeOrChoosePhotoScreenView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!mFullScreen){
            mTopLine.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mHeaderImg.getLayoutParams();
            // Only the top margin changes, and integer division rounds it down; for example 32px
            // becomes 16px and 5px becomes 2px. requestLayout applies the new margin.
            params.setMargins(params.leftMargin, params.topMargin/2,
                    params.rightMargin, params.bottomMargin);
            mHeaderImg.requestLayout();
        }

        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPhotoIntroListener.takePhoto();
            }
        });

        mChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPhotoIntroListener.choosePhoto();
            }
        });

    }

    public interface PhotoIntroListener{
        void takePhoto();
        void choosePhoto();
    }

    public abstract class Module {}
}

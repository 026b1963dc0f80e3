/*
 * Shows a confirmation screen for dropping one scheduled block, driven by a
 * PenalizedDropBlockViewModel that newInstance parcels into the arguments. onCreate reads that
 * model back and reattaches an application context, onCreateView inflates the data-binding layout
 * and binds the two buttons, and onViewCreated gives the layout its model and wires the buttons.
 * The drop button opens a non-cancelable reason dialog. Picking a reason logs an analytics event
 * for it, reports the block id to the ConfirmDropListener and closes the screen, while both "never
 * mind" paths log and only close it.
 */
package com.garvotia.driver.scheduling;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentPenalizedDropBlockBinding;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.SimpleListView;

import dagger.android.support.DaggerFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PenalizedDropBlockFragment extends DaggerFragment {

   private static final String KEY_VM = "key_vm";

   @Inject SchedulingAnalyticsHelper mSchedulingAnalyticsHelper;

   @BindView(R.id.drop_button)
   View mDropButton;

   @BindView(R.id.dismiss_button)
   View mDismissButton;

   private FragmentPenalizedDropBlockBinding binding;
   private PenalizedDropBlockViewModel viewModel;
   /**
    * Set only through setConfirmDropListener and not kept in the arguments, so a recreated
    * fragment has no listener until the host sets one again; confirmDrop then just closes the
    * screen.
    */
   private ConfirmDropListener confirmDropListener;
   /**
    * Kept so onDestroyView can dismiss a reason dialog that is still open when the view goes away.
    */
   private Dialog dropReasonDialog;

   public static PenalizedDropBlockFragment newInstance(PenalizedDropBlockViewModel penalizedDropBlockViewModel) {
      PenalizedDropBlockFragment penalizedDropBlockFragment = new PenalizedDropBlockFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable(KEY_VM, penalizedDropBlockViewModel);
      penalizedDropBlockFragment.setArguments(bundle);
      return penalizedDropBlockFragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Relies on the arguments set by newInstance; a fragment created any other way has none and
      // fails here.
      viewModel = getArguments().getParcelable(KEY_VM);
      // A view model rebuilt from its parcel has no context, which the warning getters read.
      viewModel.setContext(requireContext().getApplicationContext());
      setHasOptionsMenu(true);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
         // Assumes the host is an AppCompatActivity; any other FragmentActivity makes this cast
         // throw.
         ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
         if (actionBar != null) {
            actionBar.setTitle(R.string.drop_modal_title);
         }
      }
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_penalized_drop_block, container, false, null);

      View view = binding.getRoot();
      ButterKnife.bind(this, view);

      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Logged on every resume, so coming back to this screen counts as another view; which event
      // is logged follows the in-progress flag.
      if (viewModel.isDropBlockInProgressPenalty()) {
         mSchedulingAnalyticsHelper.logDropBlockInProgressConfirmationView();
      } else {
         mSchedulingAnalyticsHelper.logDropConfirmationView();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      binding.setPenalizedDropBlockViewModel(viewModel);

      mDropButton.setOnClickListener(v -> showReasonsDialog());
      // Logs the nevermind click with the block id and closes the screen without telling the
      // listener.
      mDismissButton.setOnClickListener(v -> {
         mSchedulingAnalyticsHelper.logDropBlockPenalizedNevermindClick(viewModel.getId());
         dismissSelf();
      });
   }

   @Override
   public void onDestroyView() {
      // Closes a still-open reason dialog before the view is torn down, so it does not outlive the
      // screen.
      if (dropReasonDialog != null) {
         dropReasonDialog.dismiss();
         dropReasonDialog = null;
      }
      super.onDestroyView();
   }

   public void setConfirmDropListener(@NonNull ConfirmDropListener confirmDropListener) {
      this.confirmDropListener = confirmDropListener;
   }

   private void confirmDrop() {
      // Once the fragment is no longer visible, a picked reason neither notifies the listener nor
      // closes anything.
      if (!isVisible()) return;

      if (confirmDropListener != null) {
         confirmDropListener.onConfirmDrop(viewModel.getId());
      }

      dismissSelf();
   }

   /**
    * Closes this screen by sending a back press to the host activity; does nothing once the
    * fragment is detached.
    */
   private void dismissSelf() {
      ComponentActivity activity = getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }
   }

   private void showReasonsDialog() {
      Context context = getContext();
      if (context == null) return;

      Resources res = context.getResources();
      // The list shows a string array resource, while the click handler below matches the tapped
      // text against separate string resources.
      final List<String> reasons = Arrays.asList(res.getStringArray(R.array.penalty_drop_reasons));
      SimpleListView simpleListView = new SimpleListView(getContext(), null, R.style.Cookbook_Type_Copy_Lead);
      simpleListView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.list_item_simple, reasons));

      // Not cancelable, so the user must pick a reason or press the negative button, which logs a
      // cancel and closes the whole drop screen, not just the dialog.
      dropReasonDialog = new GHDialog.Builder(getContext())
         .setTitle(R.string.drop_modal_reason_title)
         .setView(simpleListView)
         .setCancelable(false)
         .setNegativeButton(R.string.drop_modal_nvm_btn, (dialog, which) -> {
            mSchedulingAnalyticsHelper.logDropBlockReasonCancel(viewModel.getId());
            dropReasonDialog.dismiss();
            dismissSelf();
         })
         .show();

      // Log the chosen reason, then drop the block
      simpleListView.setOnItemClickListener((parent, view, position, id) -> {
         String reason = (String) simpleListView.getItemAtPosition(position);
         // Matching is by exact text, so an array entry equal to none of the four reason strings
         // is logged as other; e.g. tapping the entry equal to the weather string logs the weather
         // event, then the drop is confirmed.
         if (res.getString(R.string.drop_modal_reason_vehicle).equals(reason)) {
            mSchedulingAnalyticsHelper.logDropBlockReasonVehicle(viewModel.getId());
         } else if (res.getString(R.string.drop_modal_reason_emergency).equals(reason)) {
            mSchedulingAnalyticsHelper.logDropBlockReasonEmergency(viewModel.getId());
         } else if (res.getString(R.string.drop_modal_reason_weather).equals(reason)) {
            mSchedulingAnalyticsHelper.logDropBlockReasonWeather(viewModel.getId());
         } else if (res.getString(R.string.drop_modal_reason_not_well).equals(reason)) {
            mSchedulingAnalyticsHelper.logDropBlockReasonIll(viewModel.getId());
         } else {
            mSchedulingAnalyticsHelper.logDropBlockReasonOther(viewModel.getId());
         }
         // The dialog is closed first because confirmDrop may close the screen right after.
         dropReasonDialog.dismiss();
         confirmDrop();
      });
   }

   /**
    * Receives the id of a block whose drop the user confirmed; it is called before the screen
    * closes.
    */
   public interface ConfirmDropListener {
      void onConfirmDrop(final String blockId);
   }

   public abstract class Module {
      public abstract PenalizedDropBlockFragment contributeInjector();
   }
}

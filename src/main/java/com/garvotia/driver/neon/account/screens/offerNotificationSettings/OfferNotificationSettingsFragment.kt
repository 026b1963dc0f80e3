/*
 * Hosts the offer notification settings Compose screen inside an MVI fragment and connects it to
 * an injected model. User actions in the screen become intents published to the model. The base
 * class then calls render with each new state, and a pending sound event in that state is played
 * through the injected audio player. The model, state class and initial UI state reach the base
 * class through the overridden properties.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember

import com.garvotia.driver.helpers.AudioPlayer
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsIntent
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsModel
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsScreen
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsState
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsUiState
import com.garvotia.localbookbook.ThemedComposeView

import dagger.android.ContributesAndroidInjector

import javax.inject.Inject

import kotlin.reflect.KClass

@ExcludeFromJacocoGeneratedReport
public class OfferNotificationSettingsFragment :
    MviDaggerComposeFragment<OfferNotificationSettingsState, OfferNotificationSettingsIntent,
    OfferNotificationSettingsUiState>() {
  /**
   * Both lateinit fields are filled by Dagger injection; reading either before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  public lateinit var offerNotificationSettingsModel: OfferNotificationSettingsModel

  @Inject
  public lateinit var audioPlayer: AudioPlayer

  @Suppress("NewApi")
  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return requireContext().ThemedComposeView {
      OfferNotificationSettingsScreen(
        uiState = mutableUiState,
        onIntent = remember(this) {
          { intent: OfferNotificationSettingsIntent -> offerNotificationSettingsModel.publish(intent) }
        }
      )
    }
  }

  public override fun render(state: OfferNotificationSettingsState) {
    // The base render runs first, so its handling of the state happens before any sound is played.
    super.render(state)
    // Sound plays only when playSound is non-null and deliver returns a non-null event.
    state.playSound?.deliver()?.let { soundEvent ->
      audioPlayer.playAudio(soundEvent.soundResource)
    }
  }

  public override val model: OfferNotificationSettingsModel
      get() = offerNotificationSettingsModel

  public override val stateType: KClass<OfferNotificationSettingsState>
      get() = OfferNotificationSettingsState::class

  public override val initialUiState: OfferNotificationSettingsUiState
      get() = OfferNotificationSettingsUiState()

  @dagger.Module
  public abstract class Module {
    @ContributesAndroidInjector
    public abstract fun contributeInjector(): OfferNotificationSettingsFragment
  }
}

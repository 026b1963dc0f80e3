/*
 * Supplies the fullscreen-message repository to AbstractMviDaggerFragment instances for any state
 * and intent types. create wraps a provider in an injector. injectMembers asks that provider for a
 * repository on each call and writes it through the static setter.
 */
package com.garvotia.driver.neon;

import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository;
import com.garvotia.mvi.intent.MviIntent;
import com.garvotia.mvi.model.MviState;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public final class AbstractMviDaggerFragment_MembersInjector<
	S extends MviState, 
	I extends MviIntent> 
		implements MembersInjector<AbstractMviDaggerFragment<S, I>> {

	@SuppressWarnings("SameParameterValue")
	public static <S extends MviState, I extends MviIntent> MembersInjector<AbstractMviDaggerFragment<
		S,
		I>> create(
		Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider) {
		return new AbstractMviDaggerFragment_MembersInjector<>(messageRepositoryProvider);
	}

	// Static so other injectors can set this field on the same instance without holding a
	// provider; it assigns directly and does no null check.
	@SuppressWarnings("SameParameterValue")
	public static <S extends MviState, I extends MviIntent> void injectMessageRepository(
		AbstractMviDaggerFragment<S, I> instance,
		IFullscreenMessageCallbackRepository messageRepository) {
		instance.messageRepository = messageRepository;
	}

	public final Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider;

	@SuppressWarnings("SameParameterValue")
	public AbstractMviDaggerFragment_MembersInjector(
		Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider) {
		this.messageRepositoryProvider = messageRepositoryProvider;
	}

	// Calls get once per injected fragment, so whether fragments share one repository depends on
	// the provider.
	@Override
	public void injectMembers(AbstractMviDaggerFragment<S, I> instance) {
		injectMessageRepository(instance, messageRepositoryProvider.get());
	}
}

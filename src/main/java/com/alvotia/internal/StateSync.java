package com.alvotia.internal;

public abstract class StateSync {
	public static void requestRefresh(SdkController controller) {
		controller.getDispatcher().post(() -> syncState(controller));
	}

	// Applies the current state and fires the matching callback when the enabled flag flips.
	public static void syncState(SdkController controller) {
		boolean wasEnabled = controller.isEnabled();
		controller.applyState(controller.currentState());
		if (wasEnabled != controller.isEnabled()) {
			if (controller.isEnabled()) {
				controller.onEnabled();
			} else {
				controller.onDisabled();
			}
		}
	}

	public static void flush(SdkController controller) {
		controller.flush();
	}
}

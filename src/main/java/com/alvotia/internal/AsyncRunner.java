/*
 * Runs or schedules a SessionController's work only while its store is not a NoOpHolder.
 * postDelayed gives the config a task delayed by 500 ms that checks the store again when it fires.
 * tryPost posts at once and returns whether it did.
 */
package com.alvotia.internal;

public abstract class AsyncRunner {
	public static final void postDelayed(SessionController controller, InterruptibleTask block) {
		ControllerState state = controller.getStore();
		if (!(state instanceof NoOpHolder)) {
			controller.getConfig().postDelayed(500L, () -> runIfAllowed(controller, block));
		}
	}

	public static final boolean tryPost(SessionController controller, InterruptibleTask block) {
		ControllerState state = controller.getStore();
		if (!(state instanceof NoOpHolder)) {
			controller.getConfig().post(block);
			return true;
		} else {
			return false;
		}
	}

	public static final void runIfAllowed(SessionController controller, InterruptibleTask block) throws InterruptedException {
		ControllerState state = controller.getStore();
		if (!(state instanceof NoOpHolder)) {
			block.run();
		}
	}
}

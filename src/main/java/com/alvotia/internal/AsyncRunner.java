package com.alvotia.internal;

public abstract class AsyncRunner {
	public static final void postDelayed(SessionController controller, TaskRunnable block) {
		ControllerState state = controller.getStore();
		if (!(state instanceof DisabledState)) {
			controller.getConfig().postDelayed(500L, new mT$$ExternalSyntheticLambda0(6, controller, block));
		}
	}

	public static final boolean tryPost(SessionController controller, TaskRunnable block) {
		ControllerState state = controller.getStore();
		if (!(state instanceof DisabledState)) {
			controller.getConfig().post(block);
			return true;
		} else {
			return false;
		}
	}

	public static final void runIfAllowed(SessionController controller, TaskRunnable block) throws InterruptedException {
		ControllerState state = controller.getStore();
		if (!(state instanceof DisabledState)) {
			block.run();
		}
	}
}

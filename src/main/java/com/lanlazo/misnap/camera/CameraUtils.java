package com.lanlazo.misnap.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.lanlazo.misnap.params.CameraParamMgr;

import java.util.List;

public class CameraUtils {

	/**
	 * This is 307200 pixels. The aspect-ratio pass below never picks a size smaller than this.
	 */
	private final static int minLumaSizeRequirement = 640 * 480;
	/**
	 * Compared against a size's height, and only in video mode.
	 */
	private final static int minDeviceWidth = 600;

	/**
	 * Determines the orientation of the calling device
	 * @param context Context of the calling activity
	 * @param cameraId the device's camera ID
	 * @return the default orientation of the camera
	 */
	public int getCameraDisplayOrientation(Context context, int cameraId) {

		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);

		final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		int rotation = windowManager.getDefaultDisplay().getRotation();

		int degrees;
		// Any unrecognised rotation value is treated as 0.
		switch (rotation) {

			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
			case Surface.ROTATION_0:
			default:
				degrees = 0;
				break;
		}

		// Back camera example: sensor at 90 with the display at 0 gives 90. Adding 360 keeps the
		// difference non-negative before the modulo.
		int result;
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

			// Example: a front sensor at 270 with the display at 90 gives (270 + 90) % 360 = 0,
			// and the mirror step keeps 0. With the display at 0 it gives 270, which mirrors to
			// 90.
			result = (cameraInfo.orientation + degrees) % 360;
			// compensate the mirror
			result = (360 - result) % 360;

		} else {

			// back-facing
			result = (cameraInfo.orientation - degrees + 360) % 360;

		}

		return result;
	}

	/**
	 * Iterates through the list of available capture sizes and identifies the one that fits
	 * all configured requirements
	 * @param requestedWidth width that was requested by the user
	 * @param requestedHeight height that was requested by the user
	 * @param cameraParamMgr instance of the capture activity's parameter management class
	 * @param cameraV1 instance of the V1Camera, altered depending on the limitations of the device
	 * @param orderedSizes list of available camera dimensions, in their physical ordering
	 * @param hasHighResCamera does the device have a high resolution camera
	 * @param hasLowResCamera does the device have a low resolution camera
	 * @param requirements the capture mode's requrements, used to determine the minimum preview size
	 * @return the image size that meets all of the requirements
	 */
	public CameraSize getLargestSize(int requestedWidth, int requestedHeight, CameraParamMgr cameraParamMgr, IFrameGenerator cameraV1, List<CameraSize> orderedSizes, boolean hasHighResCamera, boolean hasLowResCamera, ICameraRequirements requirements) {

		// The high-res flag takes precedence over the low-res flag. Both return the requirement's
		// dimensions without looking at orderedSizes.
		if (hasHighResCamera) {
			return requirements.getHighResDimensions();
		}

		if (hasLowResCamera) {
			return requirements.getLowResDimensions();
		}

		CameraSize smallestPreviewSize = null;

		// If we don't get a list of size camera requirements, this is going to fail
		if (orderedSizes == null || orderedSizes.size() == 0) {
			return null;
		}

		// Find an image dimension that matches the aspect ratio of the requested bounds.
		// If no size meets that spec, find the image dimension that is closest in aspect to the original bounds.
		double rotatedRequestedAspectRatio = (double) requestedWidth / (double) requestedHeight; // aspect ratio of the view window
		// Starting at MAX_VALUE makes the disparity test pass for the first size that meets the
		// pixel minimum, given a finite requested aspect ratio.
		double bestAspectRatioFromOrderedSizes = Double.MAX_VALUE; // preset to a starting condition
		int bestLumaFromOrderedSizes = minLumaSizeRequirement; // preset to a starting condition

		// Iterate through the list of acceptable capture sizes, storing the ones that meet the minimum requirements
		for (CameraSize candidateCameraSize : orderedSizes) {

			// Example: a 1920x1080 request gives 1.777..., so 1280x720 matches exactly while
			// 640x480 (1.333...) does not.
			double candidateAspectRatio = (double) candidateCameraSize.width / (double) candidateCameraSize.height;
			double candidateAbsoluteAspectDisparity = Math.abs(rotatedRequestedAspectRatio - candidateAspectRatio); // minimum disparity is what we're looking for
			int candidateTotalLuma = candidateCameraSize.width * candidateCameraSize.height; // largest total luma is good too

			// If we match the aspect ratio exactly, or we have a smaller aspect delta, and meet the min luma
			// Let's remember this and see if there's a better one (by this metric, later)
			if ((rotatedRequestedAspectRatio == candidateAspectRatio //
					&& rotatedRequestedAspectRatio == bestAspectRatioFromOrderedSizes //
					&& candidateTotalLuma > bestLumaFromOrderedSizes) // and candidate size is larger than the current exact match
					|| (rotatedRequestedAspectRatio == candidateAspectRatio //
							&& rotatedRequestedAspectRatio != bestAspectRatioFromOrderedSizes //
							&& candidateTotalLuma >= minLumaSizeRequirement) // same check ( only enter if missed prev) and meets min luma size requirement
					|| (candidateAbsoluteAspectDisparity < Math.abs(rotatedRequestedAspectRatio - bestAspectRatioFromOrderedSizes) //
							&& candidateTotalLuma >= minLumaSizeRequirement)) {

				// Together, the first two clauses accept the first exact aspect match that meets the
				// pixel minimum and then any larger exact match, so among exact matches the largest
				// wins. Any other size wins only by being strictly closer in aspect.
				smallestPreviewSize = candidateCameraSize;
				bestAspectRatioFromOrderedSizes = candidateAspectRatio;
				bestLumaFromOrderedSizes = candidateTotalLuma;
			}
		}

		// If the selection resulted in no best
		if (smallestPreviewSize == null) {

			// Use the largest size that fits within the requested dimensions
			for (CameraSize candidateCameraSize : orderedSizes) {

				// We want to avoid any chance of us making a preview surface size that's smaller
				// than our min requirement, and also smaller than our preview
				// it's possible for image resources to be smaller, we want to match up with MINIMUM FRAME size
				// sooo we check against the FRAME dimensions honestly
				if (candidateCameraSize.width <= requestedWidth && candidateCameraSize.height <= requestedHeight) {

					int luma = candidateCameraSize.width * candidateCameraSize.height;
					// With a finite requested aspect ratio, this pass runs only when no size
					// reaches 640*480 pixels. The first size that fits inside the requested bounds
					// is taken because smallestPreviewSize is still null.
					if (smallestPreviewSize == null || (candidateCameraSize.width > smallestPreviewSize.width || candidateCameraSize.height > smallestPreviewSize.height) && luma > bestLumaFromOrderedSizes) {
						smallestPreviewSize = candidateCameraSize;
						bestLumaFromOrderedSizes = luma;

					}
				}
			}
		}

		// A found size too small for video mode is rejected; with no size found and only one option, use that option.
		if (smallestPreviewSize != null) {
			// In video mode, a size under 600 pixels high is dropped and null is returned, even
			// when it is the only entry in orderedSizes.
			if (minDeviceWidth > smallestPreviewSize.height && cameraParamMgr.isCurrentModeVideo()) {
				smallestPreviewSize = null;
			}
		} else if (orderedSizes.size() == 1) {
			// Reached only when both passes found nothing. A single offered size is then used
			// regardless of its aspect ratio or pixel count.
			return orderedSizes.get(0);
		}

		return smallestPreviewSize;
	}

	/**
	 * Sets the correct camera display orientation based on the value returned in
	 * getCameraDisplayOrientation.
	 * @param context Context of the calling activity
	 * @param cameraV1 instance of the V1Camera, altered depending on the limitations of the device
	 * @param cameraId the device's camera ID
	 */
	public void setCameraDisplayOrientation(Context context, IFrameGenerator cameraV1, int cameraId) {
		cameraV1.setDisplayOrientation(getCameraDisplayOrientation(context, cameraId));
	}
}

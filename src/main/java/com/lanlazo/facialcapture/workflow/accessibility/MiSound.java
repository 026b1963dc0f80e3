/*
 * Holds a single constant Uri parsed from a fixed file path.
 */
package com.lanlazo.facialcapture.workflow.accessibility;

import android.net.Uri;

public abstract class MiSound {

    public static final Uri cameraClickUri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
}

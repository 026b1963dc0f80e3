// Stand-in for Mapbox Navigation UI's InstructionView (not served by any registry): the banner of
// turn instructions. With no navigation session there are no instructions, so it stays empty.
package com.mapbox.navigation.ui.instruction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InstructionView extends FrameLayout {

    public InstructionView(Context context) {
        super(context);
    }

    public InstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the BlurView library (not served by the registry). The project never calls
 * setupWith, so the library's view acts as a plain container: this one is a FrameLayout.
 */
public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

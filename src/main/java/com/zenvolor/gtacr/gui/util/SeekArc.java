package com.zenvolor.gtacr.gui.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The speedometer's arc: the SeekArc library's arc as a 270° dial, open at the bottom, that fills
 * with the speed up to 200 km/h. It only shows; it takes no touch input.
 */
public class SeekArc extends com.triggertrap.seekarc.SeekArc {
    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs, 135, 270, 200);
    }
}

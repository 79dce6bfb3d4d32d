package com.zenvolor.gtacr.gui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speedometer's arc: a 270° dial, open at the bottom, that fills with the speed. It only
 * shows; it takes no touch input.
 */
public class SeekArc extends View {
    /** The dial's scale in km/h; a higher speed fills it. */
    private static final int MAX = 200;
    private static final float START_ANGLE = 135;
    private static final float SWEEP = 270;

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(0xFF3A3F4A);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(0xFFE0A31B);
    }

    public void setProgress(int value) {
        progress = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, track);
        canvas.drawArc(bounds, START_ANGLE, SWEEP * progress / MAX, false, arc);
    }
}

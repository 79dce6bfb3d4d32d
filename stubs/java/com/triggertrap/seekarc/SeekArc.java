package com.triggertrap.seekarc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the SeekArc library (not served by the registry): an arc that shows a progress, a
 * full circle of 0..100 from the top, with only the members the project calls.
 */
public class SeekArc extends View {
    private final float startAngle;
    private final float sweep;
    private final int max;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public SeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, -90, 360, 100);
    }

    /** An arc of sweep degrees from startAngle (0 is three o'clock), filled up to max. */
    protected SeekArc(Context context, AttributeSet attrs, float startAngle, float sweep, int max) {
        super(context, attrs);
        this.startAngle = startAngle;
        this.sweep = sweep;
        this.max = max;
        float width = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(0xFF3A3F4A);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(0xFFE0A31B);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        progress = Math.max(0, Math.min(max, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, startAngle, sweep, false, track);
        canvas.drawArc(bounds, startAngle, sweep * progress / max, false, arc);
    }
}

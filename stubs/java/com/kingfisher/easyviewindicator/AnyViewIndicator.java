package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the easy-recyclerview-indicator library's AnyViewIndicator (not served by the
 * registry): a row of dots, one per item, the current one lit.
 */
public class AnyViewIndicator extends LinearLayout {
    private int currentPosition;

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItemCount(int count) {
        removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        setCurrentPosition(currentPosition);
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x55FFFFFF);
        }
    }
}

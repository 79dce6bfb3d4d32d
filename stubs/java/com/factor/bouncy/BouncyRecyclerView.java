package com.factor.bouncy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Bouncy library's RecyclerView (not served by the registry). The project uses
 * only the RecyclerView it extends; the bounce at the list's ends is left out.
 */
public class BouncyRecyclerView extends RecyclerView {
    public BouncyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

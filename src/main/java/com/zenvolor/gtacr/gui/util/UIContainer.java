package com.zenvolor.gtacr.gui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Holds pages by number and shows one at a time. addLayout builds a page's view at once, so the
 * page can take data before it is first shown; setCurrentLayout closes the current page and shows
 * the asked one, calling its onLayoutShown even when it is already current.
 */
public class UIContainer extends FrameLayout {
    private final SparseArray<UILayout> layouts = new SparseArray<>();
    private UILayout current;

    public UIContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayout(int id, UILayout layout) {
        layout.setContext(getContext());
        addView(layout.onCreateView(LayoutInflater.from(getContext()), this));
        layout.getView().setVisibility(GONE);
        layouts.put(id, layout);
    }

    public void setCurrentLayout(int id) {
        if (current != null) {
            current.onLayoutClose();
            current.getView().setVisibility(GONE);
        }
        current = layouts.get(id);
        current.getView().setVisibility(VISIBLE);
        current.onLayoutShown();
    }
}

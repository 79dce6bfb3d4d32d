package com.zenvolor.gtacr.gui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a UIContainer. The container gives the page its context before onCreateView, builds
 * the page's view once when it is added, and calls onLayoutShown and onLayoutClose as it switches
 * pages.
 */
public abstract class UILayout {
    private Context context;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** The root view onCreateView returned. */
    public abstract View getView();

    public abstract void onLayoutShown();

    public abstract void onLayoutClose();

    /** The container's context; already set while onCreateView runs. */
    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        this.context = context;
    }
}

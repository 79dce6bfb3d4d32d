package com.zenvolor.gtacr.core;

import com.nvidia.devtech.NvEventQueueActivity;

/**
 * The game screen that MainActivity's Play opens when the game files are present.
 */
public class GTASA extends NvEventQueueActivity {
    static {
        System.loadLibrary("GTASA");
    }
}

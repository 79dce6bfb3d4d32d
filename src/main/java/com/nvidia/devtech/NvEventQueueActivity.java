package com.nvidia.devtech;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The game screen's base: it hosts the engine's surface and the in-game GUI.
 */
public class NvEventQueueActivity extends AppCompatActivity {
}

package com.zenvolor.gtacr.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nvidia.devtech.NvEventQueueActivity;

import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GTASATest {
    @Test
    public void gameScreenReachesTheEngine() throws Exception {
        GTASA game = GameScreen.open();
        assertSame(game, NvEventQueueActivity.getInstance());

        game.sendCommand("/tun".getBytes("windows-1251"));
        assertEquals("sendCommand /tun", EngineLog.lines().get(EngineLog.lines().size() - 1));
    }
}

package com.dortato.supervisor;

import android.app.Activity;

import org.junit.Test;

/**
 * The start command (README): the backend stand-in, the app launched from its launcher entry under
 * Robolectric, and the first screen it settles on, printed with its texts.
 */
public class Start extends AppTestBase {
    @Test
    public void start() {
        Activity splash = launchApp();
        Activity screen = follow(splash);
        settle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}

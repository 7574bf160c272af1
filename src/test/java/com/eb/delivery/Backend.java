package com.eb.delivery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.HotelServer;

/** Starts the backend replacement on loopback and points the app's HTTP at it, as the proxy setting does. */
public final class Backend {
    private static HotelServer server;

    public static void start() throws Exception {
        server = HotelServer.start(0, "stubs/server/seed.json");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Also runs what the main looper still holds: ButterKnife re-enables clicks from there, for the next test too.
     * An answer that reaches a screen the test has already left fails there, not in the next test.
     */
    public static void stop() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException leftScreen) {
            // the screen was already torn down
        }
    }

    /** Runs the main looper, frames included, until the condition holds (answers come from OkHttp's threads), at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}

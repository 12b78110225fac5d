package com.ralterix.android.health;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.HealthServer;

/** Base of the tests: the server stand-in runs in-process on a free port and the app's "host" points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected HealthServer server;

    @Before
    public void startServer() throws Exception {
        server = new HealthServer();
        GlobalContext.INSTANCE.get().setProperty("host", server.start(0));
    }

    @After
    public void stopAll() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Lets the clock pass, so that a debounced view takes the next tap. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

/*
 * Captures the launcher screen as it appears at start, once as an indented view tree and once as a
 * PNG, while a local HealthServer answers the app's requests. The server is started first and its
 * address is stored as the Koin "host" property, so the activity built afterwards talks to it. The
 * server is stopped after both files are written.
 */
package com.ralterix.android.health;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.android.health.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.koin.core.context.GlobalContext;
import server.HealthServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The app's start (README): runs the launcher activity under Robolectric, with the server
 * stand-in running, and writes what the screen shows to target/start/screen.txt (view tree) and
 * target/start/screen.png.
 * Not part of the test run; started with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        HealthServer server = new HealthServer();
        // Port 0 takes any free port; start returns the address that is stored as host.
        GlobalContext.INSTANCE.get().setProperty("host", server.start(0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // The output folder comes from the app.target system property and falls back to target.
        File out = new File(System.getProperty("app.target", "target"), "start");
        out.mkdirs();
        try (PrintWriter tree = new PrintWriter(new File(out, "screen.txt"), "UTF-8")) {
            dump(root, "", tree);
        }
        // The bitmap matches the decor view, which with w360dp-h640dp at xhdpi (2x) is 720 by 1280
        // px; native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("The start screen is in " + out.getAbsolutePath());
        server.stop();
    }

    /**
     * Prints one line per shown view, indenting children two spaces per level; a view that is not
     * shown is skipped along with all its children.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        if (!view.isShown()) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}

/*
 * Walks the app's screens from the launcher intent onward. Runner decides once which Application
 * Robolectric builds. start() then loops: it builds the activity for the current intent, lets the
 * main looper run, and writes the activity's view tree as text (plus a PNG when the window has a
 * size). It takes the next activity the app started, or, if none was started, taps the view named
 * in CLICKS and waits for one. The loop ends after MAX_SCREENS screens, when no next intent
 * appears, or when an intent names a class that does not load.
 */
package com.quanorel.player.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.junit.runners.model.InitializationError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

/**
 * The start command (see README): Robolectric creates the Application named in the manifest, then this
 * launches the launcher intent as Android would, lets the main looper run, and follows every activity that
 * the app starts. For each one that comes to the front it writes NN-Name.txt (the visible views) and
 * NN-Name.png into target/start/. Where a page waits for the user, the view named for it in start.clicks
 * (Page=view_id, comma-separated) is tapped, as a user would. Not a test: surefire runs it only when asked with
 * -Dtest=AppStart.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Read from system properties once, when the class loads. Integer.getInteger and Long.getLong
     * fall back to 8 screens and 10 seconds when the property is unset or not a number.
     */
    static final int MAX_SCREENS = Integer.getInteger("start.screens", 8);
    static final long SECONDS_PER_SCREEN = Long.getLong("start.seconds", 10);
    /**
     * Pairs are keyed by the activity's simple class name and give a view's resource id name.
     */
    static final String CLICKS = System.getProperty("start.clicks",
            "LanguageSelectActivity=btnGoOn,AddUrlActivity=view_add_url_bg");

    /** Robolectric's runner, falling back to a plain Application while the manifest's one is not in the build. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // Binds GlobalConfigProvider to globalConfig, so this runner's default Config comes
            // from that method instead of the default provider.
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
        }

        static Config globalConfig() {
            try {
                // If the class loads, the empty Config leaves the manifest's Application in place;
                // otherwise android.app.Application is set explicitly.
                Class.forName(APPLICATION);
                return new Config.Builder().build();
            } catch (ClassNotFoundException e) {
                return new Config.Builder().setApplication(Application.class).build();
            }
        }
    }

    /**
     * Used both by Runner, to choose the Application, and by start, to check which one was built.
     */
    static final String APPLICATION = "com.quanorel.player.iptv.IPTVApp";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (!app.getClass().getName().equals(APPLICATION)) {
            System.out.println("start: " + APPLICATION + " is not in the build yet; stopping at the Application");
            return;
        }
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // The same intent a launcher would send; if it is null, the loop below never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // n numbers the output files and caps the walk at MAX_SCREENS screens.
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + name + " is not in the build yet; stopping here");
                return;
            }
            // setup() takes the activity through create, start, resume and visible before the
            // looper runs.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Advances the main looper's clock by SECONDS_PER_SCREEN, so that delayed posts due
            // within that time (such as a timed move to the next page) run now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SECONDS_PER_SCREEN));
            // For example, n = 1 gives the base name "01-" followed by the activity's simple name,
            // with .txt and .png added by dump.
            dump(activity, new File(out, String.format("%02d-%s", n, type.getSimpleName())));
            // Takes the earliest intent the app has started and not yet handed out. A page that
            // moves on by itself needs no tap.
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = tap(activity, app);
            }
        }
    }

    /** Taps the view that start.clicks names for this page, if any, and returns the activity that it starts. */
    static Intent tap(Activity activity, Application app) {
        // Entries without exactly one "=" are skipped, and only the entry for this activity's
        // simple name counts.
        for (String pair : CLICKS.split(",")) {
            String[] pageAndView = pair.split("=");
            if (pageAndView.length == 2 && pageAndView[0].equals(activity.getClass().getSimpleName())) {
                // getIdentifier gives 0 for an unknown name, and findFirstViewById can still give
                // null if this layout has no such view; either way nothing is tapped.
                int id = activity.getResources().getIdentifier(pageAndView[1], "id", activity.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                if (view != null) {
                    System.out.println("start: tap " + pageAndView[1] + " on " + pageAndView[0]);
                    view.performClick();
                    // The page may answer from a database thread: wait for it in real time too.
                    for (int i = 0; i < 50; i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                        Intent started = shadowOf(app).getNextStartedActivity();
                        if (started != null) {
                            return started;
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            // An interrupt gives null, which ends the walk in start.
                            return null;
                        }
                    }
                    // Nothing was started after all 50 rounds, so the walk ends here.
                    return null;
                }
            }
        }
        return null;
    }

    /** Writes the visible views of the activity as text (.txt) and, where Robolectric draws, a picture (.png). */
    static void dump(Activity activity, File base) throws Exception {
        // Starts from the decor view, so the dump covers the whole window and not just the content
        // layout.
        View root = activity.getWindow().getDecorView();
        // try-with-resources closes and flushes the text file before the picture is drawn.
        try (PrintWriter text = new PrintWriter(base.getPath() + ".txt")) {
            text.println(activity.getClass().getName());
            describe(root, "", text);
        }
        // A zero width or height means the window was never measured, and createBitmap would
        // throw, so only the text dump is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        System.out.println("start: " + activity.getClass().getSimpleName() + " -> " + base.getPath() + ".txt");
    }

    static void describe(View view, String indent, PrintWriter text) {
        // Invisible and gone views are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids that do not come from resources, such as generated ones, make
            // getResourceEntryName throw, and then the raw number is written instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Text is added only when it is non-empty, quoted after the class name and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        text.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level down indents its children by two more spaces, so the text file shows
                // the view hierarchy.
                describe(group.getChildAt(i), indent + "  ", text);
            }
        }
    }
}

package com.evdevia.caigou;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdevia.caigou.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the stand-in server starts, then the host launches SplashActivity and
 * follows the app to the home screen and through its tabs, printing each screen and what it
 * shows; then the app is started again. Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // TestServer.get() starts the server and sets caigou.server before any screen is built.
        System.out.println("stand-in server at " + TestServer.get().baseUrl());
        launch();
        System.out.println("---- second start ----");
        // The second launch runs in the same process and sees whatever the first one saved.
        launch();
    }

    private void launch() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        // A tap on the splash moves on, as the end of its animation does.
        screen.findViewById(R.id.llContainer).performClick();
        while (true) {
            Intent next = Host.nextStarted();
            // No further screen was started, so the walk ends.
            if (next == null) {
                return;
            }
            screen = Host.start(next);
            // Lets the new screen's background loads post their results before it is printed.
            Host.waitFor(() -> true);
            show(screen);
            // Only the guide screen has btEnter.
            if (screen.findViewById(R.id.btEnter) != null) {
                // the guide: its last page leads on
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) screen.findViewById(R.id.vpGuide);
                // The last page index is count minus 1, e.g. 3 for four pages.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                Host.waitFor(() -> true);
                show(screen);
                // btEnter sits inside a page, so it is looked up among the pager's touchables.
                for (android.view.View button : pager.getTouchables()) {
                    if (button.getId() == R.id.btEnter) {
                        button.performClick();
                    }
                }
            } else if (screen.findViewById(R.id.rgTabs) != null) {
                RadioGroup tabs = (RadioGroup) screen.findViewById(R.id.rgTabs);
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    ((RadioButton) tabs.getChildAt(i)).performClick();
                    final Activity home = screen;
                    Host.waitFor(() -> true);
                    // Half a second for the tab's loads to show.
                    sleep();
                    System.out.println("  tab " + ((RadioButton) tabs.getChildAt(i)).getText() + ": " + Host.texts(home));
                }
                // Home is the last screen; the walk stops after its tabs.
                return;
            }
        }
    }

    private static void show(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + Host.texts(screen));
    }

    private static void sleep() {
        long end = System.currentTimeMillis() + 500;
        // end is fixed before the wait, and waitFor keeps idling the looper until 500 ms have
        // passed.
        Host.waitFor(() -> System.currentTimeMillis() > end);
    }
}

/*
 * Launches the app twice through the launcher intent and checks what each start reaches. The first
 * start passes the welcome advert, pages through the guide to its last page and lands on the main
 * screen with the offer loaded and no dialog. The second start, in the same test, relies on what
 * the first one left behind: welcome must go straight to the main screen with the advert hidden.
 * Before that second launch the queue of started intents is drained, so only its own intent is
 * read.
 */
package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.GuideActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (J1-J3): the launcher's welcome screen with its advert, the guide and the main screen,
 * with no update prompt on the current version. Run alone, it is the README's start command: it
 * prints the screen the app reaches.
 */
@Config(qualifiers = "w360dp-h780dp")
public class StartJobsTest extends JobTest {

    /**
     * The intent the package manager gives for the app's own package, so welcome starts as it
     * would from the launcher icon.
     */
    private static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void launcherShowsAdvertAndGuideThenHome() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, launcherIntent());
        assertTrue(texts(welcome).toString(), texts(welcome).contains("Nfd"));
        View advert = welcome.findViewById(R.id.ad_container);
        waitFor("advert", () -> advert.getVisibility() == View.VISIBLE);
        click(welcome.findViewById(R.id.skip));

        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewPager);
        // The guide has four pages; item 3 is the last, and idle lets the pager lay it out.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        idle(100);
        click(visibleAction(pages));

        MainActivity main = follow(MainActivity.class);
        waitFor("home page", () -> texts(main).contains("新手专享 1601期"));
        System.out.println("Screen: " + main.getClass().getSimpleName() + " " + texts(main));
        assertTrue(texts(main).contains("4.5"));
        assertNull("no update prompt on the current version", ShadowDialog.getLatestDialog());

        // The next start: the same advert (showManyTime off) is not shown again, the guide is done.
        while (nextStarted() != null) ;
        WelcomeActivity again = launch(WelcomeActivity.class, launcherIntent());
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(View.GONE, again.findViewById(R.id.ad_container).getVisibility());
    }

    /**
     * Looks only at the pager's laid-out child pages, not every adapter page, and returns the
     * first whose action is visible, or null when none is.
     */
    private static View visibleAction(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View action = pages.getChildAt(i).findViewById(R.id.action);
            if (action.getVisibility() == View.VISIBLE) return action;
        }
        return null;
    }
}

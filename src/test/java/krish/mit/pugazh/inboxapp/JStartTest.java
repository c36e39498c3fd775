/*
 * Robolectric tests of the JStart home screen. start() gives each test a freshly built and resumed
 * activity, and looks up the drawer and its row list by id. Tests tap drawer rows, toggle the
 * drawer, pick home-menu items and press back. They then check, through the Screens helpers, the
 * intent that was started, the dialog shown or the status passed to System.exit. Drawer state is
 * read only after settle lets the slide finish.
 */
package krish.mit.pugazh.inboxapp;

import static krish.mit.pugazh.inboxapp.Screens.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class JStartTest {
    ActivityController<JStart> controller;
    JStart home;
    DrawerLayout drawer;
    ListView rows;

    @Before
    public void start() {
        // setup() carries the activity through create, start and resume, so the drawer is already
        // open when a test begins.
        controller = Robolectric.buildActivity(JStart.class).setup();
        home = controller.get();
        drawer = (DrawerLayout) home.findViewById(R.id.dl);
        rows = (ListView) home.findViewById(R.id.lb);
    }

    @Test
    public void opensWithTheDrawerListingTheSectionsAndABanner() {
        // The screen opens the drawer itself on launch; nothing in the test opens it.
        assertTrue(drawer.isDrawerOpen(rows));
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            labels.add((String) rows.getItemAtPosition(i));
        }
        // There are eight rows: the first seven match SCREENS in order, and the eighth, Exit, sits
        // at index 7.
        assertEquals(Arrays.asList("Messengers", "Web Mail", "Mail Messengers", "Social Messengers",
                "Social Networks", "Cloud Messengers", "More Apps", "Exit"), labels);
        assertTrue(home.findViewById(R.id.cad0) instanceof AdView);
        // Drives the lifecycle down to destroy with the banner view, whose loadAd, pause, resume
        // and destroy do nothing.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void eachDrawerRowOpensItsScreenAndClosesTheDrawer() {
        for (int i = 0; i < SCREENS.length; i++) {
            // Each tap closes the drawer, so it is reopened and allowed to settle before every
            // round.
            drawer.openDrawer(rows);
            settle(home);
            tap(i);
            // started() takes the next recorded intent, so each round sees only the one its own
            // tap started.
            assertEquals(SCREENS[i].getName(), started().getComponent().getClassName());
            settle(home);
            assertFalse(drawer.isDrawerOpen(rows));
        }
        // Row 7, Exit, must call System.exit(0).
        assertEquals(0, exitStatus(() -> tap(7)));
    }

    void tap(int row) {
        // Builds a fresh view for the row and passes the row as both position and id.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
    }

    @Test
    public void homeToggleAndStartNVOpenAndCloseTheDrawer() {
        RoboMenuItem homeItem = new RoboMenuItem(android.R.id.home);
        // The drawer starts open, so the first home press closes it, the second opens it and the
        // third closes it again.
        home.onOptionsItemSelected(homeItem);
        settle(home);
        assertFalse(drawer.isDrawerOpen(rows));
        home.onOptionsItemSelected(homeItem);
        settle(home);
        assertTrue(drawer.isDrawerOpen(rows));
        home.onOptionsItemSelected(homeItem);
        settle(home);
        // Takes the first child of the drawer's main content as the button that opens the drawer;
        // the cast fails if that layout order changes.
        Button sections = (Button) ((ViewGroup) drawer.getChildAt(0)).getChildAt(0);
        sections.performClick();
        settle(home);
        assertTrue(drawer.isDrawerOpen(rows));
    }

    @Test
    public void homeMenuShowsDialogsRatesSharesAndExits() {
        featuresAndAbout(home, R.id.h0, R.id.h4);
        TextView about = (TextView) dialog().findViewById(R.id.abt);
        assertTrue(about.getText().toString().contains(home.getString(R.string.about)));
        assertTrue(about.getUrls().length > 0);
        ratesAndShares(home, new int[] {R.id.h2, R.id.h6}, new int[] {R.id.h3, R.id.h7});
        assertEquals(0, exitStatus(() -> menu(home, R.id.h5)));
    }

    @Test
    public void backAsksBeforeQuitting() {
        // Back shows a quit dialog instead of finishing.
        home.onBackPressed();
        AlertDialog quit = dialog();
        Button rate = quit.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Rate App", rate.getText().toString());
        assertEquals(Color.WHITE, rate.getCurrentTextColor());
        assertNotNull(rate.getBackground());
        // The negative button only dismisses; idle() runs the queued dismissal before the check.
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(quit.isShowing());

        home.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The neutral button opens this app's own store listing.
        assertEquals(STORE + "krish.mit.pugazh.inboxapp", started().getDataString());

        home.onBackPressed();
        AlertDialog again = dialog();
        // The positive button must exit with status 0.
        assertEquals(0, exitStatus(() -> {
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }));
    }
}

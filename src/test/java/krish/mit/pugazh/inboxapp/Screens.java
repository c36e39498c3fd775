package krish.mit.pugazh.inboxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Helpers that the screen tests share: they drive the app as a user would. */
class Screens {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /** The screens that the drawer opens, in the drawer's order. */
    static final Class<?>[] SCREENS = {JMessengers.class, JWebMailOptions.class, JMailMessengers.class,
            JSocialApps.class, JSocial.class, JCloud.class, JMoreApps.class};

    /** Inflates the screen's own menu and selects the item with the given id. */
    static void menu(Activity a, int id) {
        Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        a.onCreateOptionsMenu(menu);
        a.onOptionsItemSelected(menu.findItem(id));
        idle();
    }

    /** Selects the Features item, then the About item, and checks the dialogs that they show. */
    static void featuresAndAbout(Activity a, int featuresItem, int aboutItem) {
        menu(a, featuresItem);
        String features = ((TextView) dialog().findViewById(R.id.hd)).getText().toString();
        assertTrue(features.contains("VERSION 1.1") && features.contains("Features:"));
        menu(a, aboutItem);
        assertTrue(((TextView) dialog().findViewById(R.id.abt)).getText().toString().contains("Version 1.1"));
    }

    /** Checks that the screen started JStart with CLEAR_TOP and is closing. */
    static void wentHome(Activity a) {
        Intent home = started();
        assertEquals(JStart.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(a.isFinishing());
    }

    /** Selects each rate item, then each share item, and checks the intents that they start. */
    static void ratesAndShares(Activity a, int[] rateItems, int[] shareItems) {
        for (int id : rateItems) {
            menu(a, id);
            Intent rate = started();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertTrue(rate.getDataString().startsWith(STORE));
        }
        for (int id : shareItems) {
            menu(a, id);
            Intent share = started();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Connect Plus", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(STORE));
        }
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the screen a few times with the clock moving on, so that sliding views settle. */
    static void settle(Activity a) {
        View decor = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    /** The buttons of a layout, in their order. */
    static List<Button> buttons(View v) {
        List<Button> found = new ArrayList<>();
        if (v instanceof Button) {
            found.add((Button) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) v).getChildAt(i)));
            }
        }
        return found;
    }

    /** Runs the action and returns the status that it passed to System.exit, or -1. */
    @SuppressWarnings("removal")
    static int exitStatus(Runnable action) {
        int[] status = {-1};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int s) {
                status[0] = s;
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        return status[0];
    }
}

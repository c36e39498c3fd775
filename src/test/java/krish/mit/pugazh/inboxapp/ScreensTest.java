/*
 * Robolectric tests for the seven screens in SCREENS and for their app and store buttons. Every
 * screen is checked for the shared sh menu, for its rate and share intents, and for back going to
 * JStart. launchers clicks each button in two passes. In the first, no matching package is known
 * and it expects a non-cancelable "Sorry, " dialog. In the second, it registers a launcher
 * activity per package and expects that package to start. More Apps buttons must open exact store
 * listing addresses.
 */
package krish.mit.pugazh.inboxapp;

import static krish.mit.pugazh.inboxapp.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void everyScreenHasTheSharedMenuAndGoesBackHome() {
        for (Class<?> screen : SCREENS) {
            // SCREENS holds Class<?>, so the cast to an Activity class is unchecked.
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen).setup();
            Activity a = controller.get();
            // All seven screens share the sh ids: sh0 is Features, sh4 is About, sh2 and sh6 rate,
            // and sh3 and sh7 share.
            featuresAndAbout(a, R.id.sh0, R.id.sh4);
            ratesAndShares(a, new int[] {R.id.sh2, R.id.sh6}, new int[] {R.id.sh3, R.id.sh7});
            controller.pause().resume();
            a.onBackPressed();
            wentHome(a);
            controller.pause().stop().destroy();
        }
        // From here a start with no matching activity throws ActivityNotFoundException. The rate
        // item on a fresh JCloud is expected to let no exception escape and to record no started
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu(Robolectric.buildActivity(JCloud.class).setup().get(), R.id.sh2);
        assertNull(started());
    }

    @Test
    public void appButtonsOpenTheInstalledAppElseSayItIsNotInstalled() {
        // The packages are listed in the order of the screen's buttons, one per button.
        launchers(JMessengers.class, "com.whatsapp", "com.facebook.orca", "org.telegram.messenger",
                "com.google.android.talk", "com.bsb.hike", "com.tencent.mm", "com.viber.voip", "jp.naver.line.android",
                "kik.android", "com.skype.raider", "com.kakao.talk", "com.snapchat.android");
        launchers(JMailMessengers.class, "com.google.android.gm", "com.google.android.apps.inbox",
                "com.yahoo.mobile.client.android.mail", "com.microsoft.office.outlook", "com.aol.mobile.aolapp",
                "de.gmx.mobile.android.mail", "ru.yandex.mail", "com.zoho.mail", "com.rediff.mail.and");
        launchers(JSocialApps.class, "com.facebook.orca", "com.twitter.android", "com.google.android.apps.plus",
                "com.linkedin.android");
        launchers(JCloud.class, "com.dropbox.android", "com.evernote", "com.google.android.apps.docs",
                "com.microsoft.skydrive");
    }

    void launchers(Class<? extends Activity> screen, String... packages) {
        List<Button> buttons = buttons(Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content));
        assertEquals(packages.length, buttons.size());
        for (Button b : buttons) {
            b.performClick();
            // No package is known yet, so every button must show a not-installed dialog that only
            // its positive button can close.
            AlertDialog missing = dialog();
            assertTrue(missing.isShowing());
            assertFalse(shadowOf(missing).isCancelable());
            assertTrue(shadowOf(missing).getMessage().toString().startsWith("Sorry, "));
            missing.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(missing.isShowing());
        }
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String p : packages) {
            // A MAIN/LAUNCHER filter on an activity named p + ".Main" is enough for the package
            // manager to resolve a launch intent for p.
            ComponentName main = new ComponentName(p, p + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, launcher);
        }
        for (int i = 0; i < packages.length; i++) {
            buttons.get(i).performClick();
            assertEquals(packages[i], started().getComponent().getPackageName());
            // Removing the package matters across calls in one test. JMessengers and JSocialApps
            // both list the same messenger package, and the later call's first pass expects it to
            // be uninstalled.
            pm.removePackage(packages[i]);
        }
    }

    @Test
    public void moreAppsButtonsOpenTheirStoreListings() {
        // Four listings, in the order of the More Apps buttons.
        String[] apps = {"com.example.smssharejb", "com.example.auholidays2015", "com.example.tamilsms",
                "com.example.umltuts"};
        List<Button> buttons = buttons(Robolectric.buildActivity(JMoreApps.class).setup().get()
                .findViewById(android.R.id.content));
        assertEquals(apps.length, buttons.size());
        for (int i = 0; i < apps.length; i++) {
            buttons.get(i).performClick();
            Intent listing = started();
            assertEquals(Intent.ACTION_VIEW, listing.getAction());
            assertEquals(STORE + apps[i], listing.getDataString());
        }
    }
}

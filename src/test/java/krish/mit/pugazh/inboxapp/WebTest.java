/*
 * Tests the two choice screens that start JWebMail with a "uchoice" extra, and tests JWebMail
 * itself. For JWebMail it checks the title and start address per choice, the progress dialog,
 * links staying in the page, back going through page history, and the menu. AsyncTask work is held
 * in a paused executor, so open() runs it on demand. This shows the address is loaded only once
 * the main looper is idled afterwards.
 */
package krish.mit.pugazh.inboxapp;

import static krish.mit.pugazh.inboxapp.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Each test gets a new executor; holdBackgroundTasks routes AsyncTask execution into it, so
     * tasks wait until runAll.
     */
    PausedExecutorService background = new PausedExecutorService();

    @Before
    public void holdBackgroundTasks() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    JWebMail open(String choice) {
        JWebMail page = Robolectric.buildActivity(JWebMail.class, new Intent().putExtra("uchoice", choice)).setup().get();
        shadowOf((WebView) page.findViewById(R.id.wv)).performSuccessfulPageLoadClientCallbacks();
        background.runAll();
        // Running the background work is not enough, because the load is queued for the main
        // looper. Callers must still call idle() to see the address.
        assertNull("loaded off the UI thread", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        return page;
    }

    @Test
    public void eachChoiceOpensItsSiteInTheWebPage() {
        // Livemail and OutlookMail share one address; each button still has its own choice and
        // title.
        choices(JWebMailOptions.class,
                "Gmail", "Gmail", "https://mail.google.com",
                "Ymail", "Ymail", "http://mail.yahoo.com/",
                "GMXmail", "GMX Mail", "http://www.gmx.com/#.2831534-header-navlogin2-1",
                "Livemail", "Live Mail", "https://www.live.com/",
                "AOLmail", "AOL Mail", "https://mail.aol.in/",
                "rmail", "Rediff Mail", "https://mail.rediff.com/cgi-bin/login.cgi",
                "yandex", "Yandex", "https://mail.yandex.com/",
                "ZohoMail", "Zoho Mail", "https://www.zoho.com/mail/login.html",
                "OutlookMail", "Outlook", "https://www.live.com/");
        choices(JSocial.class,
                "Facebook", "Facebook", "https://m.facebook.com/login/",
                "Twitter", "Twitter", "https://mobile.twitter.com/",
                "GooglePlus", "GooglePlus", "https://plus.google.com/",
                "Linkedin", "Linkedin", "https://www.linkedin.com/uas/login");
    }

    /** Each button in turn, with its expected choice, page title and address. */
    void choices(Class<? extends Activity> screen, String... expected) {
        // expected holds triples of choice, title and address, so nine triples (27 strings) mean
        // nine buttons and nine rounds.
        for (int i = 0; i < expected.length / 3; i++) {
            // A fresh options screen is built each round, since a click finishes the previous one.
            Activity options = Robolectric.buildActivity(screen).setup().get();
            List<Button> buttons = buttons(options.findViewById(android.R.id.content));
            assertEquals(expected.length / 3, buttons.size());
            buttons.get(i).performClick();
            Intent chosen = started();
            assertEquals(JWebMail.class.getName(), chosen.getComponent().getClassName());
            assertEquals(expected[3 * i], chosen.getStringExtra("uchoice"));
            assertTrue(options.isFinishing());
            JWebMail page = open(chosen.getStringExtra("uchoice"));
            idle();
            assertEquals(expected[3 * i + 1], page.getSupportActionBar().getTitle());
            assertEquals(expected[3 * i + 2], shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        }
    }

    @Test
    public void pageShowsProgressKeepsLinksAndGoesBackThroughHistory() {
        JWebMail page = open("Gmail");
        WebView wv = (WebView) page.findViewById(R.id.wv);
        ShadowWebView web = shadowOf(wv);
        // The progress dialog stays up until the main looper runs its queued work.
        assertTrue(page.pd.isShowing());
        assertEquals("Please wait Loading...", shadowOf(page.pd).getMessage().toString());
        idle();
        assertFalse(page.pd.isShowing());

        // True means the client loaded the link into this WebView itself, which also shows the
        // dialog again.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(wv, "https://mail.google.com/inbox"));
        assertEquals("https://mail.google.com/inbox", web.getLastLoadedUrl());
        assertTrue(page.pd.isShowing());
        idle();
        assertFalse(page.pd.isShowing());

        // WebView exposes no getter for its key listener, so View's internal listener fields are
        // read by reflection.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(wv, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        web.setCanGoBack(true);
        // With history, back is consumed and goBack runs once; without history, back is passed on
        // and goBack is not called again.
        assertTrue(keys.onKey(wv, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        assertFalse(keys.onKey(wv, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());

        // An unknown choice loads nothing and keeps the default title.
        JWebMail unknown = open("Hotmail");
        assertNull(shadowOf((WebView) unknown.findViewById(R.id.wv)).getLastLoadedUrl());
        assertEquals("Web Mail", unknown.getSupportActionBar().getTitle());
    }

    @Test
    public void pageMenuShowsDialogsRatesSharesReloadsAndGoesHome() {
        JWebMail page = open("Twitter");
        WebView wv = (WebView) page.findViewById(R.id.wv);
        featuresAndAbout(page, R.id.mh0, R.id.mh4);
        ratesAndShares(page, new int[] {R.id.mh2}, new int[] {R.id.mh3});

        // Moves off the start address so the reload can be seen to return to it.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "https://mobile.twitter.com/home");
        menu(page, R.id.mh7);
        background.runAll();
        idle();
        // Reload (mh7) loads the choice's start address again, not the current page, through
        // background work; hence runAll and then idle.
        assertEquals("https://mobile.twitter.com/", shadowOf(wv).getLastLoadedUrl());

        menu(page, R.id.mh6);
        wentHome(page);
    }
}

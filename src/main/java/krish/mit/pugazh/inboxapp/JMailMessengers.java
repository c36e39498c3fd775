/*
 * Screen of mail-app shortcuts with a banner ad and a shared options menu. onCreate sets the
 * mailapps layout, loads the banner in cad2 and sets up the action bar; the pause, resume and
 * destroy callbacks pass on to that banner, so it must be bound in onCreate before they run. Menu
 * items open the JFeatures dialog, the store page, a share sheet or the JPugazH dialog. Each start
 * method takes a View and launches one installed mail app by package name, or shows an alert when
 * that fails, and back returns to JStart. A separate path loads an interstitial and shows it as
 * soon as it loads.
 */
package krish.mit.pugazh.inboxapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class JMailMessengers extends ActionBarActivity
{
    /**
     * Assigned in adMob_banner7 and dereferenced by the lifecycle callbacks; null until onCreate
     * has run.
     */
    AdView mailAdView;
    /**
     * Null until adMob_Interstitial7 runs; displayInterstitial depends on it being set.
     */
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailapps);

        // The banner is bound here because onResume, which runs after onCreate, dereferences
        // mailAdView.
        adMob_banner7();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Mail Apps");
    }

    // banner ads -start
    public void adMob_banner7(){
        mailAdView =(AdView)findViewById(R.id.cad2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no targeting; loading finishes asynchronously and results arrive
        // through the listener set just after.
        mailAdView.loadAd(adRequest);

        mailAdView.setAdListener(new AdListener() {
            @Override
            /* onAdLoaded() method is called, when an ad is received.*/
            public void onAdLoaded() {
            }

            @Override
            /*onAdFailedToLoad(int errorCode) method is called, when an ad request failed. */
            public void onAdFailedToLoad(int errorcode) {
            }

            @Override
            /* onAdOpened() method is called, when an Activity is about to appear in front screen as a result of user clicking on the ad.*/
            public void onAdOpened() {
            }

            @Override
            /*onAdClosed() method is called, when the user is about to return to the application after clicking on an ad.*/
            public void onAdClosed() {
            }

            @Override
            /* onAdLeftApplication() method is called, when an Activity of the application is about to go in background as a result of user clicking on the ad.*/
            public void onAdLeftApplication() {
            }
        });
    }
    // banner ads -end

    public void adMob_Interstitial7()
    {
        // The same request object below drives both the cad2 banner and this interstitial, so
        // calling this method reloads the banner as well.
        interstitialAd = new InterstitialAd(this);
        // Insert the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create ad request.
        AdView adView = (AdView) this.findViewById(R.id.cad2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
        // As soon as the interstitial finishes loading, displayInterstitial shows it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    /**
     * The isLoaded check keeps show from running before the ad is ready; adMob_Interstitial7 must
     * have run first so that interstitialAd is set.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }
    //--------------------------Banner Ads Pause Resume Destroy methods - Start block-------
    /*Pause method for Adview*/
    public void onPause() {

        // In each of these callbacks the banner is told first, then the activity's own handling
        // runs.
        mailAdView.pause();
        super.onPause();
    }
    /*Resume method for Adview*/
    public void onResume() {
        mailAdView.resume();
        super.onResume();

    }
    /*Destroy method for Adview*/
    public void onDestroy() {

        // Releases the banner before the activity is torn down; the banner is not used after this.
        mailAdView.destroy();
        super.onDestroy();
    }
    //--------------------------Banner Ads Pause Resume Destroy methods - END block-------

    //  Rate and share Buttons on the menu - Start block
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.infomenu, menu);
        // Returning true makes the inflated infomenu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // sh2 and sh6 both rate, sh3 and sh7 both share, so either entry of a pair gives the same
        // action; ids not listed get only the superclass handling.
        int id = item.getItemId();
        if (id == R.id.sh0)
        {
            JFeatures.show(this);
        }
        else if (id == R.id.sh2 || id == R.id.sh6)
        {
            rateApp();
        }
        else if (id == R.id.sh3 || id == R.id.sh7)
        {
            shareApp();
        }
        else if (id == R.id.sh4)
        {
            JPugazH.show(this);
        }
        // super is called for every item, handled here or not, and its result is what is returned.
        return super.onOptionsItemSelected(item);
    }

    public void rateApp()
    {
        // Opens the app's store page as a web URL; if no activity can view it, the exception is
        // only logged and nothing is shown.
        Intent ii=new Intent(Intent.ACTION_VIEW);
        Uri pid2=Uri.parse("https://play.google.com/store/apps/details?id=krish.mit.pugazh.inboxapp");
        ii.setData(pid2);
        try
        {
            startActivity(ii);
        }
        catch (ActivityNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }
    public void shareApp()
    {
        String applink= "https://play.google.com/store/apps/details?id=krish.mit.pugazh.inboxapp";
        try
        {
            Intent isw=new Intent(Intent.ACTION_SEND);
            isw.setType("text/plain");
            // Marks the chosen share target so it is cleared from this task when the task is next
            // reset from the launcher.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // Subject and link go as plain-text extras; any failure to start the share is only
            // logged.
            isw.putExtra(Intent.EXTRA_SUBJECT, "Connect Plus");
            isw.putExtra(Intent.EXTRA_TEXT,applink);
            startActivity(isw);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
    // Rate and share Buttons on the menu - End block

    // a missing app yields a null launch intent, so startActivity throws and the alert is shown
    public void startGM(View v)
    {
        try
        {
            // Asks the package manager for the launcher entry of this exact package.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.google.android.gm");
            startActivity(ii);
        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Gmail App is not installed!\nplease install Gmail messenger in your mobile");
            ab.setTitle("No Gmail App");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            // Non-cancelable, so only OK closes the alert; back and outside taps leave it open.
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startING(View v)
    {
        try
        {
            // Same launch-or-alert pattern as startGM for another package; each mail handler here
            // also puts the cal icon on its alert.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.google.android.apps.inbox");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Inbox By Gmail App is not installed!\nplease install Inbox By Gmail in your mobile");
            ab.setTitle("No Inbox By Gmail");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startYM(View v)
    {
        try
        {
            // startActivity can also throw ActivityNotFoundException if the intent cannot be
            // resolved; catching Exception sends that case to the same alert.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.yahoo.mobile.client.android.mail");
            startActivity(ii);
        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Yahoo Mail App is not installed!\nplease install Ymail MailApp in your mobile");
            ab.setTitle("No YMail App");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startOL(View v)
    {
        try
        {
            // After a launch the handler simply returns, and this screen stays in its own task
            // beneath the launched app.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.microsoft.office.outlook");
            startActivity(ii);
        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Outlook Mail App is not installed!\nplease install Outlook MailApp in your mobile");
            ab.setTitle("No Outlook App");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startAOL(View v)
    {
        try
        {
            // Launch intents from the package manager carry a new-task flag, so the mail app opens
            // in its own task.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.aol.mobile.aolapp");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, AOL Mail App is not installed!\nplease install AOL MailApp in your mobile");
            ab.setTitle("No AOL App");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startGMX(View v)
    {
        try
        {
            // The package name must match exactly; a misspelt name acts like an uninstalled app
            // and shows the alert.
            Intent ii=getPackageManager().getLaunchIntentForPackage("de.gmx.mobile.android.mail");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, GMX Mail App is not installed!\nplease install GMX MailApp in your mobile");
            ab.setTitle("No GMX App");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startYEN(View v)
    {
        try
        {
            // A new alert is built on each failed tap; nothing is cached between taps.
            Intent ii=getPackageManager().getLaunchIntentForPackage("ru.yandex.mail");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Yandex Mail App is not installed!\nplease install Yandex MailApp in your mobile");
            ab.setTitle("No Yandex App");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startZOHO(View v)
    {
        try
        {
            // Only the package name and alert text differ from the other handlers.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.zoho.mail");
            startActivity(ii);
        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Zoho Mail App is not installed!\nplease install Zoho MailApp in your mobile");
            ab.setTitle("No Zoho MailApp");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }

    public void startRED(View v)
    {
        try
        {
            // As with the handlers above, a failed launch leaves the user on this screen with only
            // the alert.
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.rediff.mail.and");
            startActivity(ii);
        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Rediff Mail App is not installed!\nplease install Rediff MailApp in your mobile");
            ab.setTitle("No Rediff MailApp");
            ab.setIcon(R.drawable.cal);
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }
    public void onBackPressed() {
        // With CLEAR_TOP, if JStart is already in this task the activities above it are removed
        // and it comes to the front; finish then removes this screen in any case.
        Intent ii = new Intent(JMailMessengers.this, JStart.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ii);
        finish();
    }
}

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

/**
 * Screen listing cloud storage apps. Each button handler launches one installed app by package
 * name, and the menu offers features, rating and sharing.
 */
public class JCloud extends ActionBarActivity {

    AdView cloudAdView;

    protected void onCreate(Bundle savedInstanceState)	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud);

        // The up arrow is shown, but the home item is not handled in this class, so it goes to the
        // superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Cloud Apps");
        // This must run after setContentView, because the banner view is looked up in the cloud
        // layout.
        adsMob_banner4();
    }

    // banner ads -start
    public void adsMob_banner4(){
        // The lifecycle overrides below all use this field, so cad4 must exist in the cloud layout
        // or loadAd below throws a NullPointerException.
        cloudAdView =(AdView)findViewById(R.id.cad4);
        AdRequest adRequest = new AdRequest.Builder().build();
        cloudAdView.loadAd(adRequest);

        // The listener is attached after the request is sent. All callbacks are empty, so ad
        // events change nothing on screen.
        cloudAdView.setAdListener(new AdListener() {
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
    //--------------------------Banner Ads Pause Resume Destroy methods - Start block-------
    /*Pause method for Adview*/
    public void onPause() {

        // The banner is paused and resumed along with the activity, so it does not keep refreshing
        // while the screen is hidden.
        cloudAdView.pause();
        super.onPause();
    }
    /*Resume method for Adview*/
    public void onResume() {
        cloudAdView.resume();
        super.onResume();

    }
    /*Destroy method for Adview*/
    public void onDestroy() {

        // The banner is destroyed before the activity goes away so its resources are released.
        cloudAdView.destroy();
        super.onDestroy();
    }
    //--------------------------Banner Ads Pause Resume Destroy methods - END block-------

    //  Rate and share Buttons on the menu - Start block
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.infomenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Every branch falls through to the superclass, and its result is returned for all items.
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
        return super.onOptionsItemSelected(item);
    }

    public void rateApp()
    {
        // Opens the store page for this package. If no app can view the link, the error is only
        // logged.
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
            // After a task reset, the share target is cleared from this task instead of
            // reappearing.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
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
    public void startdrop(View v)
    {
        try
        {
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.dropbox.android");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            // The dialog cannot be cancelled, so the user must tap OK, which only dismisses it.
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Dropbox messenger is not installed!\nplease install Dropbox messenger in your mobile");
            ab.setTitle("No Dropbox");
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();

        }
    }
    public void starten(View v)
    {
        try
        {
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.evernote");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Evernote messenger is not installed!\nplease install Evernote messenger in your mobile");
            ab.setTitle("No Evernote");
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();
        }
    }
    public void startgrive(View v)
    {
        try
        {
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.google.android.apps.docs");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Gdrive messenger is not installed!\nplease install Gdrive messenger in your mobile");
            ab.setTitle("No Gdrive");
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();
        }
    }
    public void startsk(View v)
    {
        try
        {
            Intent ii=getPackageManager().getLaunchIntentForPackage("com.microsoft.skydrive");
            startActivity(ii);

        }
        catch (Exception ex)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, OneDrive messenger is not installed!\nplease install OneDrive messenger in your mobile");
            ab.setTitle("No OneDrive");
            ab.setPositiveButton("OK" ,null);
            ab.setCancelable(false);
            ab.show();
        }
    }
    public void onBackPressed() {
        // With CLEAR_TOP, an existing JStart is reached by finishing the activities above it. This
        // activity then finishes itself.
        Intent ii = new Intent(JCloud.this, JStart.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ii);
        finish();
    }
}

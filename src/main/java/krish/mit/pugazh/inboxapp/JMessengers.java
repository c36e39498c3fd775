/*
 * Shows a screen of buttons that each open an installed messenger app by its package name, plus a
 * banner ad and a shared options menu. onCreate sets the layout, loads the banner into bannerAd
 * and sets up the action bar. The pause, resume and destroy callbacks then forward to that same
 * banner, so it must be set before they run. Each button handler asks the package manager for a
 * launch intent; if the lookup or the launch throws, it shows a blocking dialog asking the user to
 * install the app. Back always returns to JStart rather than the previous screen.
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

public class JMessengers extends ActionBarActivity{
    /**
     * Set by adMob_banner2 from onCreate and used by the lifecycle callbacks below; it stays null
     * until then.
     */
    AdView bannerAd;
	/**
	 * Null until adMob_Interstitial2 runs, and displayInterstitial reads it, so that method has to
	 * run first.
	 */
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messengers);
		// Runs after setContentView because it looks up the ad view in the inflated layout, which
		// does not exist before that call.
		adMob_banner2();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("Messengers");
	}
   public void adMob_banner2(){
    	// Create an ad.
    	 bannerAd = (AdView) findViewById(R.id.cad1);
    	// The layout must hold an AdView with id cad1, or bannerAd is null when loadAd is called;
    	// the request is built with no extra options.
    	AdRequest adRequest = new AdRequest.Builder()
        .build();
    	bannerAd.loadAd(adRequest);
    	// Every callback is empty, so a failed load, a click or a close changes nothing on this
    	// screen.
    	bannerAd.setAdListener(new AdListener(){
    	public void onAdLoaded()
    	{
    	}
    	
    	public void onAdFailedToLoad(int errorcode)
    	{
    	}
    	public void onAdOpened()
    	{
    	}
    	public void onAdClosed()
    	{
    	}
    	public void onAdLeftApplication()
    	{
    	}
    	}
    			);
    	}
    /**
     * Loads one request into both the cad1 banner and a new interstitial; as soon as the
     * interstitial finishes loading, its listener shows it through displayInterstitial.
     */
    public void adMob_Interstitial2()
    { 
    	interstitialAd = new InterstitialAd(this);
    	interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	AdView adView = (AdView) findViewById(R.id.cad1);
      AdRequest adRequest = new AdRequest.Builder()
      .build();
      adView.loadAd(adRequest);
      interstitialAd.loadAd(adRequest);
      interstitialAd.setAdListener(new AdListener(){
      
      public void onAdLoaded()
      {
    	  displayInterstitial();
      }
      }      
      						);
      }
   public void displayInterstitial()
   {
   	// Showing is skipped while the ad is still loading or has failed, so calling this early does
   	// nothing.
   	if(interstitialAd.isLoaded()){
   		interstitialAd.show();
   	}
   }
   
  
   @Override
   public void onPause() {
   	// The banner's work is paused together with the activity; onResume mirrors this when the
   	// screen returns.
   	bannerAd.pause();
       super.onPause();
   }
   @Override
   public void onResume() {
       bannerAd.resume();
       super.onResume();
   }
   @Override
   public void onDestroy() {
   	// Releases the banner with the activity; bannerAd must not be used after this.
   	bannerAd.destroy();
       super.onDestroy();
   }

   @Override
  	public boolean onCreateOptionsMenu(Menu menu) {
  		// Inflate the menu; this adds items to the action bar if it is present.
  		getMenuInflater().inflate(R.menu.infomenu, menu);
  		return true;
  	}

  	@Override
  	public boolean onOptionsItemSelected(MenuItem item) {
  		// sh0 opens features, sh2 or sh6 rate the app, sh3 or sh7 share it and sh4 opens the about
  		// dialog; any other id, including the home button, only reaches the superclass.
  		int id = item.getItemId();
  		if (id == R.id.sh0) {
  			JFeatures.show(this);
  		} else if (id == R.id.sh2 || id == R.id.sh6) {
      		rateApp();
      	} else if (id == R.id.sh3 || id == R.id.sh7) {
  			shareApp();
      	} else if (id == R.id.sh4) {
      		JPugazH.show(this);
      	}
  		// Reached for every item, handled or not, so the caller always gets the superclass result.
  		return super.onOptionsItemSelected(item);
  	}


      public void rateApp(){
      	// Opens the store listing as a plain web URL so any app able to view it can handle it; if
      	// no app can, the exception is printed and nothing appears.
      	Intent ii = new Intent(Intent.ACTION_VIEW);
      	Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.inboxapp");
      	ii.setData(pid2);
      	try
      	{
      		startActivity(ii);
      	}
  	catch(ActivityNotFoundException ex)
  	{
  	ex.printStackTrace();
      	}	
      }

      public void shareApp()
      {
    String applink = "https://play.google.com/store/apps/details?id=com.example.inboxapp";
		
		try
		{
			// Shares the listing link as plain text with a subject line; the added flag marks this
			// point in the task, so the share target is cleared when the task is reset from the
			// launcher.
			Intent isw = new Intent(Intent.ACTION_SEND);
			isw.setType("text/plain");
			isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			isw.putExtra(Intent.EXTRA_SUBJECT, "Connect Plus");
		    isw.putExtra(Intent.EXTRA_TEXT,applink);
		    startActivity(isw);
		  
		}
		catch(Exception ex)
		{
			// Any failure, including no app accepting text/plain, is only printed.
			ex.printStackTrace();
		}
      }
      
/**
 * The public single-View signature matches what a layout click attribute needs; the view argument
 * is not read.
 */
public void wsstart(View v) {
    	
    	try {
			 // If the package is missing, this lookup or the launch throws, and the catch below
			 // shows the install prompt instead.
			 Intent ii = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
      	     startActivity(ii);
		
		} catch (Exception e) {
			//new user need to install this
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Whatsapp is not installed!\nplease install Whatsapp messenger in your mobile");
            ab.setTitle("No Whatsapp");
            ab.setPositiveButton("OK", null);
            // Not cancelable, so only OK closes the dialog; the null listener means OK just
            // dismisses it.
            ab.setCancelable(false);
            ab.show();
		}
      }

public void fbstart(View v) {
    	
    	try {
			
			// Same pattern as wsstart; only the package name and dialog text differ here and in
			// every handler below.
			Intent i = getPackageManager().getLaunchIntentForPackage("com.facebook.orca");
			startActivity(i);
		
		} catch (Exception e) {
			//new user need to install this
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("Sorry, FB Messenger is not installed!\nplease install FB Messenger in your mobile");
            ab.setTitle("No FB Messenger");
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
		}
      }

public void tsstart(View v) {
	
	try {
		 Intent ii = getPackageManager().getLaunchIntentForPackage("org.telegram.messenger");
  	     startActivity(ii);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Telegram is not installed!\nplease install Telegram messenger in your mobile");
        ab.setTitle("No Telegram");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void hsstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.google.android.talk");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Hangouts Messenger is not installed!\nplease install Hangouts Messenger in your mobile");
        ab.setTitle("No Hangouts");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void hkstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.bsb.hike");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Hike Messenger is not installed!\nplease install Hike Messenger in your mobile");
        ab.setTitle("No Hike Messenger");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }
   
public void westart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, WeChat Messenger is not installed!\nplease install WeChat Messenger in your mobile");
        ab.setTitle("No WeChat");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void vbstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.viber.voip");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Viber Messenger is not installed!\nplease install Viber Messenger in your mobile");
        ab.setTitle("No Viber");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void linestart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("jp.naver.line.android");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Line Messenger is not installed!\nplease install Line Messenger in your mobile");
        ab.setTitle("No Line Messenger");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void kikstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("kik.android");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Kik Messenger is not installed!\nplease install Kik Messenger in your mobile");
        ab.setTitle("No Kik Messenger");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void skstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.skype.raider");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Skype Messenger is not installed!\nplease install Skype Messenger in your mobile");
        ab.setTitle("No Skype Messenger");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void talkstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.kakao.talk");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, KakaoTalk Messenger is not installed!\nplease install KakaoTalk Messenger in your mobile");
        ab.setTitle("No KakaoTalk");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

public void scstart(View v) {
	
	try {
		
		Intent i = getPackageManager().getLaunchIntentForPackage("com.snapchat.android");
		startActivity(i);
	
	} catch (Exception e) {
		//new user need to install this
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setMessage("Sorry, Snapchat Messenger is not installed!\nplease install Snapchat Messenger in your mobile");
        ab.setTitle("No Snapchat");
        ab.setPositiveButton("OK", null);
        ab.setCancelable(false);
        ab.show();
	}
  }

@Override
public void onBackPressed() {

	// Replaces the default back step: CLEAR_TOP brings back an existing JStart and removes the
	// activities above it, and finishing keeps this screen from being left on the stack.
	Intent ii = new Intent(this,JStart.class);
	ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(ii);
	finish();
 
}
}

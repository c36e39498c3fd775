/*
 * Shows a screen of buttons that each launch another installed app by package name, with a banner
 * ad at the bottom. When the launch intent is missing or fails, a non-cancelable alert is shown
 * instead. onCreate sets up the action bar and loads the banner into bannerAd. The pause, resume
 * and destroy callbacks forward to that same banner, so they rely on onCreate having assigned it
 * first. Menu items lead to rating, sharing or static show calls on other classes. Back always
 * returns to JStart instead of popping the stack.
 */
package krish.mit.pugazh.inboxapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class JSocialApps extends ActionBarActivity{
/**
 * Assigned in adsmob_banner6, which onCreate calls; onPause, onResume and onDestroy dereference it
 * without a check.
 */
AdView bannerAd;
private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.social);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("Social Apps");
		// Loading the banner here means bannerAd is set before any later lifecycle callback uses
		// it.
		adsmob_banner6();
		
	}
	
	public void adsmob_banner6(){
		
		bannerAd=(AdView)findViewById(R.id.cad5);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		
		// All five callbacks are empty, so this listener does not change how the banner behaves.
		bannerAd.setAdListener(new AdListener() {   
		    @Override
		    public void onAdLoaded() {
		        
		    }   
		    @Override
		    public void onAdFailedToLoad(int errorcode) {
		         
		    }
		    @Override
		    public void onAdOpened() {
		    
		    }
		    @Override
		    public void onAdClosed() {
		       
		    }
		    @Override
		    public void onAdLeftApplication() {
		        
		    }
		});
		
		
	}
	
	
	
	
	
	
	/**
	 * Uses one request for both the banner in cad5 and a new interstitial. The listener is
	 * attached after loadAd, and its onAdLoaded calls displayInterstitial, so the interstitial
	 * appears as soon as its load finishes.
	 */
	public void adMob_Interstitial6(){
		
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	
		AdView adView=(AdView)findViewById(R.id.cad5);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest);   
		interstitialAd.loadAd(adRequest);
		
		interstitialAd.setAdListener(new AdListener() {
		@Override
		public void onAdLoaded() {
		
		displayInterstitial();
		}});
		
		
	}
	
	public void displayInterstitial(){
		
		// show is only attempted once the load has completed; before that the call does nothing.
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}
		
	}
	
	@Override
	  public void onPause() {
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
	    bannerAd.destroy();
	    super.onDestroy();
	  }
	
	
	
	@Override 
	 public boolean onCreateOptionsMenu(Menu menu)
	 {
	 	MenuInflater mi = getMenuInflater(); 
	 	mi.inflate(R.menu.infomenu, menu);
	 	// Returning true makes the inflated menu visible.
	 	return true;
	 }
	 
	@Override 
	 public boolean onOptionsItemSelected(MenuItem mitem)
	 {
	 		int id = mitem.getItemId();
	 		// Rate and share each answer to two menu ids, so either copy of the item triggers the
	 		// same action.
	 		if (id == R.id.sh0) {
	 				JFeatures.show(this);
			} else if (id == R.id.sh2 || id == R.id.sh6) {
				rateApp();
			} else if (id == R.id.sh3 || id == R.id.sh7) {
				shareApp();
			} else if (id == R.id.sh4) {
				 JPugazH.show(this);
			}
		// The superclass result is returned even when a branch above handled the item.
		return super.onOptionsItemSelected(mitem);
	 }

	 


	/**
	 * Opens the store page as an ACTION_VIEW URL; if no app can handle it, the exception is only
	 * printed and the user sees nothing.
	 */
	public void  rateApp(){
  		Intent ii=new Intent(Intent.ACTION_VIEW);
  		Uri pid2=Uri.parse("https://play.google.com/store/apps/details?id=krish.mit.pugazh.inboxapp");
  		ii.setData(pid2);
  		try{
  			startActivity(ii);	
  		}
  		catch(ActivityNotFoundException ex)
  		{
  			ex.printStackTrace();
  		}
  		
  		}
	/**
	 * Sends the store link as plain text with a fixed subject. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
	 * lets the chosen share activity be cleared when the task is reset, and any exception is only
	 * printed.
	 */
	public void  shareApp(){
  		String applink="https://play.google.com/store/apps/details?id=krish.mit.pugazh.inboxapp";
  		try{
  			Intent isw = new Intent(Intent.ACTION_SEND);
			isw.setType("text/plain");
			isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			isw.putExtra(Intent.EXTRA_SUBJECT, "Connect Plus");
			isw.putExtra(Intent.EXTRA_TEXT, applink);
			startActivity(isw);
  		}
  		catch(Exception ex)
  		{
  			ex.printStackTrace();
  		}
  		
  		}
  
	
	
	
	
	
	/**
	 * Takes a View so it can serve as a click handler. getLaunchIntentForPackage returns null when
	 * the package has no launch activity, and the broad catch turns any failure of startActivity
	 * into the alert.
	 */
	public void sfbstart(View v)
	{
		try{
			Intent ii=getPackageManager().getLaunchIntentForPackage("com.facebook.orca");
			startActivity(ii);
		}
		catch(Exception e)
		{
			AlertDialog.Builder ab=new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Facebook messenger is not installed!\nplease install Facebook messenger in your mobile");
			ab.setTitle("No Facebook messenger");
			ab.setPositiveButton("OK",null);
			ab.setCancelable(false);
			ab.show();
		}
	}
	
	/**
	 * Same launch-or-alert pattern as sfbstart, with a different package and message.
	 */
	public void twstart(View v)
	{
		try{
			Intent ii=getPackageManager().getLaunchIntentForPackage("com.twitter.android");
			startActivity(ii);
		}
		catch(Exception e)
		{
			AlertDialog.Builder ab=new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Twitter messenger is not installed!\nplease install Twitter messenger in your mobile");
			ab.setTitle("No Twitter");
			ab.setPositiveButton("OK",null);
			ab.setCancelable(false);
			ab.show();
		}
	}
	
	/**
	 * Same launch-or-alert pattern, for another package.
	 */
	public void gpstart(View v)
	{
		try{
			Intent ii=getPackageManager().getLaunchIntentForPackage("com.google.android.apps.plus");
			startActivity(ii);
		}
		catch(Exception e)
		{
			AlertDialog.Builder ab=new AlertDialog.Builder(this);
			ab.setMessage("Sorry, GooglePlus messenger is not installed!\nplease install GooglePlus messenger in your mobile");
			ab.setTitle("No GooglePlus");
			ab.setPositiveButton("OK",null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	/**
	 * Same launch-or-alert pattern, for another package.
	 */
	public void lkstart(View v)
	{
		try{
			Intent ii=getPackageManager().getLaunchIntentForPackage("com.linkedin.android");
			startActivity(ii);
		}
		catch(Exception e)
		{
			AlertDialog.Builder ab=new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Linkedin Messenger is not installed!\nplease install Linkedin messenger in your mobile");
			ab.setTitle("No Linkedin");
			ab.setPositiveButton("OK",null);
			ab.setCancelable(false);
			ab.show();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// CLEAR_TOP reuses an existing JStart and drops the activities above it, and finish
		// removes this screen too.
		Intent ii=new Intent(this,JStart.class);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ii);
		finish();
		
	}
	
	
}

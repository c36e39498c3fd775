/*
 * Shows a screen of social network buttons with a banner ad and the shared options menu. Each
 * button starts JWebMail, passes the chosen network's name in a bundle under the key uchoice, and
 * then finishes this screen. onCreate must load the banner into bannerAd before the pause, resume
 * and destroy callbacks run, since they all forward to it. Back returns to JStart.
 */
package krish.mit.pugazh.inboxapp;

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

public class JSocial extends ActionBarActivity {

    /**
     * Assigned in adsmob_banner5; the lifecycle callbacks assume it is non-null.
     */
    AdView bannerAd;
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.social);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("Social Networks");
		// Called after setContentView because it looks up cad5 in the inflated layout.
		adsmob_banner5();
	}
	
	public void adsmob_banner5(){
    	// Create an ad.
    	 bannerAd = (AdView) findViewById(R.id.cad5);
    	AdRequest adRequest = new AdRequest.Builder()
        .build();
    	bannerAd.loadAd(adRequest);
    	// All callbacks are empty, so the ad's load result does not change the screen.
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

	@Override
	public void onPause() {
		// Pause and resume reach the banner together with the activity; onDestroy releases it,
		// after which it must not be used.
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.infomenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// sh0 opens features, sh2 or sh6 rate the app, sh3 or sh7 share it and sh4 opens the about
		// dialog; the superclass is called for every item.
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
		return super.onOptionsItemSelected(item);
	}

	public void rateApp() {
		// Opens the store listing; if nothing can view it, the exception is printed and the tap
		// has no effect.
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

	public void shareApp() {
		String applink = "https://play.google.com/store/apps/details?id=com.example.inboxapp";

		try
		{
			Intent isw = new Intent(Intent.ACTION_SEND);
			isw.setType("text/plain");
			// Marks the share target to be cleared from the task when the task is reset.
			isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			isw.putExtra(Intent.EXTRA_SUBJECT, "Connect Plus");
			isw.putExtra(Intent.EXTRA_TEXT,applink);
			startActivity(isw);

		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void sfbstart(View v) {
		try {
			// The value under uchoice names the chosen network for JWebMail; the next three
			// handlers differ only in that value and, for Linkedin, the flag.
			Intent ii = new Intent(this,JWebMail.class);
			Bundle b = new Bundle();
			b.putString("uchoice", "Facebook");
			ii.putExtras(b);
			ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(ii);
			// Finishing drops this screen from the stack once JWebMail has been started.
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	public void twstart(View v) {
		try {
			Intent ii = new Intent(this,JWebMail.class);
			Bundle b = new Bundle();
			b.putString("uchoice", "Twitter");
			ii.putExtras(b);
			ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(ii);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void gpstart(View v) {
		
		try {
			Intent ii = new Intent(this,JWebMail.class);
			Bundle b = new Bundle();
			b.putString("uchoice", "GooglePlus");
			ii.putExtras(b);
			ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(ii);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void lkstart(View v) {
		try {
			Intent ii = new Intent(this,JWebMail.class);
			Bundle b = new Bundle();
			b.putString("uchoice", "Linkedin");
			ii.putExtras(b);
			// Unlike the three handlers above, this one uses CLEAR_TOP instead of CLEAR_TASK.
			ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ii);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {

		// CLEAR_TOP returns to an existing JStart and removes what is above it, and finish keeps
		// this screen off the stack.
		Intent ii = new Intent(this,JStart.class);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ii);
		finish();

	}
}

/*
 * Shows a chooser of webmail providers with a banner ad, and opens JWebMail for whichever provider
 * the user taps. Each provider handler puts one key string under "uchoice" in a Bundle, starts
 * JWebMail with FLAG_ACTIVITY_CLEAR_TASK and then finishes itself. The ad view av3 is set during
 * onCreate, and onPause, onResume and onDestroy forward lifecycle calls to it. The options menu
 * leads to rating, sharing, JFeatures.show or JPugazH.show, and Back returns to JStart.
 */
package krish.mit.pugazh.inboxapp;

import android.annotation.SuppressLint;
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

@SuppressLint("InlinedApi") public class JWebMailOptions extends ActionBarActivity{
	/**
	 * Assigned only in adsmob_banner3, which onCreate calls, so the lifecycle overrides below rely
	 * on onCreate having run first.
	 */
	AdView av3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.wmail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("Web Mail");
		// Must come after setContentView, because adsmob_banner3 looks up the ad view in the
		// inflated wmail layout.
		adsmob_banner3(); 
	} 
	
	//advertisement using ADMOB..........................
		public void adsmob_banner3()
		{
			av3 =(AdView) findViewById(R.id.cad3);
			AdRequest adRequest = new AdRequest.Builder().build();
			av3.loadAd(adRequest);
			// Every callback is empty, so load failures and clicks leave the screen unchanged.
			av3.setAdListener(new AdListener(){

				@Override
				public void onAdLoaded() {
					
				}

				@Override
				public void onAdFailedToLoad(int errorcode)
				{
					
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
							}

						);


			}
		
		@Override public void onPause() 
		{ 
			// The ad is paused before the activity pauses; onResume and onDestroy forward to the
			// same view in the same way.
			av3.pause(); 
			super.onPause();
		} 
		@Override public void onResume() 
		{ 
			av3.resume(); 
			super.onResume();
		} 
		@Override public void onDestroy()
		{ 
			av3.destroy(); 
			super.onDestroy();
		} 
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		getMenuInflater().inflate(R.menu.infomenu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Two ids lead to rating (sh2, sh6) and two lead to sharing (sh3, sh7); any other id only
		// reaches the super call, whose result is always returned.
		if (id == R.id.sh0) {
			JFeatures.show(this);
		}else if(id == R.id.sh2 || id == R.id.sh6){
			rateApp();
		}
		else if(id == R.id.sh3 || id == R.id.sh7){
			shareApp();
		}
		else if(id == R.id.sh4){
			JPugazH.show(this);
		}
		return super.onOptionsItemSelected(item);
	}

	// Rate Application.........................................................................
	public void rateApp()
	{
		Intent ii = new Intent(Intent.ACTION_VIEW);
		Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=krish.mit.pugazh.inboxapp");
		ii.setData(pid2);
		// If no app can open the Play Store link, the exception is printed and the user stays on
		// this screen.
		try{
			startActivity(ii);  
		}
		catch(ActivityNotFoundException ex){
			ex.printStackTrace();
		}
		
	}
	// Share Application........................................................................
	public void shareApp(){
		String applink = "https://play.google.com/store/apps/details?id=krish.mit.pugazh.inboxapp";
		try{
			// Any failure while building or sending the share intent is caught and only printed.
			Intent isw =  new Intent(android.content.Intent.ACTION_SEND);
			isw.setType("text/plain");
			// Marks the share activity to be cleared from this task when the task is reset.
			isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET );	
			// The subject is fixed text and the body is only the Play Store link, as a plain-text
			// send.
			isw.putExtra(android.content.Intent.EXTRA_SUBJECT, "Connect Plus");
			isw.putExtra(android.content.Intent.EXTRA_TEXT,applink);
			startActivity(isw);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	//Choices of Webmail
	@SuppressLint("InlinedApi") public void wgmstart (View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		// The only data passed on is this key, for example "Gmail" here, sent as an extra under
		// "uchoice".
		b.putString("uchoice","Gmail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii); 
		// Finishing removes the chooser from the back stack, so Back in JWebMail does not return
		// here.
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Follows the same pattern as wgmstart, differing only in the "uchoice" value; so do the
	 * handlers below.
	 */
	@SuppressLint("InlinedApi") public void yhstart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","Ymail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii);
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	@SuppressLint("InlinedApi") public void gmxstart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","GMXmail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii);
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	@SuppressLint("InlinedApi") public void livestart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","Livemail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii);
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	@SuppressLint("InlinedApi") public void aolstart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","AOLmail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii);
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	@SuppressLint("InlinedApi") public void rdfstart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","rmail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii); 
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Same as its siblings, except for the key "yandex" and the missing lint suppression.
	 */
	public void yestart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","yandex");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii); 
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	@SuppressLint("InlinedApi") public void zohostart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","ZohoMail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii); 
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	@SuppressLint("InlinedApi") public void olstart(View v){
		try{
		Intent ii=new Intent(this,JWebMail.class);
		Bundle b=new Bundle();	
		b.putString("uchoice","OutlookMail");		
		ii.putExtras(b);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii); 
		finish();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onBackPressed(){
		Intent ii=new Intent(this,JStart.class);
		// If JStart is already in the stack, the activities above it are closed and it comes to
		// the front; finish ends this screen either way.
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(ii);
		finish();
	}
	
}

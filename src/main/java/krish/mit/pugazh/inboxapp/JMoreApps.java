/*
 * Lists other store apps and opens each one's listing page, with the same options menu, rate and
 * share actions as the other screens. Each button builds a view intent for a fixed listing URL and
 * prints the error if no app can open it. Back always returns to JStart.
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

public class JMoreApps extends ActionBarActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapps);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("More Apps");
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
  		// dialog; every id, handled or not, is then passed to the superclass.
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


      public void rateApp(){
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
			// Sends the listing link as plain text; the flag clears the share target from the task
			// when the task is reset.
			Intent isw = new Intent(Intent.ACTION_SEND);
			isw.setType("text/plain");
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

/**
 * The clicked view is not read; if no app can view the URL the exception is only printed, so the
 * tap does nothing visible.
 */
public void startSB(View v)
{
	Intent ii = new Intent(Intent.ACTION_VIEW);
	Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.smssharejb");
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

/**
 * Same steps as startSB with a different listing; startTamil and startnewUML below repeat them.
 */
public void startnewAU(View v)
{
	Intent ii = new Intent(Intent.ACTION_VIEW);
	Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.auholidays2015");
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

public void startTamil(View V)
{
	Intent ii = new Intent(Intent.ACTION_VIEW);
	Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tamilsms");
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

public void startnewUML(View v)
{
	Intent ii = new Intent(Intent.ACTION_VIEW);
	Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.umltuts");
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

@Override
public void onBackPressed() {

	// CLEAR_TOP brings back an existing JStart and drops what sits above it; finishing here keeps
	// this screen off the stack.
	Intent ii = new Intent(this,JStart.class);
	ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(ii);
	finish();
 
}
}

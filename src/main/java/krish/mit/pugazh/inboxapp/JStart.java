/*
 * Builds the home screen, a navigation drawer listing categories. Tapping a row starts the
 * matching screen, chosen by comparing the row's text. onCreate fills the list, wires an
 * ActionBarDrawerToggle, opens the drawer at launch and loads a banner ad. The toggle is kept in
 * step through onPostCreate and onConfigurationChanged, and it gets first claim on options-menu
 * taps. Back opens a dialog offering quit, rate or stay. The banner's pause, resume and destroy
 * follow the activity lifecycle.
 */
package krish.mit.pugazh.inboxapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class JStart extends ActionBarActivity {
/**
 * The drawer's list; also passed to closeDrawer after each tap.
 */
private ListView listView;
/**
 * Created in onCreate; onPostCreate, onConfigurationChanged and onOptionsItemSelected all use it,
 * so it must exist before they run.
 */
private ActionBarDrawerToggle drawerToggle;
AdView bannerAd;

private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		listView=(ListView)findViewById(R.id.lb);
		// These labels must match, ignoring case, the strings tested in DrawerItemClickListener. A
		// label changed on one side only makes its tap do nothing except close the drawer.
		String toplist[]={"Messengers","Web Mail","Mail Messengers","Social Messengers","Social Networks","Cloud Messengers","More Apps","Exit"};
		// The click listener casts each row view to TextView, so the crow layout must produce a
		// TextView row.
		listView.setAdapter(new ArrayAdapter(this,R.layout.crow,toplist));
		drawerLayout=(DrawerLayout)findViewById(R.id.dl);
		drawerToggle=new ActionBarDrawerToggle(this,drawerLayout,R.drawable.icd,R.string.drawer_open,R.string.drawer_close);
		// Registering the toggle as the drawer listener lets it update the home indicator as the
		// drawer opens and closes.
		drawerLayout.setDrawerListener(drawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		listView.setOnItemClickListener(new DrawerItemClickListener());
		// The drawer opens as soon as the screen is created, so the category list is the first
		// thing shown.
		startDrawer();
		adMob_banner1();	
		
	}

	/**
	 * Set in onCreate and used by startNV, startDrawer and the item listener.
	 */
	DrawerLayout drawerLayout;
	
	/**
	 * Takes a View so it can act as a click handler; it opens the drawer from the left edge.
	 */
	public void startNV(View v)
	{
		drawerLayout.openDrawer(Gravity.LEFT);
	}
	
	/**
	 * Same load-then-listen pattern as the other screens, using the cad0 view; the listener
	 * callbacks are empty.
	 */
	public void adMob_banner1(){
		
		  bannerAd=(AdView)findViewById(R.id.cad0);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  bannerAd.loadAd(adRequest);
		  
		
		  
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
		
		@Override
		  public void onPause() {
		    // Pauses the banner before the activity pauses; this depends on onCreate having set
		    // bannerAd.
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
		    // Releases the banner before the activity is destroyed.
		    bannerAd.destroy();
		    super.onDestroy();
		  }


		
		
	public void startDrawer(){
	drawerLayout.openDrawer(Gravity.LEFT);}



	/**
	 * Starts JWebMail, printing any exception instead of letting it propagate.
	 */
	public void dispG(){
		try{
	
	startActivity(new Intent(this,JWebMail.class));

	
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
}
	
	@Override
  	  public void onConfigurationChanged(Configuration newConfig) {
  	      super.onConfigurationChanged(newConfig);
  	      // The toggle must hear about configuration changes so its indicator keeps the right size
  	      // and state.
  	      drawerToggle.onConfigurationChanged(newConfig);
  	 }

  	 @Override
  	  protected void onPostCreate(Bundle savedInstanceState) {
  	      super.onPostCreate(savedInstanceState);
  	      // Syncing after onPostCreate, once any saved state is restored, makes the indicator
  	      // match whether the drawer is open.
  	      drawerToggle.syncState();
  	 }

  	 @Override 
  	 public boolean onCreateOptionsMenu(Menu menu)
  	 {
  	 	MenuInflater mi = getMenuInflater(); 
  	 	mi.inflate(R.menu.nmenu, menu);
  	 	return true;
  	 }
  	 
  	 @Override 
  	 public boolean onOptionsItemSelected(MenuItem mitem)
  	 {
  	 	 // The toggle consumes home-button taps to open or close the drawer, so those taps stop
  	 	 // here.
  	 	 if(drawerToggle.onOptionsItemSelected(mitem)){
  	 		return true;
  	 	 }
  	 	 else {
  	 		 int id = mitem.getItemId();
  	 		if (id == R.id.h0) {
	 				JFeatures.show(this);
			} else if (id == R.id.h2 || id == R.id.h6) {
				rateApp();
			} else if (id == R.id.h3 || id == R.id.h7) {
				shareApp();
			} else if (id == R.id.h4) {
				 JPugazH.show(this);
			}
			 else if (id == R.id.h5) {
					// The h5 item ends the process with System.exit(0).
					System.exit(0);
					finish();
			}	
		return super.onOptionsItemSelected(mitem);
  	 	 }
  	 	 
  	 }
  	 
  	 @Override
		public void onBackPressed()
  	 {
  		AlertDialog.Builder ab=new AlertDialog.Builder(this);
  		// The title string is HTML; Html.fromHtml turns it into styled text, so the dialog title
  		// shows a bold, colored name.
  		String hd="<b><font color=#4a245e>Connect Plus</font></b>";
  		
		 TextView lb = new TextView(this);   
		 lb.setText(Html.fromHtml(hd));
		 ab.setTitle(lb.getText());
		 
		 ab.setIcon(R.drawable.cal);
  		ab.setMessage("Are you sure that you want to quit?");
  		ab.setPositiveButton("Yes", 
  		new DialogInterface.OnClickListener() {
  		public void onClick(DialogInterface dialog, int which) {
  		System.exit(0);
  		finish();
  		}
  		});
  		ab.setNeutralButton("Rate App", 
  		new DialogInterface.OnClickListener() {
  		public void onClick(DialogInterface arg0, int arg1) {
  		rateApp();
  		}
  		});
  		ab.setNegativeButton("No", 
  		new DialogInterface.OnClickListener() {
  		public void onClick(DialogInterface dialog, int which) {
  		// Choosing No only cancels the dialog, so the app stays open.
  		dialog.cancel();
  		}
  		});
  		AlertDialog dg = ab.create();
  		dg.show();
  		// The dialog's buttons exist only after show, so styling the neutral button has to follow
  		// dg.show().
  		Button nt = dg.getButton(DialogInterface.BUTTON_NEUTRAL);
  		nt.setBackgroundResource(R.drawable.round);
  		nt.setTextColor(Color.WHITE);	
  	}
  	 
  
  	
	/**
	 * Opens the store page; an ActivityNotFoundException is printed and otherwise ignored.
	 */
	public void rateApp()
  	{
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
  	 * Shares the store link as plain text; any exception is printed and otherwise ignored.
  	 */
  	public void shareApp()
  	{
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
 * Dispatches drawer taps by row text and defines its own rateApp and shareApp. Inside this class
 * those copies take precedence over JStart's methods of the same name.
 */
private class DrawerItemClickListener implements ListView.OnItemClickListener 
	{
	 	public void onItemClick(AdapterView parent, View view, int position, long id) 
	    { 	
	 		TextView tv=(TextView)view;
			if(tv.getText().toString().equalsIgnoreCase("Messengers"))
			{
				startActivity(new Intent(JStart.this,JMessengers.class));
			}
			else if(tv.getText().toString().equalsIgnoreCase("Mail Messengers"))
			{
				startActivity(new Intent(JStart.this,JMailMessengers.class));
			}
			else if(tv.getText().toString().equalsIgnoreCase("Web Mail"))
			{
				startActivity(new Intent(JStart.this,JWebMailOptions.class));
			}
			else if(tv.getText().toString().equalsIgnoreCase("Social Messengers"))
			{
				startActivity(new Intent(JStart.this,JSocialApps.class));
			}
			else if(tv.getText().toString().equalsIgnoreCase("Social Networks"))
			{
				startActivity(new Intent(JStart.this,JSocial.class));
			}
			else if(tv.getText().toString().equalsIgnoreCase("Cloud Messengers"))
			{
				startActivity(new Intent(JStart.this,JCloud.class));
			}
			else if(tv.getText().toString().equalsIgnoreCase("Rate App"))
			{
				rateApp();
			}
			else if(tv.getText().toString().equalsIgnoreCase("Share App"))
			{
				shareApp();
			}
			else if(tv.getText().toString().equalsIgnoreCase("More Apps"))
			{
				startActivity(new Intent(JStart.this,JMoreApps.class));
			}
			
			else if(tv.getText().toString().equalsIgnoreCase("Exit"))
			{
				System.exit(0);
				finish();
				
			}
			// Runs after every tap, matched or not, so the drawer always closes.
			drawerLayout.closeDrawer(listView);
	    }
	 	/**
	 	 * Same behavior as JStart.shareApp; startActivity here resolves to the enclosing activity.
	 	 */
	 	public void shareApp()
	  	{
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
	 	 * Same behavior as JStart.rateApp, launched through the enclosing activity.
	 	 */
	 	public void rateApp()
	  	{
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
	 	
	 	
	 	
	}
}

/*
 * Shows one webmail or social site inside a single WebView, picked by the "uchoice" string extra
 * on the launching intent. onCreate maps that string to one loader method, which sets the action
 * bar title, configures the shared WebView and starts OpenWebSiteInWebView with its address.
 * cur_URL records that address so the reload menu item can load it again. The task opens a
 * progress dialog before loading, and MyWebViewClient, installed at load time, keeps followed
 * links inside the WebView and closes the dialog when a page finishes. The options menu also rates
 * or shares the app, opens two other screens, or returns to JStart.
 */
package krish.mit.pugazh.inboxapp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Suppresses the lint warning about enabling JavaScript, which every loader below does.
 */
@SuppressLint("SetJavaScriptEnabled")
public class JWebMail extends ActionBarActivity {
	/**
	 * Gmail start page, loaded for the "Gmail" choice; each address field below is paired with one
	 * choice string in onCreate.
	 */
	String url = "https://mail.google.com";
	String ymail = "http://mail.yahoo.com/";
	String fb = "https://m.facebook.com/login/";
	String twt = "https://mobile.twitter.com/";
	String gp = "https://plus.google.com/";
	String ln = "https://www.linkedin.com/uas/login";
	
	String zoho = "https://www.zoho.com/mail/login.html";
	String yandex = "https://mail.yandex.com/";
	String gmx = "http://www.gmx.com/#.2831534-header-navlogin2-1";
	String live = "https://www.live.com/";
	String aol = "https://mail.aol.in/";
	String rmail = "https://mail.rediff.com/cgi-bin/login.cgi";
	/**
	 * Same address as live, so the "Livemail" and "OutlookMail" choices open the same page under
	 * different titles.
	 */
	String outlook = "https://www.live.com/";
		/**
		 * The one WebView from the mail layout, shared by every loader and the reload item; it is
		 * assigned in onCreate before any loader runs.
		 */
		WebView wb;
	/**
	 * Replaced by a new dialog on each task's onPreExecute; MyWebViewClient always shows or
	 * dismisses whichever dialog was created last.
	 */
	ProgressDialog pd;
    /**
     * cur_URL is set only when opt matches one of the choice strings in onCreate.
     */
    String opt,cur_URL;
    Bundle rb;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail);
		wb = (WebView) findViewById(R.id.wv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Web Mail");
         // The launching intent must carry a "uchoice" string extra. Matching is exact and
         // case-sensitive, so "Gmail" and "Ymail" are capitalised while "rmail" and "yandex" are
         // lower case.
         rb = getIntent().getExtras();
        opt = rb.getString("uchoice");
		// Each branch calls its loader first and then records the same address in cur_URL. If opt
		// matches no branch, nothing is loaded and cur_URL keeps its null default.
		if(opt.equals("Gmail")){
			dispGmail();cur_URL=url;
		}else if (opt.equals("Ymail")){
			dispYmail();cur_URL=ymail;
		}else if (opt.equals("rmail")){
			disprmail();cur_URL=rmail;
		} else if (opt.equals("ZohoMail")){
			disp_zohomail();cur_URL=zoho;
		}else if (opt.equals("yandex")){
			disp_yandexmail();cur_URL=yandex;
		}else if (opt.equals("Livemail")){
			disp_livemail();cur_URL=live;
		}else if (opt.equals("OutlookMail")){
			disp_Outlookmail();cur_URL=outlook;
		}else if (opt.equals("AOLmail")){
			disp_AOLmail();cur_URL=aol;
		}else if (opt.equals("GMXmail")){
			disp_GMXmail();cur_URL=gmx;
		}
		
		
		else if (opt.equals("Facebook")){
			show_facebook();cur_URL=fb;
		}else if (opt.equals("Twitter")){
			show_twitter();cur_URL=twt;
		}
		else if (opt.equals("GooglePlus")){
			show_googleplus();cur_URL=gp;
		}else if (opt.equals("Linkedin")){
			show_linkedin();cur_URL=ln;
		}
		// On a back key-down the WebView steps back through its own history and consumes the
		// event. With pages A, B, C visited, two presses return to B and then to A. A third press
		// finds canGoBack false, returns false and lets the activity's default back handling run.
		// Key-up events and other keys are never consumed.
		wb.setOnKeyListener(new View.OnKeyListener() {
	        @Override
	        public boolean onKey(View view, int keyCode, KeyEvent event) {
	            // check if the right key was pressed
	         
	            if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                WebView webView = (WebView) view;
	 
	                switch (keyCode) {
	                    case KeyEvent.KEYCODE_BACK:
	                        if (webView.canGoBack()) {
	                            webView.goBack();
	                            return true;
	                        }
	                        break;
	                }
	            }
	
	            return false;
	        }
	    });	
		
		
		
        
        
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hmenu, menu);
		

		
		// Returning true makes the inflated hmenu items visible.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Dispatches on the hmenu item id; ids not listed here fall through to the superclass call
        // at the end.
        if (id == R.id.mh0) {
        	JFeatures.show(JWebMail.this);

        }
        
        else if (id == R.id.mh2) {
        	rateApp();
        	}
        
        else if (id == R.id.mh3) {
        shareApp();
        }
        else if (id == R.id.mh4) {
        	JPugazH.show(JWebMail.this);
        }
        else if (id == R.id.mh6) {
        	// FLAG_ACTIVITY_CLEAR_TOP makes an existing JStart come forward with the activities
        	// above it closed, and finish() then removes this screen.
        	Intent st = new Intent(JWebMail.this,JStart.class);
        	st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(st);
        	finish();
        	
        }
        else if (id == R.id.mh7) {
        	// Reload of the current site. Settings not repeated here, such as DOM storage and
        	// cache mode, stay in effect from the first loader because the same WebView is reused.
        	// Each tap starts a fresh task and therefore a fresh progress dialog.
        	wb.getSettings().setLoadsImagesAutomatically(true);
    		wb.getSettings().setJavaScriptEnabled(true);
    		wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    		wb.getSettings().setBuiltInZoomControls(true);
    		wb.getSettings().setUseWideViewPort(true);
    		OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
    		opensite.execute(new String[] { cur_URL });
        }
        
        // Reached for every item, including the home/up button enabled in onCreate, so the
        // superclass decides the returned value.
        return super.onOptionsItemSelected(item);
    }
        

	
	/**
	 * Opens the store page through ACTION_VIEW. If no installed app can handle the link, the
	 * ActivityNotFoundException is only printed and the user sees nothing.
	 */
	public void rateApp()
	{
		Intent ii = new Intent(Intent.ACTION_VIEW);
		Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
		ii.setData(pid2);
		try {
			startActivity(ii);
			} 
		catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
		}
	}
	public void shareApp(){
		// Shares the store link as plain text with a fixed subject. Any exception while building
		// or starting the chooser target is printed and otherwise ignored.
		final String applink = "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID";
		try { 
			Intent isw = new Intent(Intent.ACTION_SEND); isw.setType("text/plain"); isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			isw.putExtra(Intent.EXTRA_SUBJECT, "Connect Plus"); isw.putExtra(Intent.EXTRA_TEXT, applink); startActivity(isw); 
		} catch(Exception ex) {  
			ex.printStackTrace();
			}
	}
	/**
	 * Every loader follows the same steps in the same order. It sets the title, enables images,
	 * JavaScript, zoom controls, the wide viewport, default caching and DOM storage, and then
	 * starts the async load. The settings must be applied before the task runs because the page
	 * loads with whatever settings are in place at that moment. Exceptions are printed, so a
	 * failure leaves the previous page or a blank view.
	 */
	public void dispGmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Gmail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
		
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { url });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail, applied to the rediff address and title.
	 */
	public void disprmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Rediff Mail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { rmail });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail; the address is identical to disp_livemail's, and only the title
	 * differs.
	 */
	public void disp_Outlookmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Outlook");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { outlook });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the zoho address.
	 */
	public void disp_zohomail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Zoho Mail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { zoho });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the live address.
	 */
	public void disp_livemail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Live Mail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { live });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the aol address.
	 */
	public void disp_AOLmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("AOL Mail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { aol });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the gmx address.
	 */
	public void disp_GMXmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("GMX Mail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { gmx });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the yandex address.
	 */
	public void disp_yandexmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Yandex");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { yandex });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@SuppressLint("SetJavaScriptEnabled")
	public void dispYmail(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Ymail");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
		
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { ymail });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the fb address.
	 */
	public void show_facebook(){
		try {
			
			
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Facebook");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
		
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { fb });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressLint("SetJavaScriptEnabled")
	public void show_twitter(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Twitter");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { twt });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the gp address.
	 */
	public void show_googleplus(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("GooglePlus");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { gp });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as dispGmail for the ln address.
	 */
	public void show_linkedin(){
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle("Linkedin");
			wb.getSettings().setLoadsImagesAutomatically(true);
			wb.getSettings().setJavaScriptEnabled(true);
			wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			wb.getSettings().setBuiltInZoomControls(true);
			wb.getSettings().setUseWideViewPort(true);
			wb.getSettings().setSupportZoom(true);
			wb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wb.getSettings().setDomStorageEnabled(true);
			
			OpenWebSiteInWebView opensite = new OpenWebSiteInWebView();
			opensite.execute(new String[] { ln });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs onPreExecute on the UI thread to show the dialog, then passes the single address
	 * through doInBackground and loads it in onPostExecute. Only params[0] is used, so callers
	 * pass a one-element array.
	 */
	private class OpenWebSiteInWebView extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {

			// A WebView may only be used on the UI thread, so the address is handed on to
			// onPostExecute.
			return params[0];
		}

		@Override
		protected void onPostExecute(String result) {

			// The client is installed just before the load, so links followed from this page also
			// go through MyWebViewClient. The dialog is closed by onPageFinished.
			wb.setWebViewClient(new MyWebViewClient());
			wb.loadUrl(result);
		}

		@Override
		protected void onPreExecute() {
		
			// Built against the activity so it can be shown over this screen; the reference is
			// overwritten on every execute.
			pd = new ProgressDialog(JWebMail.this);

			pd.setMessage("Please wait Loading...");
			pd.show();

		}
	}

	/**
	 * Keeps navigation inside the WebView and ties the progress dialog to page loads: it reopens
	 * the dialog when a link is followed and closes it when a page finishes.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
			view.loadUrl(url);

			if (!pd.isShowing()) {
				pd.show();
			}

			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			System.out.println("on finish");
			// The check avoids dismissing a dialog that is already closed, since one load can
			// report more than one finished page.
			if (pd.isShowing()) {
				pd.dismiss();
			}
		}

	}

	/**
	 * Loads each followed link in the same view, like MyWebViewClient, but never touches the
	 * progress dialog.
	 */
	private class MyBrowser extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
			view.loadUrl(url);
			
			return true;
		}
	}
}

/*
 * Builds and shows an about dialog for any activity. The dialog has a version header read from the
 * package manager, the about text with developer and support lines turned into links, and the app
 * name as a styled title. show inflates a custom layout and falls back to a bare TextView if that
 * throws.
 */
package krish.mit.pugazh.inboxapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class JPugazH {
	TextView textBox;

	static String VersionName(Context ctx) {
		String s = "Unknown";
		try {
			// Reads the app's own versionName; any failure leaves the text Unknown, so the header
			// still renders.
			s = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		return s;
	}

	public static void show(Activity ca) {
		//--------about content---------
		SpannableString sp;
		sp = new SpannableString("\n"
				+ ca.getString(R.string.about)
				+ "\nDeveloped by\n" + "\t  Jordan Lee"
				+ "\n\nEmail support at\n" + "\t  support@mail.example");
		
		
		View abt;
		TextView box;
		try{
			LayoutInflater inf = ca.getLayoutInflater();
			abt = inf.inflate(R.layout.aboutbox,(ViewGroup) ca.findViewById(R.id.sc));
			box = (TextView)abt.findViewById(R.id.abt);
			
		}catch(Exception e){
			// Fallback when inflating or finding the text view throws: the plain TextView serves
			// as both the text target and the whole dialog body.
			box = new TextView(ca);
		    abt = box;
		}
		//version header
		String hd = "<b><font color=#BFFF00>\t\t\t\t\t\t  Version "
				+  VersionName(ca)+"</font></b>";
		box.setText(Html.fromHtml(hd));
		box.append(sp);
		// Turns web addresses, email addresses and phone numbers in the text into tappable links.
		Linkify.addLinks(box, Linkify.ALL);
		
		AlertDialog.Builder ab = new AlertDialog.Builder(ca);
		String st = "<b><font color=#4c0099>"+ca.getString(R.string.app_name)+"</font></b>";
		// Used only to turn the HTML title into styled text; this view is never shown.
		TextView hb = new TextView(ca);
		hb.setText(Html.fromHtml(st));
		ab.setTitle(hb.getText());
		ab.setCancelable(true);
		ab.setIcon(R.drawable.pugazh);
		ab.setPositiveButton("OK", null);
		ab.setView(abt);
		ab.show();
	}
}

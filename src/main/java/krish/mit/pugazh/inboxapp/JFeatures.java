/*
 * Builds and shows a "Connect Plus" dialog with two blocks of version notes. show inflates the
 * features layout, or falls back to a bare TextView, and appends yellow headers and white feature
 * text into one TextView as coloured spans. It then links the text and wraps the view in an
 * AlertDialog with a styled title, an icon and an OK button, keeping no state between calls.
 */
package krish.mit.pugazh.inboxapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class JFeatures
{
    /**
     * Used to display the dialog box listing the app's features
     */
    public static void show(Activity ca)
    {
        View abt;
        TextView box;
        try
        {
            LayoutInflater inf=ca.getLayoutInflater();
            // With a non-null root from sc1, inflate attaches the layout to that root and returns
            // the root, so hd is looked up from there; any exception here drops to the plain
            // TextView below.
            abt=inf.inflate(R.layout.features,(ViewGroup)ca.findViewById(R.id.sc1));
            box=(TextView)abt.findViewById(R.id.hd);
        }
        catch (Exception ex)
        {
            // In the fallback, one new TextView is both the text target and the dialog's whole
            // content view.
            box=new TextView(ca);
            abt=box;

        }

        SpannableString v1=new SpannableString("\t\t\t\t\t\t\t VERSION 1.1");
        // Colour lives in spans, so each block keeps its own colour; exclusive bounds keep the
        // span off the blank lines appended after it.
        v1.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, v1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        box.setTextSize(20);
        box.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        box.setGravity(Gravity.CENTER);
        box.append(TextUtils.concat(v1, "\n\n"));

        String fs1="Features:\n\n\t1. Want to text? All messengers come handy to the need.",

                fs2="\n\n\t2. Busy managing with disparate emails? We bring you access to all the best emails in the market having an one time sign in.",
                fs3="\n\n\t3. Fascinated to tweet or post something you found intriguing? Facebook, LinkedIn, Twitter and social networks are there to share simultaneously.",
                fs4="\n\n\t4. Drop all your files at the Dropbox, GDrive including all cloud messengers with less efforts for use, share and backup.";
        SpannableString f1=new SpannableString(fs1+fs2+fs3+fs4);
        f1.setSpan(new ForegroundColorSpan(Color.WHITE),0,f1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        box.setTextSize(15);
        box.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        box.setGravity(Gravity.LEFT);
        box.append(f1);

        SpannableString v2=new SpannableString("\n\t\t\t\t\t\tVERSION 1.1");
        v2.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, v2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        box.setTextSize(18);
        box.setGravity(Gravity.CENTER);
        box.append(TextUtils.concat(v2, "\n\n"));

        SpannableString f2=new SpannableString("Features:\n\n\t1. Bug Fixes are improved\n\n\t2. APK size is reduced by 20%\n\n\t3. Added instant rate & share menus.\n\n ");
        f2.setSpan(new ForegroundColorSpan(Color.WHITE),0,f2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Size, typeface and gravity belong to the whole TextView, not to one block, so the last
        // values set (14.5, normal, left) are the ones displayed.
        box.setTextSize(14.5f);
        box.setGravity(Gravity.LEFT);
        box.append(f2);
        // Scans all the appended text and turns web addresses, emails, phone numbers and map
        // addresses into clickable links.
        Linkify.addLinks(box, Linkify.ALL);
        AlertDialog.Builder ab=new AlertDialog.Builder(ca);
        ab.setView(abt);
        String hd="<b>"+"<font color=#4c0099>"+"Connect Plus"+"</font>"+"</b>";
        // lb only turns the HTML into a styled CharSequence; the title gets that bold purple text,
        // not the view itself.
        TextView lb=new TextView(ca);
        lb.setText(Html.fromHtml(hd));
        ab.setTitle(lb.getText());
        ab.setCancelable(true);
        ab.setIcon(R.drawable.cal);

        ab.setPositiveButton("OK",null);
        ab.show();
    }
}

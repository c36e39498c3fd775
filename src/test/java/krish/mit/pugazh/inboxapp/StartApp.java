/*
 * Renders the home screen as a picture and asserts nothing. It prints the action bar title and
 * each drawer row, draws the decor view into a bitmap and writes it out as a PNG. Native graphics
 * mode makes the drawing produce real pixels.
 */
package krish.mit.pugazh.inboxapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app at JStart in Robolectric, prints the home screen and writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        JStart home = Robolectric.buildActivity(JStart.class).setup().get();
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        ListView rows = (ListView) home.findViewById(R.id.lb);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + rows.getItemAtPosition(i));
        }
        View screen = home.getWindow().getDecorView();
        // The bitmap takes the laid-out decor size, which for a 360 by 640 dp screen at xhdpi's
        // factor of two is about 720 by 1280 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}

/*
 * Asserts nothing; it passes unless building, drawing or writing the screen throws. Its value is
 * the printed text and the picture.
 */
package com.dalrivio.repair_doctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would: the sticky battery broadcast first (each value settable with
 * -Dlevel=…, -Dscale=…, -Dvoltage=…, -Dtemperature=…, -Dhealth=…, -Dstatus=…, -Dplugged=…,
 * -Dtechnology=…), then MainActivity. Prints the texts on the screen and writes target/screen.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
  @Test
  public void start() throws Exception
  {
    Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
    // Each entry is name:default, and a system property of that name replaces the default. A
    // property that is not an integer makes parseInt throw NumberFormatException.
    for (String name : new String[] {"level:80", "scale:100", "voltage:4200", "temperature:315", "health:2", "status:2", "plugged:1"})
    {
      String[] pair = name.split(":");
      battery.putExtra(pair[0], Integer.parseInt(System.getProperty(pair[0], pair[1])));
    }
    battery.putExtra("technology", System.getProperty("technology", "Li-ion"));
    // Sent before the activity is built, so the activity's registration gets it at once as a
    // sticky intent.
    RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View screen = activity.getWindow().getDecorView();
    print(screen);
    // createBitmap throws if the decor view has a zero width or height. NATIVE graphics mode makes
    // draw put real pixels into the bitmap.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // FileOutputStream fails if the target folder does not exist; Maven normally creates it.
    try (FileOutputStream out = new FileOutputStream(new File("target/screen.png")))
    {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen written to target/screen.png");
  }

  private static void print(View view)
  {
    // Walks the view tree depth-first in child order and prints only visible, non-empty TextViews,
    // which include buttons.
    if (view instanceof TextView && view.isShown() && ((TextView)view).getText().length() > 0)
      System.out.println(((TextView)view).getText());
    if (view instanceof ViewGroup)
      for (int index = 0; index < ((ViewGroup)view).getChildCount(); index++)
        print(((ViewGroup)view).getChildAt(index));
  }
}

/*
 * Drives MainActivity with battery broadcasts and reads the info tab's text views back. Each test
 * first posts a sticky battery intent, builds the activity so it picks that intent up, and
 * switches to tab 1. Later plain broadcasts are delivered by idling the main looper.
 */
package com.dalrivio.repair_doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.dalrivio.repair_doctor.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoFragmentTest
{
  private MainActivity activity;

  /**
   * Every fake broadcast carries these fixed extras; 4200 shows as "4.2v" and 315 as "31.5º".
   * Callers add level and scale themselves.
   */
  private static Intent battery(int plugged, int health, int status)
  {
    return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("voltage", 4200).putExtra("temperature", 315)
      .putExtra("health", health).putExtra("status", status).putExtra("plugged", plugged)
      .putExtra("technology", "Li-ion");
  }

  /**
   * The sticky broadcast goes out before the activity is built, so its battery state is already
   * there when the activity registers.
   */
  private void openInfoTab(Intent sticky)
  {
    RuntimeEnvironment.getApplication().sendStickyBroadcast(sticky);
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((TabLayout)activity.findViewById(R.id.tabs)).a(1).performClick();
  }

  private String text(int id)
  {
    return ((TextView)activity.findViewById(id)).getText().toString();
  }

  @Test
  public void showsTheStickyBatteryState()
  {
    openInfoTab(battery(1, 2, 2).putExtra("level", 80).putExtra("scale", 100));
    assertEquals("4.2v", text(R.id.textvoltage));
    assertEquals("Good", text(R.id.texthealth));
    assertEquals("31.5\u00ba", text(R.id.texttemperature));
    assertEquals("80%", text(R.id.textcharge));
    assertEquals("AC", text(R.id.textplugged));
    assertEquals("Li-ion", text(R.id.texttech));
    assertEquals("Charging", text(R.id.textstatus));
  }

  @Test
  public void laterBroadcastsShowUsbUnknownCodesAndMissingLevel()
  {
    openInfoTab(battery(1, 2, 2).putExtra("level", 80).putExtra("scale", 100));
    String unknown = activity.getString(R.string.Unknown);

    // Per the asserts, plugged 2 reads "USB", health 1 and status 1 read as Unknown, and a
    // broadcast with no level or scale shows "0%".
    activity.sendBroadcast(battery(2, 1, 1));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("USB", text(R.id.textplugged));
    assertEquals(unknown, text(R.id.texthealth));
    assertEquals(unknown, text(R.id.textstatus));
    assertEquals("0%", text(R.id.textcharge));

    // Plugged 4 has no label of its own here, and a level of 5 with no scale still gives "0%".
    activity.sendBroadcast(battery(4, 2, 2).putExtra("level", 5));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(unknown, text(R.id.textplugged));
    assertEquals("0%", text(R.id.textcharge));
  }

  @Test
  public void aRotatedScreenTakesLaterBroadcasts()
  {
    RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(1, 2, 2).putExtra("level", 80).putExtra("scale", 100));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    // recreate() destroys and rebuilds the activity as a rotation would, and the new instance must
    // still receive broadcasts.
    activity = controller.recreate().get();
    ((TabLayout)activity.findViewById(R.id.tabs)).a(1).performClick();

    activity.sendBroadcast(battery(2, 2, 2));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("USB", text(R.id.textplugged));
  }
}

/*
 * Checks MainActivity's two-tab layout, that tab clicks and pager selection stay in step, and the
 * rule that back must be pressed twice to leave.
 */
package com.dalrivio.repair_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dalrivio.repair_doctor.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
  /**
   * JUnit makes a new test instance for each test method, so every test gets its own freshly
   * set-up activity.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final TabLayout tabs = activity.findViewById(R.id.tabs);

  @Test
  public void startsWithHomeAndInfoTabsAndHomeSelected()
  {
    assertEquals(2, tabs.getChildCount());
    assertEquals(activity.getString(R.string.home), ((TextView)tabs.a(0)).getText().toString());
    assertEquals(activity.getString(R.string.info), ((TextView)tabs.a(1)).getText().toString());
    // tabs.a() is the selected tab's position, and 0 means the home page is showing.
    assertEquals(0, tabs.a());
    assertTrue(activity.findViewById(R.id.buttonCalibrate).isShown());
  }

  @Test
  public void tabsAndPagesSelectEachOther()
  {
    tabs.a(1).performClick();
    assertTrue(activity.findViewById(R.id.textvoltage).isShown());
    assertFalse(activity.findViewById(R.id.buttonCalibrate).isShown());
    // Only the clicked tab is marked selected.
    assertTrue(tabs.a(1).isSelected());
    assertFalse(tabs.a(0).isSelected());

    tabs.a(0).performClick();
    assertTrue(activity.findViewById(R.id.buttonCalibrate).isShown());
    assertFalse(activity.findViewById(R.id.textvoltage).isShown());

    ((ViewPager)activity.findViewById(R.id.pager)).a(1, true, false);
    assertEquals(1, tabs.a());
    assertTrue(activity.findViewById(R.id.textvoltage).isShown());
  }

  @Test
  public void backTwiceWithinTwoSecondsLeaves()
  {
    activity.onBackPressed();
    assertEquals(activity.getString(R.string.twiceclicktxt), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    // 2001 ms is just past the two-second window, so the next press counts as a first press again
    // and only shows the toast.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
    ShadowToast.reset();
    activity.onBackPressed();
    assertEquals(activity.getString(R.string.twiceclicktxt), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    // A second press inside the window finishes the activity.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}

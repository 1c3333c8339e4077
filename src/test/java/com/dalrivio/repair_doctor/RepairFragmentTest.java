/*
 * Runs RepairFragment's calibrate flow with the choreographer paused and moves time forward frame
 * by frame. A scan walks 120 image slots. On a battery not yet marked repaired, the scan flags the
 * slots named in randomSlots and shows a scan-result dialog whose fix and cancel buttons the tests
 * follow. A battery marked repaired in prefs scans healthy and goes straight to the final dialog.
 */
package com.dalrivio.repair_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dalrivio.repair_doctor.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RepairFragmentTest
{
  private ActivityController<MainActivity> controller;
  private RepairFragment fragment;
  private Button button;

  private void open()
  {
    // Frames come only as looper time moves on, as on a phone, so each slot takes its 800 ms.
    ShadowChoreographer.setPaused(true);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle(1);
    // Finds the RepairFragment so the tests can read its fields (prefs, imageViews, randomSlots
    // and the dialogs) directly.
    for (Fragment each : controller.get().getFragmentManager().getFragments())
      if (each instanceof RepairFragment)
        fragment = (RepairFragment)each;
    button = controller.get().findViewById(R.id.buttonCalibrate);
  }

  /** Moves time on frame by frame. */
  private static void idle(long millis)
  {
    // Time moves in whole frames, and the loop stops once at least millis have passed, so it can
    // overshoot by less than one frame; idle(1) moves one whole frame.
    Duration frame = ShadowChoreographer.getFrameDelay();
    for (long passed = 0; passed < millis; passed += frame.toMillis())
      shadowOf(Looper.getMainLooper()).idleFor(frame);
  }

  private int image(int slot)
  {
    // Returns the resource id the slot's drawable was loaded from, so slots are compared by
    // drawable id.
    return shadowOf(fragment.imageViews.get(slot).getDrawable()).getCreatedFromResId();
  }

  private void assertAllSlots(int drawable)
  {
    for (int slot = 0; slot < 120; slot++)
      assertEquals("slot " + slot, drawable, image(slot));
  }

  private void press(AlertDialog dialog, int which)
  {
    dialog.getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String text(int id)
  {
    return controller.get().getString(id);
  }

  @Test
  public void calibrateScansFixesThenShowsTheAdAndTheFinalDialog()
  {
    open();
    View intro = controller.get().findViewById(R.id.firstlayout);
    View grid = controller.get().findViewById(R.id.counterlayout);
    assertEquals(View.VISIBLE, intro.getVisibility());
    assertEquals(View.INVISIBLE, grid.getVisibility());

    button.performClick();
    assertTrue(fragment.prefs.getBoolean("key2", false));
    assertEquals(View.INVISIBLE, intro.getVisibility());
    assertEquals(View.VISIBLE, grid.getVisibility());
    idle(5000);
    // Mid-scan the button shows a bracketed percent, for example "[37%]".
    assertTrue(button.getText().toString().matches("\\[\\d+%\\]"));
    assertEquals(R.drawable.checking_icon, image(fragment.currentIndex));

    // 120 slots at 900 ms each leaves room over the 800 ms each slot takes.
    idle(120 * 900);
    for (int slot = 0; slot < 120; slot++)
    {
      int expected = R.drawable.healthy_icon;
      // Entries 0-4 of randomSlots should be inactive and entries 5-12 low, with the rest healthy.
      // Inactive is checked last, so it would win if the two ranges overlapped.
      if (fragment.randomSlots.subList(5, 13).contains(slot))
        expected = R.drawable.low_icon;
      if (fragment.randomSlots.subList(0, 5).contains(slot))
        expected = R.drawable.inactive;
      assertEquals("slot " + slot, expected, image(slot));
    }
    assertTrue(fragment.scanResultDialog.getDialog().isShowing());
    assertFalse(fragment.scanResultDialog.isCancelable());

    press((AlertDialog)fragment.scanResultDialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
    assertEquals(text(R.string.fixing_problems), button.getText().toString());
    // The 13 flagged slots (5 inactive plus 8 low) are each given 1100 ms to be fixed.
    idle(13 * 1100);
    for (int slot : fragment.randomSlots)
      assertEquals(R.drawable.healthy_icon, image(slot));
    assertTrue(fragment.prefs.getBoolean("key1", false));
    assertEquals(text(R.string.calibrate), button.getText().toString());
    assertFalse(fragment.buttonLocked);

    AlertDialog lastStep = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(text(R.string.info), shadowOf(lastStep).getTitle().toString());
    assertEquals(text(R.string.txtlaststep), shadowOf(lastStep).getMessage().toString());
    // The last-step dialog's negative button stays disabled until 20 s have passed.
    assertFalse(lastStep.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
    idle(20000);
    assertTrue(lastStep.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());

    press(lastStep, DialogInterface.BUTTON_POSITIVE);
    // The final dialog is only expected after the activity has been paused and resumed.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(fragment.finalDialog.getDialog().isShowing());
    assertFalse(fragment.finalDialog.isCancelable());
    assertAllSlots(R.drawable.neutral);
  }

  @Test
  public void cancelResetsTheGridAndAFixedBatteryScansHealthy()
  {
    open();
    button.performClick();
    idle(120 * 900);
    press((AlertDialog)fragment.scanResultDialog.getDialog(), DialogInterface.BUTTON_NEGATIVE);
    assertAllSlots(R.drawable.neutral);
    assertEquals(text(R.string.calibrate), button.getText().toString());

    // With key1 saved as true, the rebuilt fragment opens straight on the slot grid instead of the
    // intro.
    fragment.prefs.edit().putBoolean("key1", true).commit();
    controller.destroy();
    open();
    assertEquals(View.VISIBLE, controller.get().findViewById(R.id.counterlayout).getVisibility());
    assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.firstlayout).getVisibility());
    button.performClick();
    // At 90 s the first 100 slots are healthy. Another 20 s ends the scan, with the final dialog
    // up and the grid reset.
    idle(90 * 1000);
    for (int slot = 0; slot < 100; slot++)
      assertEquals("slot " + slot, R.drawable.healthy_icon, image(slot));
    idle(20 * 1000);
    assertTrue(fragment.finalDialog.getDialog().isShowing());
    assertFalse(fragment.finalDialog.isCancelable());
    assertAllSlots(R.drawable.neutral);
    assertEquals(text(R.string.calibrate), button.getText().toString());
  }

  @Test
  public void aViewMadeAgainScansItsOwnSlots()
  {
    open();
    android.app.FragmentManager manager = controller.get().getFragmentManager();
    // Detaching and attaching rebuilds the fragment's view, so the button must be read again from
    // the new view.
    manager.beginTransaction().detach(fragment).commitNow();
    manager.beginTransaction().attach(fragment).commitNow();
    button = fragment.getView().findViewById(R.id.buttonCalibrate);

    button.performClick();
    // After 900 ms, i2 in the new view must show the checking icon, which shows the scan draws
    // into the rebuilt views.
    idle(900);
    ImageView second = fragment.getView().findViewById(R.id.i2);
    assertEquals(R.drawable.checking_icon, shadowOf(second.getDrawable()).getCreatedFromResId());
  }
}

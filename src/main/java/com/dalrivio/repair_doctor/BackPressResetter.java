/*
 * Run after a delay, clears the activity's back-press flag so leaving takes two presses again.
 */
package com.dalrivio.repair_doctor;

final class BackPressResetter
  implements Runnable
{
  final MainActivity activity;

  BackPressResetter(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.backPressed = false;
  }
}

/*
 * Turns each battery-changed broadcast into display values for one BatteryInfoFragment. It reads
 * the extras with fallbacks, derives a percentage, and passes text from the fragment's describe
 * helpers to showBatteryInfo.
 */
package com.dalrivio.repair_doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class BatteryStatusReceiver extends BroadcastReceiver
{
  final BatteryInfoFragment fragment;

  BatteryStatusReceiver(BatteryInfoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    int percent = 0;
    intent.getBooleanExtra("present", false);
    String technology = intent.getStringExtra("technology");
    // The fallbacks -1 and 0 match none of the BatteryManager constants the helpers test, so a
    // missing extra shows as Unknown.
    int plugged = intent.getIntExtra("plugged", -1);
    int scale = intent.getIntExtra("scale", -1);
    int health = intent.getIntExtra("health", 0);
    int status = intent.getIntExtra("status", 0);
    int level = intent.getIntExtra("level", -1);
    int voltage = intent.getIntExtra("voltage", 0);
    int temperature = intent.getIntExtra("temperature", 0);
    Log.i("BatteryLevel", intent.getExtras().toString());
    // Both checks guard the division: a scale of 0 or a missing level leaves percent at 0.
    // Otherwise integer math truncates, so a level of 37 on a scale of 50 gives 74, and 1 of 3
    // gives 33.
    if (level >= 0 && scale > 0)
      percent = level * 100 / scale;
    BatteryInfoFragment.showBatteryInfo(this.fragment, voltage, BatteryInfoFragment.describeHealth(this.fragment, health), temperature, percent, BatteryInfoFragment.describePlugged(this.fragment, plugged), technology, BatteryInfoFragment.describeStatus(this.fragment, status));
    String summary = "Battery Level: " + percent + "%\n";
    String withTechnology = summary + "Technology: " + technology + "\n";
    String withPlugged = withTechnology + "Plugged: " + BatteryInfoFragment.describePlugged(this.fragment, plugged) + "\n";
    String withHealth = withPlugged + "Health: " + BatteryInfoFragment.describeHealth(this.fragment, health) + "\n";
    String withStatus = withHealth + "Status: " + BatteryInfoFragment.describeStatus(this.fragment, status) + "\n";
    String withVoltage = withStatus + "Voltage: " + voltage + "\n";
    new StringBuilder().append(withVoltage).append("Temperature: ").append(temperature).append("\n");
  }
}

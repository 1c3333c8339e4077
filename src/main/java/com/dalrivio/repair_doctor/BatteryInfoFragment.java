/*
 * Displays the device's battery readings on one pager page. onCreateView inflates the layout,
 * keeps seven TextViews and registers a BatteryStatusReceiver for battery-changed broadcasts. Each
 * broadcast makes the receiver call the static describe helpers, which turn BatteryManager codes
 * into localized text, and then showBatteryInfo, which writes the views. onDestroyView unregisters
 * the same receiver, so the views are written only while the page's view exists.
 */
package com.dalrivio.repair_doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivio.repair_doctor.tool.R;

public final class BatteryInfoFragment extends Fragment
  implements View.OnClickListener
{
  /**
   * One receiver per fragment, holding this fragment. The same instance must reach both
   * registerReceiver and unregisterReceiver, because Android matches registrations by receiver
   * object.
   */
  private BroadcastReceiver batteryReceiver = new BatteryStatusReceiver(this);
  TextView chargeText;
  TextView healthText;
  TextView pluggedText;
  TextView statusText;
  TextView technologyText;
  TextView temperatureText;
  TextView voltageText;

  /**
   * Starts from the localized Unknown string and replaces it only for the five listed health
   * codes. Any other value, including the 0 the receiver uses when the extra is absent, yields
   * Unknown.
   */
  static String describeHealth(BatteryInfoFragment fragment, int health)
  {
    String text = fragment.getResources().getString(R.string.Unknown);
    switch (health)
    {
    case BatteryManager.BATTERY_HEALTH_GOOD:
      text = fragment.getResources().getString(R.string.good);
      break;
    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
      text = fragment.getResources().getString(R.string.over_heat);
      break;
    case BatteryManager.BATTERY_HEALTH_DEAD:
      text = fragment.getResources().getString(R.string.dead);
      break;
    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
      text = fragment.getResources().getString(R.string.over_voltage);
      break;
    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
      text = fragment.getResources().getString(R.string.failure);
      break;
    default:
      break;
    }
    return text;
  }

  /**
   * Values arrive in the battery broadcast's units: voltage in millivolts and temperature in
   * tenths of a degree. So 4200 becomes "4.2v" and 312 becomes "31.2º". The level is already a
   * percentage computed by the receiver.
   */
  static void showBatteryInfo(BatteryInfoFragment fragment, int voltage, String health, int temperature, int level, String plugged, String technology, String status)
  {
    fragment.voltageText.setText(String.valueOf(voltage / 1000.0F) + "v");
    fragment.healthText.setText(health);
    fragment.temperatureText.setText(temperature / 10.0F + "\u00ba");
    fragment.chargeText.setText(level + "%");
    fragment.pluggedText.setText(plugged);
    fragment.technologyText.setText(technology);
    fragment.statusText.setText(status);
  }

  /**
   * Only AC and USB are named, as fixed text rather than resources. Any other source, or the -1
   * the receiver passes when the extra is missing, falls back to Unknown.
   */
  static String describePlugged(BatteryInfoFragment fragment, int plugged)
  {
    String text = fragment.getResources().getString(R.string.Unknown);
    switch (plugged)
    {
    case BatteryManager.BATTERY_PLUGGED_AC:
      text = "AC";
      break;
    case BatteryManager.BATTERY_PLUGGED_USB:
      text = "USB";
      break;
    default:
      break;
    }
    return text;
  }

  static String describeStatus(BatteryInfoFragment fragment, int status)
  {
    String text = fragment.getResources().getString(R.string.Unknown);
    switch (status)
    {
    case BatteryManager.BATTERY_STATUS_CHARGING:
      text = fragment.getResources().getString(R.string.charging);
      break;
    case BatteryManager.BATTERY_STATUS_DISCHARGING:
      text = fragment.getResources().getString(R.string.discharging);
      break;
    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
      text = fragment.getResources().getString(R.string.not_charging);
      break;
    case BatteryManager.BATTERY_STATUS_FULL:
      text = fragment.getResources().getString(R.string.full);
      break;
    default:
      break;
    }
    return text;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public final void onClick(View view)
  {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.information_layout, container, false);
    this.voltageText = ((TextView)view.findViewById(R.id.textvoltage));
    this.healthText = ((TextView)view.findViewById(R.id.texthealth));
    this.temperatureText = ((TextView)view.findViewById(R.id.texttemperature));
    this.chargeText = ((TextView)view.findViewById(R.id.textcharge));
    this.pluggedText = ((TextView)view.findViewById(R.id.textplugged));
    this.technologyText = ((TextView)view.findViewById(R.id.texttech));
    this.statusText = ((TextView)view.findViewById(R.id.textstatus));
    Context context = getContext();
    // Battery-changed is a sticky broadcast, so registering also delivers the latest reading at
    // once.
    IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    // Registration happens on every view creation and is undone in onDestroyView.
    context.registerReceiver(this.batteryReceiver, intentFilter);
    return view;
  }

  @Override
  public final void onDestroyView()
  {
    // Runs before super so the receiver stops writing to views being torn down. It relies on
    // onCreateView having registered it, since unregistering an unregistered receiver throws
    // IllegalArgumentException.
    getContext().unregisterReceiver(this.batteryReceiver);
    super.onDestroyView();
  }
}

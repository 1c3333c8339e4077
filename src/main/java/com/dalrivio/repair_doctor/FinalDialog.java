/*
 * Builds the battery-repaired message dialog from the hosting activity, with a single button.
 */
package com.dalrivio.repair_doctor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.dalrivio.repair_doctor.tool.R;

/**
 * Tells that the battery is repaired; OK closes it.
 */
public final class FinalDialog extends DialogFragment
{
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    return new AlertDialog.Builder(getActivity())
      .setMessage(R.string.battery_repaired)
      .setPositiveButton(android.R.string.ok, null)
      .create();
  }
}

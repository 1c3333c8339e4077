package com.dalrivio.repair_doctor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.dalrivio.repair_doctor.Callback;
import com.dalrivio.repair_doctor.Refreshable;
import com.dalrivio.repair_doctor.tool.R;

/**
 * Tells that problems were found; one button fixes them, the other cancels. The listeners are set
 * after show(), so they are read when a button is pressed.
 */
public final class ScanResultDialog extends DialogFragment
{
  /**
   * Neither listener is checked for null, so pressing a button whose listener is unset throws
   * NullPointerException.
   */
  public Refreshable fixListener;
  public Callback resetListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    return new AlertDialog.Builder(getActivity())
      .setMessage(R.string.problems_found)
      .setPositiveButton(R.string.fix, (dialog, which) -> fixListener.refresh())
      .setNegativeButton(android.R.string.cancel, (dialog, which) -> resetListener.execute())
      .create();
  }
}

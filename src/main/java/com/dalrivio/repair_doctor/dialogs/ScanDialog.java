/*
 * An empty DialogFragment subclass that relies entirely on the framework defaults.
 */
package com.dalrivio.repair_doctor.dialogs;

import android.app.DialogFragment;

public final class ScanDialog extends DialogFragment
{
}

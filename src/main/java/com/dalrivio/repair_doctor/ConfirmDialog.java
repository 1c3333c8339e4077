/*
 * Adds no members, so it has only the framework DialogFragment's default behaviour.
 */
package com.dalrivio.repair_doctor;

import android.app.DialogFragment;

public final class ConfirmDialog extends DialogFragment
{
}

package com.dalrivio.repair_doctor;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class EnableButtonRunnable implements Runnable {
    final RepairFragment owner;
    final AlertDialog dialog;

    EnableButtonRunnable(RepairFragment fragment, AlertDialog dialog) {
        this.owner = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
    }
}

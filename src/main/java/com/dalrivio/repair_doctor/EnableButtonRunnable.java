package com.dalrivio.repair_doctor;

import android.app.AlertDialog;

final class EnableButtonRunnable implements Runnable {
    final RepairFragment owner;
    final AlertDialog dialog;

    EnableButtonRunnable(RepairFragment fragment, AlertDialog dialogue) {
        this.owner = fragment;
        this.dialog = dialogue;
    }

    @Override
    public final void run() {
        this.dialog.getButton(-2).setEnabled(true);
    }
}

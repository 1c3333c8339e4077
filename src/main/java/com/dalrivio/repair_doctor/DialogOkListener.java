package com.dalrivio.repair_doctor;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
    final RepairFragment owner;

    DialogOkListener(RepairFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.interstitialAd.show();
    }
}

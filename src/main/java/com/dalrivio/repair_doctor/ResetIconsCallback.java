package com.dalrivio.repair_doctor;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.dalrivio.repair_doctor.tool.R;

final class ResetIconsCallback implements Callback {

    final ScanTickListener owner;

    ResetIconsCallback(ScanTickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        RepairFragment fragment = owner.owner;
        for (ImageView img : fragment.imageViews) {
            img.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.neutral));
        }
        fragment.calibrateButton.setText(R.string.calibrate);
    }
}

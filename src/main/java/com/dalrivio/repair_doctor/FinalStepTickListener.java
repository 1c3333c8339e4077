package com.dalrivio.repair_doctor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.content.ContextCompat;

import com.dalrivio.repair_doctor.tool.R;

final class FinalStepTickListener implements com.b.a.b {
    final RepairFragment owner;

    FinalStepTickListener(RepairFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void a(com.b.a.a_2 anim) {
        this.owner.imageViews.get(this.owner.randomSlots.get(this.owner.currentStep)).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.checking_icon));
    }

    @Override
    public final void b(com.b.a.a_2 anim) {
        this.owner.imageViews.get(this.owner.randomSlots.get(this.owner.currentStep)).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.healthy_icon));
        this.owner.currentStep++;
        if (this.owner.currentStep > 12) {
            this.owner.finished = true;
            this.owner.checkFixedStatus();
            this.owner.prefs.edit().putBoolean("key1", this.owner.hasFixed).apply();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.getContext());
            builder.setTitle(R.string.info);
            builder.setMessage(R.string.txtlaststep);
            builder.setPositiveButton("OK", new DialogOkListener(this.owner));
            builder.setNegativeButton("Cancel",null);
            AlertDialog dialog = builder.create();
            dialog.show();
            // the negative button stays disabled for 20 seconds
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
            new Handler().postDelayed(new EnableButtonRunnable(this.owner, dialog), 20000);
            this.owner.buttonLocked = false;
            this.owner.calibrateButton.setText(R.string.calibrate);
        }
        if (!this.owner.finished) {
            this.owner.animateFixing();
        }
    }
}

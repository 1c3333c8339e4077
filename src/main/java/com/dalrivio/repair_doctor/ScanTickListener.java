package com.dalrivio.repair_doctor;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.dalrivio.repair_doctor.dialogs.ScanResultDialog;
import com.dalrivio.repair_doctor.tool.R;

final class ScanTickListener implements com.b.a.b {
    final RepairFragment owner;

    ScanTickListener(RepairFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void a(com.b.a.a_2 anim) {
        this.owner.imageViews.get(this.owner.currentIndex).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.checking_icon));
    }

    @Override
    public final void b(com.b.a.a_2 anim) {
        if (this.owner.hasFixed) {
            this.owner.imageViews.get(this.owner.currentIndex).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.healthy_icon));
        } else if (this.owner.currentIndex == this.owner.randomSlot1 || this.owner.currentIndex == this.owner.randomSlot2 || this.owner.currentIndex == this.owner.randomSlot3 || this.owner.currentIndex == this.owner.randomSlot4 || this.owner.currentIndex == this.owner.randomSlot5) {
            this.owner.imageViews.get(this.owner.currentIndex).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.inactive));
        } else if (this.owner.currentIndex == this.owner.randomSlot6 || this.owner.currentIndex == this.owner.randomSlot7 || this.owner.currentIndex == this.owner.randomSlot8 || this.owner.currentIndex == this.owner.randomSlot9 || this.owner.currentIndex == this.owner.randomSlot10 || this.owner.currentIndex == this.owner.randomSlot11 || this.owner.currentIndex == this.owner.randomSlot12 || this.owner.currentIndex == this.owner.randomSlot13) {
            this.owner.imageViews.get(this.owner.currentIndex).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.low_icon));
        } else {
            this.owner.imageViews.get(this.owner.currentIndex).setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.healthy_icon));
        }
        this.owner.currentIndex++;
        this.owner.progress = ((double) this.owner.currentIndex / this.owner.imageViews.size()) * 100.0d;
        this.owner.calibrateButton.setText("[" + ((int) this.owner.progress) + "%]");
        if (this.owner.currentIndex > 119) {
            this.owner.resultShown = true;
            if (this.owner.hasFixed) {
                this.owner.buttonLocked = false;
                this.owner.calibrateButton.setText(R.string.calibrate);
                this.owner.finalDialog = new FinalDialog();
                this.owner.finalDialog.setCancelable(false);
                this.owner.finalDialog.show(this.owner.getFragmentManager(), "dialogue finale2");
                for (ImageView img : this.owner.imageViews) {
                    img.setImageDrawable(ContextCompat.getDrawable(this.owner.getContext(), R.drawable.neutral));
                }
            } else {
                this.owner.scanResultDialog = new ScanResultDialog();
                this.owner.scanResultDialog.setCancelable(false);
                this.owner.scanResultDialog.show(this.owner.getFragmentManager(), "dialogue");
                this.owner.scanResultDialog.fixListener = new CalibrateDoneCallback(this);
                this.owner.scanResultDialog.resetListener = new ResetIconsCallback(this);
            }
        }
        if (!this.owner.resultShown) {
            this.owner.animateCurrentImage();
        }
    }
}

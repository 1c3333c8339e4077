package com.dalrivio.repair_doctor;

final class CalibrateDoneCallback implements Refreshable {
    final ScanTickListener owner;

    CalibrateDoneCallback(ScanTickListener listener) {
        owner = listener;
    }

    @Override
    public final void refresh() {
        owner.owner.animateFixing();
    }
}

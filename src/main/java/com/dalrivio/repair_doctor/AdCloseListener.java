/*
 * Calls to a() set adClosed on the RepairFragment given at construction, which its onResume reads.
 */
package com.dalrivio.repair_doctor;

final class AdCloseListener extends com.google.android.gms.ads.a_2 {
   final RepairFragment fragment;

   AdCloseListener(RepairFragment fragment)
   {
       super();
       this.fragment = fragment;
   }

    @Override
    public final void a()
    {
       fragment.adClosed = true;
    }
}

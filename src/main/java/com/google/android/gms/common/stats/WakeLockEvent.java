/*
 * Carries thirteen final values that only the package-private constructor sets, so an instance
 * never changes once built; both writing to a parcel and the CREATOR go through h.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A wake lock event, parcelled by h as a block of numbered fields.
 */
public final class WakeLockEvent
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new h();
  final int a;
  final long b;
  final int c;
  final String d;
  final int e;
  final List<String> f;
  final String g;
  final long h_2;
  final int i;
  final String j;
  final String k;
  final float l;
  final long m;

  WakeLockEvent(int a, long b, int c, String d, int e, List<String> f, String g, long h_2, int i, String j, String k, float l, long m)
  {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h_2 = h_2;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @Override
  public int describeContents()
  {
    // Returning 0 says the parcelled contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The flags argument is not passed on.
    h.a(this, parcel);
  }
}

/*
 * Checks that a WakeLockEvent survives being written to and read back from a Parcel, and how
 * reading treats a hand-built parcel.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WakeLockEventTest
{
  private static WakeLockEvent read(Parcel parcel)
  {
    // Writing leaves the position at the end, so it must be rewound before CREATOR reads.
    parcel.setDataPosition(0);
    return (WakeLockEvent)WakeLockEvent.CREATOR.createFromParcel(parcel);
  }

  @Test
  public void roundTripsEveryField()
  {
    // The values stretch each type: 1L<<40 and Long.MAX_VALUE-3 need the full long, m is negative,
    // and 0.375 is exact in binary, so a zero delta holds.
    WakeLockEvent sent = new WakeLockEvent(1, 1L << 40, 7, "lock", 2, Arrays.asList("a.b", "c.d"), "tag",
      Long.MAX_VALUE - 3, 9, "package", "host", 0.375f, -(1L << 35));
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    WakeLockEvent got = read(parcel);
    assertEquals(sent.a, got.a);
    assertEquals(sent.b, got.b);
    assertEquals(sent.c, got.c);
    assertEquals(sent.d, got.d);
    assertEquals(sent.e, got.e);
    assertEquals(sent.f, got.f);
    assertEquals(sent.g, got.g);
    assertEquals(sent.h_2, got.h_2);
    assertEquals(sent.i, got.i);
    assertEquals(sent.j, got.j);
    assertEquals(sent.k, got.k);
    assertEquals(sent.l, got.l, 0f);
    assertEquals(sent.m, got.m);
  }

  @Test
  public void skipsUnknownFieldsAndRejectsAnOverread()
  {
    Parcel parcel = Parcel.obtain();
    int start = c.a(parcel, 20293);
    c.b(parcel, 3, 11);
    c.a(parcel, 7, "unused");
    c.a(parcel, 9, 5L);
    c.a(parcel, 99, 1.5f);
    // Per the asserts, the value written under number 5 lands in e, while a and d keep their
    // defaults of 0 and null; the other numbers are passed over.
    c.b(parcel, 5, 42);
    c.b(parcel, start);
    WakeLockEvent got = read(parcel);
    assertEquals(42, got.e);
    assertEquals(0, got.a);
    assertNull(got.d);

    // writeInt at position 4 overwrites the int already there, and that change alone must make
    // reading throw b.
    parcel.setDataPosition(4);
    parcel.writeInt(4);
    b error = assertThrows(b.class, () -> read(parcel));
    assertTrue(error.getMessage().startsWith("Overread allowed size"));
  }
}

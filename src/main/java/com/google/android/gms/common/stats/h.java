/*
 * Reads and writes WakeLockEvent objects in a Parcel as numbered fields. The static a method
 * stores each event field under a fixed id, and createFromParcel reads ids back until the recorded
 * end, then builds the event. The two id lists must stay in step, since a field written under one
 * id is recovered only by the matching case. newArray lets Android create typed arrays.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class h
  implements Parcelable.Creator
{
  /**
   * Thirteen fields are written under ids 1, 2, 4, 5, 6, 8 and 10 to 16; ids 3, 7 and 9 are not
   * used. The value returned by the opening call is handed to the closing call at the end, so
   * every field write must sit between the two.
   */
  static void a(WakeLockEvent event, Parcel parcel)
  {
    int start = com.google.android.gms.common.internal.safeparcel.c.a(parcel, 20293);
    com.google.android.gms.common.internal.safeparcel.c.b(parcel, 1, event.a);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 2, event.b);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 4, event.d);
    com.google.android.gms.common.internal.safeparcel.c.b(parcel, 5, event.e);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 6, event.f);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 8, event.h_2);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 10, event.j);
    com.google.android.gms.common.internal.safeparcel.c.b(parcel, 11, event.c);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 12, event.g);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 13, event.k);
    com.google.android.gms.common.internal.safeparcel.c.b(parcel, 14, event.i);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 15, event.l);
    com.google.android.gms.common.internal.safeparcel.c.a(parcel, 16, event.m);
    com.google.android.gms.common.internal.safeparcel.c.b(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.safeparcel.a_2.a(parcel);
    // Each local keeps its initial 0, 0.0 or null when its id does not appear in the parcel.
    int field1 = 0;
    long field2 = 0L;
    int field11 = 0;
    String field4 = null;
    int field5 = 0;
    ArrayList list = null;
    String field12 = null;
    long field8 = 0L;
    int field14 = 0;
    String field10 = null;
    String field13 = null;
    float field15 = 0.0F;
    long field16 = 0L;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Only the low 16 bits of the header pick the case, so a header of 0x00080005 selects id 5.
      // Ids 3, 7 and 9, which the writer never emits, take the same path as unknown ids.
      switch (0xFFFF & header)
      {
      case 3:
      case 7:
      case 9:
      default:
        com.google.android.gms.common.internal.safeparcel.a_2.b(parcel, header);
        break;
      case 1:
        field1 = com.google.android.gms.common.internal.safeparcel.a_2.d(parcel, header);
        break;
      case 2:
        field2 = com.google.android.gms.common.internal.safeparcel.a_2.f(parcel, header);
        break;
      case 4:
        field4 = com.google.android.gms.common.internal.safeparcel.a_2.k(parcel, header);
        break;
      case 5:
        field5 = com.google.android.gms.common.internal.safeparcel.a_2.d(parcel, header);
        break;
      case 6:
        list = com.google.android.gms.common.internal.safeparcel.a_2.q(parcel, header);
        break;
      case 8:
        field8 = com.google.android.gms.common.internal.safeparcel.a_2.f(parcel, header);
        break;
      case 10:
        field10 = com.google.android.gms.common.internal.safeparcel.a_2.k(parcel, header);
        break;
      case 11:
        field11 = com.google.android.gms.common.internal.safeparcel.a_2.d(parcel, header);
        break;
      case 12:
        field12 = com.google.android.gms.common.internal.safeparcel.a_2.k(parcel, header);
        break;
      case 13:
        field13 = com.google.android.gms.common.internal.safeparcel.a_2.k(parcel, header);
        break;
      case 14:
        field14 = com.google.android.gms.common.internal.safeparcel.a_2.d(parcel, header);
        break;
      case 15:
        field15 = com.google.android.gms.common.internal.safeparcel.a_2.h(parcel, header);
        break;
      case 16:
        field16 = com.google.android.gms.common.internal.safeparcel.a_2.f(parcel, header);
      }
    }
    // Field reads can carry the position past end. That case throws instead of building an event.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
    // Arguments follow the event's field order a through m, not id order. That is why id 11 comes
    // third: the writer stores event.c under id 11 and event.g under id 12.
    return new WakeLockEvent(field1, field2, field11, field4, field5, list, field12, field8, field14, field10, field13, field15, field16);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new WakeLockEvent[size];
  }
}

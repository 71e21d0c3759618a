package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class g
  implements Parcelable.Creator
{
  /**
   * Reads fields tagged by id in the low 16 bits of each header until the object's end offset;
   * unknown ids are skipped so newer writers stay readable.
   */
  public final Object createFromParcel(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
    String stringValue = null;
    byte[] bytes = null;
    int intValue = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, header);
        break;
      case 2: 
        stringValue = com.google.android.gms.common.internal.safeparcel.b.j(parcel, header);
        break;
      case 3: 
        bytes = com.google.android.gms.common.internal.safeparcel.b.m(parcel, header);
        break;
      case 4: 
        intValue = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the object's end.
    com.google.android.gms.common.internal.safeparcel.b.s(parcel, end);
    return new a(stringValue, bytes, intValue);
  }
  
  public final Object[] newArray(int size)
  {
    return new a[size];
  }
}

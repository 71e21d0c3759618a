package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class i
  implements Parcelable.Creator
{
  /**
   * Same tagged-field scheme: id 2 is a long, id 3 an array of a built with a.CREATOR; absent
   * fields stay 0 and null.
   */
  public final Object createFromParcel(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
    long longValue = 0L;
    a[] items = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, header);
        break;
      case 2: 
        longValue = com.google.android.gms.common.internal.safeparcel.b.e(parcel, header);
        break;
      case 3: 
        items = com.google.android.gms.common.internal.safeparcel.b.b(parcel, header, a.CREATOR);
      }
    }
    com.google.android.gms.common.internal.safeparcel.b.s(parcel, end);
    return new h(longValue, items);
  }
  
  public final Object[] newArray(int size)
  {
    return new h[size];
  }
}

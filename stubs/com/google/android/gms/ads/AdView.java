// Stand-in for the ad service's banner: loading shows a plain placeholder strip, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView
{
  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void a(d_2 request)
  {
    setText("Ad");
    setGravity(Gravity.CENTER);
    setPadding(0, 16, 0, 16);
    setBackgroundColor(0xFFFFF59D);
    setTextColor(0xFF212121);
  }
}

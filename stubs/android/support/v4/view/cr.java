// Stand-in for the support library's pager data-set observer: a change re-reads the count and
// repopulates.
package android.support.v4.view;

import android.database.DataSetObserver;

public class cr extends DataSetObserver
{
  private final ViewPager pager;

  public cr(ViewPager pager, byte unused)
  {
    this.pager = pager;
  }

  @Override
  public void onChanged()
  {
    pager.a = pager.c.getCount();
    pager.b();
  }
}

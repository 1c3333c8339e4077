// Stand-in for the design library's tab-selected listener: a selected tab selects its page.
package android.support.design.widget;

import android.support.v4.view.ViewPager;

public class ay
{
  private final ViewPager pager;

  public ay(ViewPager pager)
  {
    this.pager = pager;
  }

  public void a(int position)
  {
    pager.a(position, true, false);
  }
}

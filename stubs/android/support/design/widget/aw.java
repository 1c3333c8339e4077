// Stand-in for the design library's page-change listener: a page selected in the pager selects its
// tab, without telling the tab listener back.
package android.support.design.widget;

import android.support.v4.view.ViewPager;

public class aw implements ViewPager.OnPageChangeListener
{
  private final TabLayout tabLayout;

  public aw(TabLayout tabLayout)
  {
    this.tabLayout = tabLayout;
  }

  @Override
  public void onPageSelected(int position)
  {
    tabLayout.a(tabLayout.a(position), false);
  }
}

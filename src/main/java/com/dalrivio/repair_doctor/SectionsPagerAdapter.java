/*
 * Serves a fixed list of fragments and tab titles to a ViewPager, in the order they were added.
 */
package com.dalrivio.repair_doctor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class SectionsPagerAdapter extends FragmentPagerAdapter
{
  /**
   * The fragments and titles lists are parallel and kept aligned by addFragment, so position 1
   * gives the second fragment and its title. Positions outside 0 to count minus one throw
   * IndexOutOfBoundsException.
   */
  private final List<Fragment> fragments = new ArrayList<>();
  private final List<String> titles = new ArrayList<>();

  public SectionsPagerAdapter(FragmentManager fragmentManager)
  {
    super(fragmentManager);
  }

  public final void addFragment(Fragment fragment, String title)
  {
    this.fragments.add(fragment);
    this.titles.add(title);
  }

  @Override
  public final int getCount()
  {
    return this.fragments.size();
  }

  @Override
  public final Fragment getItem(int position)
  {
    return this.fragments.get(position);
  }

  @Override
  public final CharSequence getPageTitle(int position)
  {
    return this.titles.get(position);
  }
}

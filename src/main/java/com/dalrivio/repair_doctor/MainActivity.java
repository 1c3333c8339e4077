/*
 * Builds the main screen: a toolbar, a two-page ViewPager holding a repair page and a
 * BatteryInfoFragment page, tabs bound to the pager, and an ad view given a request. onBackPressed
 * and BackPressResetter share the backPressed flag, so the app exits only on a second press within
 * two seconds.
 */
package com.dalrivio.repair_doctor;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.design.widget.aw;
import android.support.design.widget.ay;
import android.support.v4.view.ViewPager;
import android.support.v4.view.be;
import android.support.v4.view.cm;
import android.support.v4.view.cn;
import android.support.v4.view.cr;
import android.support.v7.app.s;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.dalrivio.repair_doctor.tool.R;

import java.util.ArrayList;

public class MainActivity extends s
{
  public AdView adView;
  private Toolbar toolbar;
  private String homeTitle = "";
  private String infoTitle = "";
  /**
   * Package-private so BackPressResetter can clear it. True means one press has been seen in the
   * last two seconds.
   */
  boolean backPressed = false;

  @Override
  public void onBackPressed()
  {
    // On a second press within 2000 ms the flag is still true, so default back handling runs. Once
    // the reset has run, the next press only shows the toast again.
    if (this.backPressed)
    {
      super.onBackPressed();
      return;
    }
    this.backPressed = true;
    Toast.makeText(this, R.string.twiceclicktxt, Toast.LENGTH_SHORT).show();
    new Handler().postDelayed(new BackPressResetter(this), 2000L);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    this.toolbar = ((Toolbar)findViewById(R.id.toolbar));
    a().a(this.toolbar);
    ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
    TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
    Resources resources = getResources();
    this.homeTitle = resources.getString(R.string.home);
    this.infoTitle = resources.getString(R.string.info);
    // Pages appear in the order they are added, so the home page is position 0 and the info page
    // is position 1, each titled from the resources read just above.
    SectionsPagerAdapter pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
    pagerAdapter.addFragment(new RepairFragment(), this.homeTitle);
    pagerAdapter.addFragment(new BatteryInfoFragment(), this.infoTitle);
    // Detach any previous adapter from the pager before setting the new one
    if (viewPager.c != null)
    {
      viewPager.c.unregisterDataSetObserver(viewPager.h);
      viewPager.c.startUpdate(viewPager);
      for (int i = 0; i < viewPager.b.size(); i++)
      {
        cm item = viewPager.b.get(i);
        viewPager.c.destroyItem(viewPager, item.b, item.a);
      }
      viewPager.c.finishUpdate(viewPager);
      viewPager.b.clear();
      for (int i = 0; i < viewPager.getChildCount(); i++)
      {
        if (!((cn)viewPager.getChildAt(i).getLayoutParams()).a)
        {
          viewPager.removeViewAt(i);
          // Removing a child shifts the next one into index i, so i is stepped back to check that
          // child on the next pass.
          i--;
        }
      }
      viewPager.d = 0;
      viewPager.scrollTo(0, 0);
    }
    viewPager.c = pagerAdapter;
    viewPager.a = 0;
    if (viewPager.c != null)
    {
      if (viewPager.h == null)
        viewPager.h = new cr(viewPager, (byte)0);
      viewPager.c.registerDataSetObserver(viewPager.h);
      viewPager.i = false;
      // The old value of j is kept before j is set to true. When e is negative, that old value
      // picks b() if it was false and requestLayout() if it was true.
      boolean previousState = viewPager.j;
      viewPager.j = true;
      viewPager.a = viewPager.c.getCount();
      if (viewPager.e >= 0)
      {
        viewPager.c.restoreState(viewPager.f, viewPager.g);
        viewPager.a(viewPager.e, false, true);
        viewPager.e = -1;
        viewPager.f = null;
        viewPager.g = null;
      }
      else if (!previousState)
      {
        viewPager.b();
      }
      else
      {
        viewPager.requestLayout();
      }
    }
    // Link the tabs with the pager
    be adapter = viewPager.c;
    if (adapter == null)
      throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
    tabLayout.a(adapter);
    aw tabListener = new aw(tabLayout);
    if (viewPager.k == null)
      viewPager.k = new ArrayList<>();
    viewPager.k.add(tabListener);
    tabLayout.a = new ay(viewPager);
    // Tabs are synced only when the adapter has pages. Here it has two, and the tab at the pager's
    // current position is selected if a different tab is selected.
    if (adapter.getCount() > 0)
    {
      int currentItem = viewPager.d;
      if (tabLayout.a() != currentItem)
        tabLayout.a(tabLayout.a(currentItem), true);
    }
    a().a().b();
    this.adView = ((AdView)findViewById(R.id.adView));
    d_2 adRequest = new e_2().a();
    this.adView.a(adRequest);
  }
}

// Stand-in for the support library's FragmentPagerAdapter: each page is a fragment that a framework
// fragment transaction adds into the pager.
package android.support.v4.app;

import android.app.FragmentTransaction;
import android.support.v4.view.be;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends be
{
  private final FragmentManager fragmentManager;
  private FragmentTransaction transaction;

  public FragmentPagerAdapter(FragmentManager fragmentManager)
  {
    this.fragmentManager = fragmentManager;
  }

  public abstract Fragment getItem(int position);

  private FragmentTransaction transaction()
  {
    if (transaction == null)
      transaction = fragmentManager.framework.beginTransaction();
    return transaction;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position)
  {
    // Always makes a new fragment, whereas the support library reuses one it tagged earlier.
    Fragment fragment = getItem(position);
    transaction().add(container.getId(), fragment);
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object)
  {
    // Removes the fragment, whereas the support library only detaches it.
    transaction().remove((Fragment)object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object)
  {
    return ((Fragment)object).getView() == view;
  }

  @Override
  public void finishUpdate(ViewGroup container)
  {
    if (transaction != null)
    {
      transaction.commitNowAllowingStateLoss();
      transaction = null;
    }
  }
}

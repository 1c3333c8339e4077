// Stand-in for appcompat's activity: a framework Activity with the support fragment manager and a
// small delegate that makes a Toolbar the action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class s extends Activity
{
  public FragmentManager getSupportFragmentManager()
  {
    // A new wrapper on each call, unlike the support library.
    return new FragmentManager(getFragmentManager());
  }

  public Delegate a()
  {
    return new Delegate();
  }

  public class Delegate
  {
    public void a(Toolbar toolbar)
    {
      setActionBar(toolbar);
    }

    public Bar a()
    {
      return new Bar();
    }
  }

  public class Bar
  {
    /** Shows the action bar. */
    public void b()
    {
      getActionBar().show();
    }
  }
}

// Stand-in for the ad service's ad request; this stand-in reaches no network.
package com.google.android.gms.ads;

public final class d_2
{
}

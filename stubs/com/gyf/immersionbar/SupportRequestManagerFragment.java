// Stand-in for ImmersionBar 3.x (not served): the helper fragment ImmersionBar may add to an
// activity; the app only tests for it to skip it among the activity's fragments. This stand-in
// never adds one.
package com.gyf.immersionbar;

import android.support.v4.app.Fragment;

public class SupportRequestManagerFragment extends Fragment {
}

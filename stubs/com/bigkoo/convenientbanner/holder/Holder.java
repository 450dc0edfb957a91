// Stand-in for ConvenientBanner 2.x (not served): builds the view of one page and shows one data
// item in it.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}

// Stand-in for ConvenientBanner 2.x (not served): makes a page holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}

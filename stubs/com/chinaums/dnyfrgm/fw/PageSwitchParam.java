// Stand-in for the China UMS plug-in's page framework (com.chinaums.dnyfrgm, not in the tree, served by
// no registry): written from its callers, called members only.
package com.chinaums.dnyfrgm.fw;

import android.os.Bundle;

/** A page to open: its name in the page table, its data and how it comes in. */
public class PageSwitchParam {
    public String pageName;
    public Bundle bundle;
    public PageSwitcherConst.AnimType animType = PageSwitcherConst.AnimType.NONE;
}

// Stand-in for the China UMS plug-in's page framework (com.chinaums.dnyfrgm, not in the tree, served by
// no registry): written from its callers, called members only.
package com.chinaums.dnyfrgm.fw;

public class PageSwitcherConst {
    /** How a page comes in; the plug-in opens every page without one. */
    public enum AnimType {
        NONE
    }
}

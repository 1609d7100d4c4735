// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** A value that is there: not null and not blank. */
public class FieldFilter implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return value != null && value.trim().length() > 0;
    }
}

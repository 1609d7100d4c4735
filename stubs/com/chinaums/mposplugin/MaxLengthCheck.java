// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** A value no longer than this. */
public class MaxLengthCheck implements FieldValidator.Rule<String> {
    private final int max;

    public MaxLengthCheck(int max) {
        this.max = max;
    }

    @Override
    public boolean accept(String value) {
        return value == null || value.length() <= max;
    }
}

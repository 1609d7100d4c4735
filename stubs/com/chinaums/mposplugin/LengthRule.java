// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** A value of exactly this length. */
public class LengthRule implements FieldValidator.Rule<String> {
    private final int length;

    public LengthRule(int length) {
        this.length = length;
    }

    @Override
    public boolean accept(String value) {
        return value != null && value.length() == length;
    }
}

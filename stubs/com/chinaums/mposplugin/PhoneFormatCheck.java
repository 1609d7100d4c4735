// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** A mainland mobile number: 11 digits starting with 1. */
public class PhoneFormatCheck implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return value != null && value.matches("1\\d{10}");
    }
}

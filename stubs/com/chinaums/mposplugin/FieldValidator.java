// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import java.util.ArrayList;
import java.util.List;

/** A named field's rules: valid when every rule accepts the value. */
public class FieldValidator<T> {
    public interface Rule<T> {
        boolean accept(T value);
    }

    private final String name;
    private final List<Rule<T>> rules = new ArrayList<>();

    public FieldValidator(String name) {
        this.name = name;
    }

    /** Adds a rule; the validator takes the type its caller holds it as. */
    @SuppressWarnings("unchecked")
    public <R> FieldValidator<R> addRule(Rule<?> rule) {
        rules.add((Rule<T>) rule);
        return (FieldValidator<R>) this;
    }

    public boolean validate(T value) {
        for (Rule<T> rule : rules) {
            if (!rule.accept(value)) {
                return false;
            }
        }
        return true;
    }

    public boolean isValid(T value) {
        return validate(value);
    }
}

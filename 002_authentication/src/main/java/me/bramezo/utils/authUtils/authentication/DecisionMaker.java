/*
 * A generic check that accepts or rejects an instance of one AccessUnit subtype.
 */
package me.bramezo.utils.authUtils.authentication;

public interface DecisionMaker<X extends AccessUnit> {
    boolean isValid(X x);
}

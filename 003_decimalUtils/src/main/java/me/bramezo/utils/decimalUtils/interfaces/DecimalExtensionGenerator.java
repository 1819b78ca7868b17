/*
 * Creates an X from a BigDecimal, String, int, long or double through the compute overloads.
 */
package me.bramezo.utils.decimalUtils.interfaces;

import java.math.BigDecimal;

public interface DecimalExtensionGenerator<X> {
    X compute(BigDecimal num);

    X compute(String num);

    X compute(int num);

    X compute(long num);

    X compute(double num);
}

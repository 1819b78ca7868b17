/*
 * Holds a scale and a RoundingMode, set through chaining setters that return X and read through
 * getters. The format overloads turn five input types into a BigDecimal.
 */
package me.bramezo.utils.decimalUtils.interfaces;

import java.math.BigDecimal;
import java.math.RoundingMode;

public interface DecimalFormatTrait<X extends DecimalFormatTrait<X>> {
    X mode(RoundingMode mode);
    X scale(int scale);
    RoundingMode mode();
    int scale();





    BigDecimal format(BigDecimal in);
    BigDecimal format(String in);
    BigDecimal format(int in);
    BigDecimal format(long in);
    BigDecimal format(double in);
}

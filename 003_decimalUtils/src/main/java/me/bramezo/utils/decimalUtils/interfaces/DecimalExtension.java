/*
 * Declares a chainable numeric wrapper around a BigDecimal. Arithmetic, min, max and negate return
 * the implementing type X, while decimal() exposes the underlying value and the comparisons return
 * booleans. Most operations take a BigDecimal, int, long or double operand.
 */
package me.bramezo.utils.decimalUtils.interfaces;

import java.math.BigDecimal;

/**
 * The bound X extends DecimalExtension<X> lets each implementation return its own concrete type
 * from chained calls.
 */
public interface DecimalExtension<X extends DecimalExtension<X>> {
    X add(BigDecimal value);
    X add(int value);
    X add(long value);
    X add(double value);

    X subtract(BigDecimal value);
    X subtract(int value);
    X subtract(long value);
    X subtract(double value);


    X multiply(BigDecimal value);
    X multiply(int value);
    X multiply(long value);
    X multiply(double value);

    X divide(BigDecimal value);
    X divide(int value);
    X divide(long value);
    X divide(double value);

    BigDecimal decimal();


    boolean eq(int input);
    boolean eq(long input);
    boolean eq(double input);
    boolean eq(BigDecimal input);


    boolean lt(int input);
    boolean lt(long input);
    boolean lt(double input);
    boolean lt(BigDecimal input);

    boolean le(int input);
    boolean le(long input);
    boolean le(double input);
    boolean le(BigDecimal input);

    boolean gt(int input);
    boolean gt(long input);
    boolean gt(double input);
    boolean gt(BigDecimal input);

    boolean ge(int input);
    boolean ge(long input);
    boolean ge(double input);
    boolean ge(BigDecimal input);


    /**
     * minVal and maxVal return a plain BigDecimal, whereas min and max return X and so continue a
     * chain.
     */
    BigDecimal minVal(int value);
    BigDecimal minVal(long value);
    BigDecimal minVal(double value);
    BigDecimal minVal(BigDecimal value);

    BigDecimal maxVal(int value);
    BigDecimal maxVal(long value);
    BigDecimal maxVal(double value);
    BigDecimal maxVal(BigDecimal value);

    X min(int value);
    X min(long value);
    X min(double value);
    X min(BigDecimal value);

    X max(int value);
    X max(long value);
    X max(double value);
    X max(BigDecimal value);

    boolean isNegative();
    X negate();



    public String decimalString();
    public String decimalString(int scale);
    /**
     * The getter returns the raw DecimalFormatTrait type, while the setter overload returns X so
     * it can sit inside a chain.
     */
    public DecimalFormatTrait formatter();
    public X formatter(DecimalFormatTrait formatter);
}

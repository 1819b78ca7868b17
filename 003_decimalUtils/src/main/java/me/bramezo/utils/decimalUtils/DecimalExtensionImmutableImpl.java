/*
 * Wraps a BigDecimal that is rounded to a formatter's scale and rounding mode. Every arithmetic,
 * min, max, mode and scale call returns a new instance and leaves this one as it was. Each result
 * goes through the constructor, which runs formatter.format on it, so the stored value is
 * re-rounded after every step. The int, long and double overloads first turn their argument into a
 * BigDecimal with formatter.format, then delegate to the BigDecimal overload. The same formatter
 * reference is handed to every derived value, so a chain of calls keeps one scale and mode until
 * mode, scale or formatter replaces it.
 */
package me.bramezo.utils.decimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.bramezo.utils.decimalUtils.interfaces.DecimalFormatTrait;

public class DecimalExtensionImmutableImpl implements DecimalExtensionImmutable {
    /**
     * Rounding rule applied in the constructor and to primitive operands; the same reference is
     * passed to every instance derived from this one.
     */
    private DecimalFormatTrait formatter;


    /**
     * Assigned only in the constructor, so it always holds what formatter.format returned for the
     * value the instance was built from.
     */
    private BigDecimal decimal;
    /**
     * Rounding happens here, so callers may pass unrounded sums or products; with a HALF_UP, scale
     * 2 formatter, 1.005 is stored as 1.01.
     */
    protected DecimalExtensionImmutableImpl(DecimalFormatTrait formatter, BigDecimal bigDecimal){
        this.formatter = formatter;
        this.decimal = formatter.format(bigDecimal);
    }

    /**
     * Factory used by DecimalFormatImpl.compute and by min and max; it behaves the same as calling
     * the constructor.
     */
    static DecimalExtensionImmutable of(DecimalFormatTrait formatter, BigDecimal bigDecimal){
        return new DecimalExtensionImmutableImpl(formatter, bigDecimal);
    }
    @Override
    public DecimalExtensionImmutable add(BigDecimal bigDecimal) {
        // The raw sum takes the larger of the two scales, and the constructor brings it back to
        // the formatter's scale.
        return new DecimalExtensionImmutableImpl(formatter, decimal.add(bigDecimal));
    }

    @Override
    public DecimalExtensionImmutable add(int integer) {
        // The int is formatted first, e.g. 3 becomes 3.00 at scale 2, and then added.
        return add(formatter.format(integer));
    }

    @Override
    public DecimalExtensionImmutable add(long longVal) {
        return add(formatter.format(longVal));
    }

    @Override
    public DecimalExtensionImmutable add(double doubleVal) {
        // The double goes through its decimal string form, so 0.1 adds exactly 0.10 and not the
        // binary expansion of 0.1.
        return add(formatter.format(doubleVal));
    }

    @Override
    public DecimalExtensionImmutable subtract(BigDecimal bigDecimal) {
        // Same scale rule as add: 5.00 - 0.125 gives 4.875, which is stored as 4.88 under HALF_UP.
        return new DecimalExtensionImmutableImpl(formatter, decimal.subtract(bigDecimal));
    }

    @Override
    public DecimalExtensionImmutable subtract(int integer) {
        return subtract(formatter.format(integer));
    }

    @Override
    public DecimalExtensionImmutable subtract(long longVal) {
        return subtract(formatter.format(longVal));
    }

    @Override
    public DecimalExtensionImmutable subtract(double doubleVal) {
        return subtract(formatter.format(doubleVal));
    }

    @Override
    public DecimalExtensionImmutable multiply(BigDecimal bigDecimal) {
        // Multiplying adds the scales, e.g. 1.25 × 2.00 = 2.5000, which the constructor rounds
        // back to 2.50.
        return new DecimalExtensionImmutableImpl(formatter,decimal.multiply(bigDecimal));
    }

    @Override
    public DecimalExtensionImmutable multiply(int integer) {
        return multiply(formatter.format(integer));
    }

    @Override
    public DecimalExtensionImmutable multiply(long longVal) {
        return multiply(formatter.format(longVal));
    }

    @Override
    public DecimalExtensionImmutable multiply(double doubleVal) {
        return multiply(formatter.format(doubleVal));
    }

    @Override
    public DecimalExtensionImmutable divide(BigDecimal bigDecimal) {
        // The quotient keeps this value's scale and uses the formatter's mode: 10.00 / 3.00 gives
        // 3.33 under HALF_UP; a zero divisor throws ArithmeticException.
        return new DecimalExtensionImmutableImpl(formatter, decimal.divide(bigDecimal, formatter.mode()));
    }

    @Override
    public DecimalExtensionImmutable divide(int integer) {
        return divide(formatter.format(integer));
    }

    @Override
    public DecimalExtensionImmutable divide(long longVal) {
        return divide(formatter.format(longVal));
    }

    @Override
    public DecimalExtensionImmutable divide(double doubleVal) {
        return divide(formatter.format(doubleVal));
    }

    @Override
    public BigDecimal decimal() {
        return decimal;
    }

    @Override
    public boolean eq(int integer) {
        return eq(formatter.format(integer));
    }

    @Override
    public boolean eq(long longVal) {
        return eq(formatter.format(longVal));
    }

    @Override
    public boolean eq(double doubleVal) {
        // The double is rounded before comparing, so at scale 2 under HALF_UP a stored 0.13 equals
        // 0.125.
        return eq(formatter.format(doubleVal));
    }

    @Override
    public boolean eq(BigDecimal bigDecimal) {
        // compareTo ignores scale, so 2.00 equals 2.0 and 2 here, while BigDecimal.equals would
        // tell them apart.
        return decimal().compareTo(bigDecimal)==0;
    }

    @Override
    public boolean lt(int integer) {
        return lt(formatter.format(integer));
    }

    @Override
    public boolean lt(long longVal) {
        return lt(formatter.format(longVal));
    }

    @Override
    public boolean lt(double doubleVal) {
        return lt(formatter.format(doubleVal));
    }

    @Override
    public boolean lt(BigDecimal bigDecimal) {
        // BigDecimal.compareTo returns only -1, 0 or 1, so testing for -1 is a strict less-than.
        return decimal().compareTo(bigDecimal)==-1;
    }

    @Override
    public boolean le(int integer) {
        return le(formatter.format(integer));
    }

    @Override
    public boolean le(long longVal) {
        return le(formatter.format(longVal));
    }

    @Override
    public boolean le(double doubleVal) {
        return le(formatter.format(doubleVal));
    }

    @Override
    public boolean le(BigDecimal bigDecimal) {
        // Built from eq and lt, so it shares their scale-blind compareTo rule.
        return eq(bigDecimal) || lt(bigDecimal);
    }

    @Override
    public boolean gt(int integer) {
        return gt(formatter.format(integer));
    }

    @Override
    public boolean gt(long longVal) {
        return gt(formatter.format(longVal));
    }

    @Override
    public boolean gt(double doubleVal) {
        return gt(formatter.format(doubleVal));
    }

    @Override
    public boolean gt(BigDecimal bigDecimal) {
        return decimal().compareTo(bigDecimal)==1;
    }

    @Override
    public boolean ge(int integer) {
        return ge(formatter.format(integer));
    }

    @Override
    public boolean ge(long longVal) {
        return ge(formatter.format(longVal));
    }

    @Override
    public boolean ge(double doubleVal) {
        return ge(formatter.format(doubleVal));
    }

    @Override
    public boolean ge(BigDecimal bigDecimal) {
        return gt(bigDecimal) || eq(bigDecimal);
    }

    @Override
    public BigDecimal minVal(int integer) {
        return minVal(formatter.format(integer));
    }

    @Override
    public BigDecimal minVal(long longVal) {
        return minVal(formatter.format(longVal));
    }

    @Override
    public BigDecimal minVal(double doubleVal) {
        return minVal(formatter.format(doubleVal));
    }

    @Override
    public BigDecimal minVal(BigDecimal bigDecimal) {
        // Returns the smaller value as given, without formatting: with this at 5.00, an argument
        // of 1.234 comes back as 1.234.
        return decimal().min(bigDecimal);
    }

    @Override
    public BigDecimal maxVal(int integer) {
        return maxVal(formatter.format(integer));
    }

    @Override
    public BigDecimal maxVal(long longVal) {
        return maxVal(formatter.format(longVal));
    }

    @Override
    public BigDecimal maxVal(double doubleVal) {
        return maxVal(formatter.format(doubleVal));
    }

    @Override
    public BigDecimal maxVal(BigDecimal bigDecimal) {
        return decimal().max(bigDecimal);
    }

    @Override
    public DecimalExtensionImmutable min(int integer) {
        return min(formatter.format(integer));
    }

    @Override
    public DecimalExtensionImmutable min(long longVal) {
        return min(formatter.format(longVal));
    }

    @Override
    public DecimalExtensionImmutable min(double doubleVal) {
        return min(formatter.format(doubleVal));
    }

    @Override
    public DecimalExtensionImmutable min(BigDecimal bigDecimal) {
        // Unlike minVal, the result is wrapped and therefore rounded: 1.234 becomes 1.23 at scale
        // 2.
        return of(formatter, minVal(bigDecimal));
    }

    @Override
    public DecimalExtensionImmutable max(int integer) {
        return max(formatter.format(integer));
    }

    @Override
    public DecimalExtensionImmutable max(long longVal) {
        return max(formatter.format(longVal));
    }

    @Override
    public DecimalExtensionImmutable max(double doubleVal) {
        return max(formatter.format(doubleVal));
    }

    @Override
    public DecimalExtensionImmutable max(BigDecimal bigDecimal) {
        return of(formatter, maxVal(bigDecimal));
    }

    @Override
    public boolean isNegative() {
        // Zero, at any scale, is not negative.
        return decimal().compareTo(BigDecimal.ZERO)==-1;
    }

    @Override
    public DecimalExtensionImmutable negate() {
        // -1 is formatted to -1.00 and multiplied in; the four-place product, e.g. -5.0000, is
        // rounded back to -5.00 by the constructor.
        return multiply(-1);
    }

    @Override
    public String decimalString() {
        // toPlainString never uses exponent notation, which BigDecimal.toString can for some
        // scales.
        return decimal.toPlainString();
    }

    @Override
    public String decimalString(int scale) {
        // Rounding starts from the stored, already rounded value in a throwaway instance: 2.445
        // stored as 2.45 at scale 2 under HALF_UP shows as 2.5 at scale 1.
        return of(formatter().scale(scale), decimal).decimalString();
    }

    @Override
    public DecimalFormatTrait formatter() {
        return formatter;
    }

    @Override
    public DecimalExtensionImmutable formatter(DecimalFormatTrait formatter) {
        // The current value is re-rounded by the new formatter; digits dropped earlier are not
        // recovered.
        return new DecimalExtensionImmutableImpl(formatter, decimal);
    }

    @Override
    public DecimalExtensionMutable mutable() {
        // Passes this instance to the mutable implementation's factory; the private fields here
        // cannot be changed from there.
        return DecimalExtensionMutableImpl.of(this);
    }

    @Override
    public String toString() {
        // Same plain string as decimalString, so string concatenation shows the rounded value.
        return decimalString();
    }

    @Override
    public DecimalExtensionImmutable mode(RoundingMode mode) {
        // With a DecimalFormatImpl formatter the stored value already fits the unchanged scale, so
        // only the rounding of later results changes.
        return new DecimalExtensionImmutableImpl(formatter().mode(mode), decimal);
    }

    @Override
    public DecimalExtensionImmutable scale(int scale) {
        // Lowering the scale rounds (3.14 to scale 1 gives 3.1); raising it pads with zeros (3.14
        // to scale 4 gives 3.1400).
        return new DecimalExtensionImmutableImpl(formatter().scale(scale), decimal);
    }

    @Override
    public RoundingMode mode() {
        return formatter().mode();
    }

    @Override
    public int scale() {
        return formatter().scale();
    }

    @Override
    public BigDecimal format(BigDecimal bigDecimal) {
        // The format methods forward to the formatter, which lets this value act as a formatter
        // for other values.
        return formatter().format(bigDecimal);
    }

    @Override
    public BigDecimal format(String stringValue) {
        return formatter().format(stringValue);
    }

    @Override
    public BigDecimal format(int integer) {
        return formatter().format(integer);
    }

    @Override
    public BigDecimal format(long longVal) {
        return formatter().format(longVal);
    }

    @Override
    public BigDecimal format(double doubleVal) {
        return formatter().format(doubleVal);
    }

    @Override
    public DecimalExtensionImmutable compute(BigDecimal bigDecimal) {
        // Starts a new value with this instance's formatter; the constructor rounds the argument,
        // and the current value plays no part.
        return new DecimalExtensionImmutableImpl(formatter(), bigDecimal);
    }

    @Override
    public DecimalExtensionImmutable compute(String stringValue) {
        // format rounds the parsed string and the constructor rounds again at the same scale,
        // which leaves it unchanged; a non-numeric string throws NumberFormatException.
        return new DecimalExtensionImmutableImpl(formatter(), format(stringValue));
    }

    @Override
    public DecimalExtensionImmutable compute(int integer) {
        return new DecimalExtensionImmutableImpl(formatter(), format(integer));
    }

    @Override
    public DecimalExtensionImmutable compute(long longVal) {
        return new DecimalExtensionImmutableImpl(formatter(), format(longVal));
    }

    @Override
    public DecimalExtensionImmutable compute(double doubleVal) {
        return new DecimalExtensionImmutableImpl(formatter(), format(doubleVal));
    }
}

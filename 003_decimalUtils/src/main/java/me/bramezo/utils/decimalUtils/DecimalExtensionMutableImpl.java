/*
 * Lets a caller run a chain of decimal operations on one object and read the result at any point.
 * Calls fall into two groups: arithmetic, min, max, negate, compute and the settings changers
 * (formatter, mode, scale) pass the current value's result through replace, while comparisons,
 * minVal, maxVal, the string forms and format only forward to the current value and leave it in
 * place. The single field is the only state, so each call sees whatever the previous call stored,
 * and immutable() is how a caller takes out the value held at that moment.
 */
package me.bramezo.utils.decimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.bramezo.utils.decimalUtils.interfaces.DecimalFormatTrait;

/**
 * Holds the current immutable value and replaces it on each change, so the rounding rules stay in
 * DecimalExtensionImmutableImpl. Every change returns this same instance.
 */
public class DecimalExtensionMutableImpl implements DecimalExtensionMutable {
    /**
     * Reassigned only through replace; chained calls run left to right, each working on the value
     * the previous call stored, so reordering a chain such as add then divide changes the result.
     */
    private DecimalExtensionImmutable value;

    /**
     * Private so that of is the only way to build one; nothing here checks for null, so a null
     * value fails with a NullPointerException only at the first forwarded call.
     */
    private DecimalExtensionMutableImpl(DecimalExtensionImmutable value){
        this.value = value;
    }

    /**
     * Package-private, so code outside this package cannot wrap an arbitrary value;
     * DecimalFactoryTest reaches an instance through DecimalExtensionImmutable.mutable().
     */
    static DecimalExtensionMutable of(DecimalExtensionImmutable value){
        return new DecimalExtensionMutableImpl(value);
    }

    /**
     * Single write point: it stores next and returns this, which lets every changing method both
     * update the field and satisfy its DecimalExtensionMutable return type for chaining. The
     * argument is evaluated first, so a delegated call that throws, such as a division by zero,
     * never reaches the assignment and the old value stays.
     */
    private DecimalExtensionMutable replace(DecimalExtensionImmutable next){
        value = next;
        return this;
    }

    @Override
    public DecimalExtensionMutable add(BigDecimal bigDecimal) {
        return replace(value.add(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable add(int integer) {
        return replace(value.add(integer));
    }

    @Override
    public DecimalExtensionMutable add(long longVal) {
        return replace(value.add(longVal));
    }

    @Override
    public DecimalExtensionMutable add(double doubleVal) {
        return replace(value.add(doubleVal));
    }

    @Override
    public DecimalExtensionMutable subtract(BigDecimal bigDecimal) {
        return replace(value.subtract(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable subtract(int integer) {
        return replace(value.subtract(integer));
    }

    @Override
    public DecimalExtensionMutable subtract(long longVal) {
        return replace(value.subtract(longVal));
    }

    @Override
    public DecimalExtensionMutable subtract(double doubleVal) {
        return replace(value.subtract(doubleVal));
    }

    @Override
    public DecimalExtensionMutable multiply(BigDecimal bigDecimal) {
        return replace(value.multiply(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable multiply(int integer) {
        return replace(value.multiply(integer));
    }

    @Override
    public DecimalExtensionMutable multiply(long longVal) {
        return replace(value.multiply(longVal));
    }

    @Override
    public DecimalExtensionMutable multiply(double doubleVal) {
        return replace(value.multiply(doubleVal));
    }

    @Override
    public DecimalExtensionMutable divide(BigDecimal bigDecimal) {
        // Rounding happens inside the immutable value after each step, not at the end of a chain:
        // in DecimalFactoryTest, 100 plus 50, minus 0.5, times 2 gives 299.00, and dividing by 3
        // stores 99.67 at the default scale 2 with HALF_UP.
        return replace(value.divide(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable divide(int integer) {
        return replace(value.divide(integer));
    }

    @Override
    public DecimalExtensionMutable divide(long longVal) {
        return replace(value.divide(longVal));
    }

    @Override
    public DecimalExtensionMutable divide(double doubleVal) {
        return replace(value.divide(doubleVal));
    }

    /**
     * Reads without changing the field; the result carries the scale of the last stored value.
     */
    @Override
    public BigDecimal decimal() {
        return value.decimal();
    }

    /**
     * Comparisons never touch the field, and whether the argument is rounded first is up to the
     * current value: DecimalFactoryTest expects 1.00 to eq the double 1.004 but not new
     * BigDecimal("1.004").
     */
    @Override
    public boolean eq(BigDecimal bigDecimal) {
        return value.eq(bigDecimal);
    }

    @Override
    public boolean eq(int integer) {
        return value.eq(integer);
    }

    @Override
    public boolean eq(long longVal) {
        return value.eq(longVal);
    }

    @Override
    public boolean eq(double doubleVal) {
        return value.eq(doubleVal);
    }

    @Override
    public boolean lt(BigDecimal bigDecimal) {
        return value.lt(bigDecimal);
    }

    @Override
    public boolean lt(int integer) {
        return value.lt(integer);
    }

    @Override
    public boolean lt(long longVal) {
        return value.lt(longVal);
    }

    @Override
    public boolean lt(double doubleVal) {
        return value.lt(doubleVal);
    }

    @Override
    public boolean le(BigDecimal bigDecimal) {
        return value.le(bigDecimal);
    }

    @Override
    public boolean le(int integer) {
        return value.le(integer);
    }

    @Override
    public boolean le(long longVal) {
        return value.le(longVal);
    }

    @Override
    public boolean le(double doubleVal) {
        return value.le(doubleVal);
    }

    @Override
    public boolean gt(BigDecimal bigDecimal) {
        return value.gt(bigDecimal);
    }

    @Override
    public boolean gt(int integer) {
        return value.gt(integer);
    }

    @Override
    public boolean gt(long longVal) {
        return value.gt(longVal);
    }

    @Override
    public boolean gt(double doubleVal) {
        return value.gt(doubleVal);
    }

    @Override
    public boolean ge(BigDecimal bigDecimal) {
        return value.ge(bigDecimal);
    }

    @Override
    public boolean ge(int integer) {
        return value.ge(integer);
    }

    @Override
    public boolean ge(long longVal) {
        return value.ge(longVal);
    }

    @Override
    public boolean ge(double doubleVal) {
        return value.ge(doubleVal);
    }

    /**
     * Returns a plain BigDecimal and leaves the field as it is; min below is the variant that
     * stores its rounded result. With 3.33 held, minVal(5) yields 3.33.
     */
    @Override
    public BigDecimal minVal(BigDecimal bigDecimal) {
        return value.minVal(bigDecimal);
    }

    @Override
    public BigDecimal minVal(int integer) {
        return value.minVal(integer);
    }

    @Override
    public BigDecimal minVal(long longVal) {
        return value.minVal(longVal);
    }

    @Override
    public BigDecimal minVal(double doubleVal) {
        return value.minVal(doubleVal);
    }

    @Override
    public BigDecimal maxVal(BigDecimal bigDecimal) {
        return value.maxVal(bigDecimal);
    }

    @Override
    public BigDecimal maxVal(int integer) {
        return value.maxVal(integer);
    }

    @Override
    public BigDecimal maxVal(long longVal) {
        return value.maxVal(longVal);
    }

    @Override
    public BigDecimal maxVal(double doubleVal) {
        return value.maxVal(doubleVal);
    }

    /**
     * Stores the smaller value after the current settings round it, so with 1.00 held, min of
     * 0.001 stores 0.00, whereas minVal would return 0.001.
     */
    @Override
    public DecimalExtensionMutable min(BigDecimal bigDecimal) {
        return replace(value.min(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable min(int integer) {
        return replace(value.min(integer));
    }

    @Override
    public DecimalExtensionMutable min(long longVal) {
        return replace(value.min(longVal));
    }

    @Override
    public DecimalExtensionMutable min(double doubleVal) {
        return replace(value.min(doubleVal));
    }

    /**
     * With 99.67 held, max(120) stores 120.00, which a following negate turns into -120.00.
     */
    @Override
    public DecimalExtensionMutable max(BigDecimal bigDecimal) {
        return replace(value.max(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable max(int integer) {
        return replace(value.max(integer));
    }

    @Override
    public DecimalExtensionMutable max(long longVal) {
        return replace(value.max(longVal));
    }

    @Override
    public DecimalExtensionMutable max(double doubleVal) {
        return replace(value.max(doubleVal));
    }

    @Override
    public boolean isNegative() {
        return value.isNegative();
    }

    @Override
    public DecimalExtensionMutable negate() {
        return replace(value.negate());
    }

    @Override
    public String decimalString() {
        return value.decimalString();
    }

    @Override
    public String decimalString(int scale) {
        return value.decimalString(scale);
    }

    @Override
    public DecimalFormatTrait formatter() {
        return value.formatter();
    }

    /**
     * Swaps the rounding settings by storing a re-rounded value, so digits dropped by a narrower
     * scale are gone from what is stored afterwards.
     */
    @Override
    public DecimalExtensionMutable formatter(DecimalFormatTrait formatter) {
        return replace(value.formatter(formatter));
    }

    /**
     * Returns the held object itself rather than a copy; later changes assign a new object to the
     * field instead of altering this one, so the returned value keeps its number, as the 99.67
     * snapshot in DecimalFactoryTest shows.
     */
    @Override
    public DecimalExtensionImmutable immutable() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Each setter re-rounds with the other setting as it stands at that moment: for 1.235 at scale
     * 3, scale(2) then mode(DOWN) stores 1.24, while mode(DOWN) then scale(2) stores 1.23.
     */
    @Override
    public DecimalExtensionMutable mode(RoundingMode mode) {
        return replace(value.mode(mode));
    }

    @Override
    public DecimalExtensionMutable scale(int scale) {
        return replace(value.scale(scale));
    }

    @Override
    public RoundingMode mode() {
        return value.mode();
    }

    @Override
    public int scale() {
        return value.scale();
    }

    /**
     * Rounds the argument with the current settings and returns it without storing it; compute is
     * the storing counterpart.
     */
    @Override
    public BigDecimal format(BigDecimal bigDecimal) {
        return value.format(bigDecimal);
    }

    @Override
    public BigDecimal format(String stringValue) {
        return value.format(stringValue);
    }

    @Override
    public BigDecimal format(int integer) {
        return value.format(integer);
    }

    @Override
    public BigDecimal format(long longVal) {
        return value.format(longVal);
    }

    @Override
    public BigDecimal format(double doubleVal) {
        return value.format(doubleVal);
    }

    @Override
    public DecimalExtensionMutable compute(BigDecimal bigDecimal) {
        return replace(value.compute(bigDecimal));
    }

    @Override
    public DecimalExtensionMutable compute(String stringValue) {
        return replace(value.compute(stringValue));
    }

    @Override
    public DecimalExtensionMutable compute(int integer) {
        return replace(value.compute(integer));
    }

    @Override
    public DecimalExtensionMutable compute(long longVal) {
        return replace(value.compute(longVal));
    }

    @Override
    public DecimalExtensionMutable compute(double doubleVal) {
        return replace(value.compute(doubleVal));
    }
}

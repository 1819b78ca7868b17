/*
 * Holds a rounding mode and a scale, rounds numbers to them, and builds immutable decimal values
 * that carry it as their formatter. mode and scale return new instances, so one formatter can be
 * shared by many values. The compute methods round the input here and pass this object to
 * DecimalExtensionImmutableImpl, whose constructor rounds again at the same scale.
 */
package me.bramezo.utils.decimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalFormatImpl implements DecimalFormat {
    private RoundingMode mode;
    private int scale;

    private DecimalFormatImpl(RoundingMode mode, int scale){
        this.mode = mode;
        this.scale = scale;
    }

    static DecimalFormat of(RoundingMode mode, int scale){
        return new DecimalFormatImpl(mode, scale);
    }

    @Override
    public DecimalFormat mode(RoundingMode mode) {
        return new DecimalFormatImpl(mode, scale);
    }

    @Override
    public DecimalFormat scale(int scale) {
        return new DecimalFormatImpl(mode, scale);
    }

    @Override
    public RoundingMode mode() {
        return mode;
    }

    @Override
    public int scale() {
        return scale;
    }

    @Override
    public BigDecimal format(BigDecimal bigDecimal) {
        // setScale with a mode rounds or pads with zeros; with RoundingMode.UNNECESSARY it throws
        // ArithmeticException whenever digits would be lost.
        return bigDecimal.setScale(scale, mode);
    }

    @Override
    public BigDecimal format(String stringValue) {
        return format(new BigDecimal(stringValue));
    }

    @Override
    public BigDecimal format(int integer) {
        // Going through the decimal string keeps every digit of the integer.
        return new BigDecimal(integer+"").setScale(scale,mode);
    }

    @Override
    public BigDecimal format(long longVal) {
        return new BigDecimal(longVal+"").setScale(scale,mode);
    }

    @Override
    public BigDecimal format(double doubleVal) {
        // Uses Double.toString, so 0.1 becomes exactly 0.1 and 1.0E10 is parsed with its exponent;
        // NaN and the infinities make the constructor throw NumberFormatException.
        return new BigDecimal(doubleVal+"").setScale(scale,mode);
    }

    @Override
    public DecimalExtensionImmutable compute(BigDecimal bigDecimal) {
        return DecimalExtensionImmutableImpl.of(this, format(bigDecimal));
    }

    @Override
    public DecimalExtensionImmutable compute(String stringValue) {
        return DecimalExtensionImmutableImpl.of(this, format(stringValue));
    }

    @Override
    public DecimalExtensionImmutable compute(int integer) {
        return DecimalExtensionImmutableImpl.of(this, format(integer));
    }

    @Override
    public DecimalExtensionImmutable compute(long longVal) {
        return DecimalExtensionImmutableImpl.of(this, format(longVal));
    }

    @Override
    public DecimalExtensionImmutable compute(double doubleVal) {
        return DecimalExtensionImmutableImpl.of(this, format(doubleVal));
    }

    @Override
    public String toString() {
        return "IDecimalFormatImpl{" +
                "mode=" + mode +
                ", scale=" + scale +
                '}';
    }
}

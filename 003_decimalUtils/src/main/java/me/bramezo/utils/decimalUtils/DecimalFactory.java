package me.bramezo.utils.decimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Static entry points. Each call creates a new formatter, so no settings are shared between
 * results.
 */
public class DecimalFactory {
    /**
     * Create decimal For Immutable Decimal Given Integer Value with Formatter default to HALF_UP with 2 scale
     */
    public static DecimalExtensionImmutable from(int value) {
        return formatter().compute(value);
    }
    /**
     * Create decimal For Immutable Decimal Given Double Value with Formatter default to HALF_UP with 2 scale
     */
    public static DecimalExtensionImmutable from(double value) {
        return formatter().compute(value);
    }

    /**
     * Create decimal For Immutable Decimal Given String Value with Formatter default to HALF_UP with 2 scale
     */
    public static DecimalExtensionImmutable from(String value) {
        // Parsed with the BigDecimal constructor; text that is not a number throws
        // NumberFormatException.
        return formatter().compute(new BigDecimal(value));
    }
    /**
     * Create decimal For Immutable Decimal Given long Value with Formatter default to HALF_UP with 2 scale
     */
    public static DecimalExtensionImmutable from(long value) {
        return formatter().compute(value);
    }
    /**
     * Create decimal For Immutable Decimal Given BigDecimal Value with Formatter default to HALF_UP with 2 scale
     */
    public static DecimalExtensionImmutable from(BigDecimal value){
        return formatter().compute(value);
    }

    /**
     * The default is HALF_UP at scale 2.
     */
    public static DecimalFormat formatter(){
        return DecimalFormatImpl.of(RoundingMode.HALF_UP, 2);
    }

    /**
     * Keeps the HALF_UP default and changes only the scale.
     */
    public static DecimalFormat scale(int scale){
        return DecimalFormatImpl.of(RoundingMode.HALF_UP, scale);
    }

    /**
     * Keeps the default scale of 2 and changes only the mode.
     */
    public static DecimalFormat mode(RoundingMode roundingMode){
        return DecimalFormatImpl.of(roundingMode, 2);
    }



}

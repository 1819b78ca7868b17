/*
 * JUnit 5 tests that pin down how DecimalFactory, DecimalFormat and both decimal extensions round:
 * scale 2 with HALF_UP unless changed, rounding after every arithmetic step, doubles rounded
 * before comparison but BigDecimals not, and re-rounding whenever settings change. The last test
 * checks that the mutable wrapper changes in place while snapshots and the source value keep their
 * numbers. Each test builds its own values, so they share no state and may run in any order.
 */
package me.bramezo.utils.decimalUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.jupiter.api.Test;

class DecimalFactoryTest {

    @Test
    void fromRoundsHalfUpAtScaleTwo() {
        // A string keeps its exact digits, so 1.005 rounds HALF_UP to 1.01; integers are padded to
        // two places.
        assertEquals("1.01", DecimalFactory.from("1.005").decimalString());
        assertEquals("2.68", DecimalFactory.from(2.675).decimalString());
        assertEquals("7.00", DecimalFactory.from(7).decimalString());
        assertEquals("7.00", DecimalFactory.from(7L).decimalString());
        assertEquals("1.23", DecimalFactory.from(new BigDecimal("1.234")).decimalString());
        assertThrows(NumberFormatException.class, () -> DecimalFactory.from("abc"));
    }

    @Test
    void formattersAreImmutableAndRoundWithTheirSettings() {
        DecimalFormat first = DecimalFactory.formatter();
        // mode and scale return new formatters, so first still reports HALF_UP and scale 2 below,
        // and each derived one rounds 1.999 by its own rule.
        DecimalFormat down = first.mode(RoundingMode.DOWN);
        DecimalFormat wide = first.scale(3);
        assertEquals(RoundingMode.HALF_UP, first.mode());
        assertEquals(2, first.scale());
        assertEquals("1.99", down.format("1.999").toPlainString());
        assertEquals("1.999", wide.format(1.999).toPlainString());
        assertEquals("2.00", first.format(1.999).toPlainString());
        assertEquals("5.0000", DecimalFactory.scale(4).compute(5).decimalString());
        assertEquals("1.99", DecimalFactory.mode(RoundingMode.FLOOR).compute("1.999").decimalString());
        // UNNECESSARY succeeds when rounding drops nothing, as 1.5 padded to 1.50, and throws
        // ArithmeticException once a nonzero digit such as the 4 in 1.234 must go.
        assertEquals("1.50", DecimalFactory.mode(RoundingMode.UNNECESSARY).format(1.5).toPlainString());
        assertThrows(ArithmeticException.class, () -> DecimalFactory.mode(RoundingMode.UNNECESSARY).format(1.234));
    }

    @Test
    void arithmeticReturnsNewValuesRoundedAfterEachStep() {
        DecimalExtensionImmutable start = DecimalFactory.from("1.25");
        // 1.25 times 1.25 is 1.5625, stored as 1.56; 1.25 plus 0.125 is 1.375, stored as 1.38.
        assertEquals("1.56", start.multiply(new BigDecimal("1.25")).decimalString());
        assertEquals("1.38", start.add(0.125).decimalString());
        assertEquals("0.25", start.subtract(1L).decimalString());
        assertEquals("1.25", start.decimalString());
        assertEquals("3.33", DecimalFactory.from(10).divide(3).decimalString());
        // Rounding is per step: 2.50 divided by 3 is 0.8333..., stored as 0.83.
        assertEquals("0.83", start.multiply(2).divide(3.0).decimalString());
        assertThrows(ArithmeticException.class, () -> start.divide(0));
        // 0.004 is expected to fail like zero, consistent with the divisor being rounded to 0.00
        // before dividing.
        assertThrows(ArithmeticException.class, () -> start.divide(0.004));
    }

    @Test
    void comparisonsRoundDoublesButNotBigDecimals() {
        DecimalExtensionImmutable one = DecimalFactory.from(1);
        // The double 1.004 rounds to 1.00 and matches; the BigDecimal keeps its third place and
        // does not, while 1.0 matches 1.00, so scale is ignored.
        assertTrue(one.eq(1.004));
        assertFalse(one.eq(new BigDecimal("1.004")));
        assertTrue(one.eq(new BigDecimal("1.0")));
        assertTrue(one.lt(new BigDecimal("1.004")));
        assertFalse(one.lt(1.004));
        assertTrue(one.le(1) && one.le(2L) && !one.le(0.5));
        assertTrue(one.gt(new BigDecimal("0.999")));
        assertFalse(one.gt(0.999));
        assertTrue(one.ge(1) && one.ge(0L) && !one.ge(1.01));
    }

    @Test
    void minAndMaxRoundWhileMinValAndMaxValDoNot() {
        DecimalExtensionImmutable one = DecimalFactory.from(1);
        // minVal and maxVal return the raw winner; min and max round it, turning 0.001 into 0.00
        // and 1.001 into 1.00.
        assertEquals("0.001", one.minVal(new BigDecimal("0.001")).toPlainString());
        assertEquals("0.00", one.min(new BigDecimal("0.001")).decimalString());
        assertEquals("1.00", one.min(2).decimalString());
        assertEquals("2.50", one.max(2.5).decimalString());
        assertEquals("1.001", one.maxVal(new BigDecimal("1.001")).toPlainString());
        assertEquals("1.00", one.max(new BigDecimal("1.001")).decimalString());
    }

    @Test
    void negateAndIsNegative() {
        assertEquals("-1.50", DecimalFactory.from(1.5).negate().decimalString());
        assertTrue(DecimalFactory.from(1.5).negate().isNegative());
        assertFalse(DecimalFactory.from(0).isNegative());
        // -0.004 rounds to 0.00, so it does not count as negative.
        assertFalse(DecimalFactory.from(-0.004).isNegative());
    }

    @Test
    void textForms() {
        DecimalExtensionImmutable value = DecimalFactory.from("1.005");
        // decimalString(int) re-renders the stored 1.01, not the parsed 1.005, so scale 4 gives
        // 1.0100.
        assertEquals("1.0100", value.decimalString(4));
        assertEquals("1.0", value.decimalString(1));
        assertEquals("1.01", value.toString());
    }

    @Test
    void reformattingReroundsIntoNewValues() {
        DecimalExtensionImmutable value = DecimalFactory.scale(3).compute("1.235");
        // 1.235 at scale 3 becomes 1.24 at scale 2 under HALF_UP but 1.23 once DOWN is set first.
        assertEquals("1.24", value.scale(2).decimalString());
        assertEquals("1.23", value.mode(RoundingMode.DOWN).scale(2).decimalString());
        assertEquals("1.2", value.formatter(DecimalFactory.scale(1).mode(RoundingMode.FLOOR)).decimalString());
        assertEquals("1.235", value.decimalString());
        DecimalExtensionImmutable other = value.compute(9.87654);
        assertEquals("9.877", other.decimalString());
        // compute reuses the same formatter object rather than building a new one.
        assertSame(value.formatter(), other.formatter());
    }

    @Test
    void mutableChangesInPlaceAndConvertsBack() {
        DecimalExtensionImmutable source = DecimalFactory.from("100");
        DecimalExtensionMutable mutable = source.mutable();
        // Traced: 150.00, 149.50, 299.00, then 99.666... rounded to 99.67.
        DecimalExtensionMutable chained = mutable.add(50).subtract(0.5).multiply(2L).divide(new BigDecimal("3"));
        assertSame(mutable, chained);
        assertEquals("99.67", mutable.decimalString());
        assertEquals("100.00", source.toString());
        DecimalExtensionImmutable snapshot = mutable.immutable();
        // 120 beats 99.67, so max stores 120.00; negate gives -120.00 and scale(1) -120.0.
        assertSame(mutable, mutable.max(120).negate().scale(1).mode(RoundingMode.DOWN));
        assertEquals("-120.0", mutable.toString());
        assertTrue(mutable.isNegative() && mutable.lt(0) && mutable.eq(new BigDecimal("-120")));
        assertEquals("99.67", snapshot.decimalString());
        assertSame(mutable, mutable.formatter(DecimalFactory.formatter()).compute("3.333"));
        assertEquals("3.33", mutable.immutable().decimalString());
        assertEquals("3.33", mutable.minVal(5).toPlainString());
    }
}

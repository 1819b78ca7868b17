/*
 * Joins the rounding settings with factories that build immutable decimal values rounded by them.
 */
package me.bramezo.utils.decimalUtils;

import me.bramezo.utils.decimalUtils.interfaces.DecimalExtensionGenerator;
import me.bramezo.utils.decimalUtils.interfaces.DecimalFormatTrait;

public interface DecimalFormat extends DecimalFormatTrait<DecimalFormat>, DecimalExtensionGenerator<DecimalExtensionImmutable> {

}

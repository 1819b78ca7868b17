/*
 * Declares the mutable counterpart of the immutable decimal type, sharing its arithmetic,
 * formatting and factory interfaces, with immutable converting back.
 */
package me.bramezo.utils.decimalUtils;

import me.bramezo.utils.decimalUtils.interfaces.DecimalExtension;
import me.bramezo.utils.decimalUtils.interfaces.DecimalExtensionGenerator;
import me.bramezo.utils.decimalUtils.interfaces.DecimalFormatTrait;

public interface DecimalExtensionMutable extends DecimalExtension<DecimalExtensionMutable>, DecimalFormatTrait<DecimalExtensionMutable>, DecimalExtensionGenerator<DecimalExtensionMutable> {
    DecimalExtensionImmutable immutable();
}

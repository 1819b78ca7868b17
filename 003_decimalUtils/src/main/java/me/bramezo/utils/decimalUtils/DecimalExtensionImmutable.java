/*
 * Declares an immutable decimal value that also serves as its own formatter and value factory, and
 * can be turned into its mutable counterpart through mutable.
 */
package me.bramezo.utils.decimalUtils;

import me.bramezo.utils.decimalUtils.interfaces.DecimalExtension;
import me.bramezo.utils.decimalUtils.interfaces.DecimalExtensionGenerator;
import me.bramezo.utils.decimalUtils.interfaces.DecimalFormatTrait;

public interface DecimalExtensionImmutable extends DecimalExtension<DecimalExtensionImmutable>, DecimalFormatTrait<DecimalExtensionImmutable>, DecimalExtensionGenerator<DecimalExtensionImmutable> {
    DecimalExtensionMutable mutable();
}

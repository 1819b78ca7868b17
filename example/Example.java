/*
 * Prints a short demonstration of the decimal types and of SafeFunction used inside a stream.
 */
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.bramezo.utils.decimalUtils.DecimalExtensionImmutable;
import me.bramezo.utils.decimalUtils.DecimalExtensionMutable;
import me.bramezo.utils.decimalUtils.DecimalFactory;
import me.bramezo.utils.functionalPacks.safeFunctionalInterface.SafeFunction;

/**
 * Run after the build: java -cp <the four modules' target/classes> example/Example.java
 */
public class Example {
    public static void main(String[] args) {
        DecimalExtensionImmutable price = DecimalFactory.from("19.995");
        // 19.995 is stored as 20.00, times 3 is 60.00, plus 2.5 gives 62.50; total / 4 prints
        // 15.63 from 15.625, and both checks print true.
        DecimalExtensionImmutable total = price.multiply(3).add(2.5);
        System.out.println("price " + price + ", total " + total + ", total / 4 = " + total.divide(4));
        System.out.println("total > 60: " + total.gt(60) + ", price eq 20: " + price.eq(20));
        System.out.println("10 / 3 at scale 4, mode DOWN: "
                + DecimalFactory.scale(4).mode(RoundingMode.DOWN).compute(10).divide(3));

        DecimalExtensionMutable running = price.mutable();
        // Starting from 20.00: 70.00, 69.50, 139.00, then 46.33; price keeps 20.00.
        running.add(50).subtract(0.5).multiply(2L).divide(new BigDecimal("3"));
        DecimalExtensionImmutable result = running.immutable();
        System.out.println("mutable chain " + result + ", price still " + price);

        SafeFunction<String, Integer> lineCount =
                path -> Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8).size();
        // Paths resolve against the working directory; a missing file's IOException leaves collect
        // as a RuntimeException and ends main.
        List<Integer> counts = Arrays.asList("README.md", "pom.xml").stream()
                .map(lineCount.wrap()).collect(Collectors.toList());
        System.out.println("lines in README.md and pom.xml: " + counts);
    }
}

/*
 * Contract for turning a ConversionSource into a ConversionResult through a single method.
 */
package unnamed;

public interface ValueConverter extends ConverterBase {

    ConversionResult convert(ConversionSource source);
}

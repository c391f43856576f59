/*
 * Extends BaseValueSource with a long value, an int size and long scaling.
 */
package unnamed;

public interface TimedValueSource extends BaseValueSource {

	public long getValue();

	public int getSize();

	public long scale(long value);
}

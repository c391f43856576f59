package unnamed;

/**
 * Decides which items are handled and builds the data for a line.
 */
public interface ItemFilter {

    /**
     * @param item The item to check.
     * @return true if the item is rejected
     */
    boolean rejects(FilterItem item);

    /**
     * @param item The item to check.
     * @return true if the item is accepted
     */
    boolean accepts(FilterItem item);

    /**
     * @param lineData The line data.
     * @return The data built for the line.
     */
    zd0 createHolder(LineData lineData);

}

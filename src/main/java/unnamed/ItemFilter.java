package unnamed;

/**
 * Decides which items are handled and builds the data for a line.
 */
public interface ItemFilter {

    /**
     * @param item The item to check.
     * @return true if the item is rejected
     */
    boolean rejects(WorkSpec item);

    /**
     * @param item The item to check.
     * @return true if the item is accepted
     */
    boolean accepts(WorkSpec item);

    /**
     * @param lineData The line data.
     * @return The data built for the line.
     */
    kotlinx.coroutines.flow.Flow createHolder(ConstraintsConfig lineData);

}

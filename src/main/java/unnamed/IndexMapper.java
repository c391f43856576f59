/*
 * Converts an index between two numbering schemes: map goes one way, unmap the other.
 */
package unnamed;

public interface IndexMapper {
    int unmap(int index);

    int map(int index);
}

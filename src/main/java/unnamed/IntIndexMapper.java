/*
 * Four separate int-to-int index mappings, each taking one index argument.
 */
package unnamed;

public interface IntIndexMapper {
    int mapIndexD(int i);

    int mapIndexF(int i);

    int mapIndexH(int i);

    int mapIndexI(int i);
}

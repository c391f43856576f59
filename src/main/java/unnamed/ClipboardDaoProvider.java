/*
 * Declares a single accessor that supplies the SqlDatabase used for clipboard queries.
 */
package unnamed;

public interface ClipboardDaoProvider {
    SqlDatabase clipboardDao();
}

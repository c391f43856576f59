/*
 * An empty class; its instances carry no state or behavior.
 */
package unnamed;

public class ImplementationProvider {}

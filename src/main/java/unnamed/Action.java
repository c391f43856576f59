/*
 * Callback interface with one method, execute, which runs an action.
 */
package unnamed;

public interface Action {
   void execute();
}

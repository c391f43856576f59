/*
 * Handler that receives the OperationResult of an operation.
 */
package unnamed;

public interface ResultHandler {
    void handle(OperationResult result);
}

/*
 * BaseFlow subclass that only hands its bfb source to the superclass.
 */
package unnamed;

public final class TransformSource extends BaseFlow {

    public TransformSource(bfb source) {
        super(source);
    }
}

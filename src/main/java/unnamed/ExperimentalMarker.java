/*
 * Annotation without members; under default CLASS retention, runtime reflection cannot see it.
 */
package unnamed;

public @interface ExperimentalMarker {
}

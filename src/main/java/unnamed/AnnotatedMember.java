/*
 * Describes a Java element whose annotations can be looked up one at a time by qualified name or
 * read together as a collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface AnnotatedMember extends JavaElement {

    JavaAnnotation findAnnotation(QualifiedName name);

    Collection getAnnotations();
}

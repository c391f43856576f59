package unnamed;

import java.util.Collection;

/**
 * Annotation access for a Java element, either all at once or by qualified name.
 */
public interface AnnotatedMember extends JavaElement {

    AnnotationRef findAnnotation(QualifiedName name);

    Collection getAnnotations();
}

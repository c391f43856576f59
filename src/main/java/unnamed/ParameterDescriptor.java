/*
 * Describes one parameter: its type (owner), its annotations, an optional name and a vararg flag.
 * Annotation queries are answered from the stored array through ViewUtils, and toString renders
 * the class name, an optional vararg marker, the name and the type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ParameterDescriptor extends JavaElement implements AnnotationOwner {
    public final JavaType owner;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public ParameterDescriptor(JavaType owner, Annotation[] annotations, String name, boolean isVararg) {
        // annotations must not be null, since getClass() throws NullPointerException; name may be
        // null.
        annotations.getClass();
        this.owner = owner;
        this.annotations = annotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public final JavaAnnotation findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        return ViewUtils.findAnnotation(this.annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return ViewUtils.getAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(ParameterDescriptor.class.getName()).append(": ").append(this.isVararg ? "vararg " : "");
        String str = this.name;
        // A null name prints as null because the ternary hands append a null reference; an
        // unnamed, non-vararg parameter gives the class name, ": null: " and then the type.
        return append.append(str != null ? SimpleName.identifier(str) : null).append(": ").append(this.owner).toString();
    }
}

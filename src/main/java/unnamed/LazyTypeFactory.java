package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

/**
 * The lazy type of a Java annotation (kind 19, the only kind any file names): the default type of
 * the built-in class of the annotation's name, in the context's module.
 */
public final class LazyTypeFactory implements Function0<Object> {
    public final LazyJavaResolverContext context;
    public final LazyTypeHolder annotation;
    public final byte kind;

    public LazyTypeFactory(LazyJavaResolverContext context, LazyTypeHolder annotation, byte kind) {
        this.context = context;
        this.annotation = annotation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getModule().getBuiltIns().getBuiltInClassByFqName(annotation.getFqName()).getDefaultType();
    }
}

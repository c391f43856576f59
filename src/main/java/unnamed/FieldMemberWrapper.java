/*
 * Wraps a reflected Field as a kotlin-reflect ReflectJavaMember, so the base class reads member
 * data through getMember, which returns that field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember;

public final class FieldMemberWrapper extends ReflectJavaMember {

    public final Field field;

    @Override
    public final Member getMember() {
        return this.field;
    }

    public FieldMemberWrapper(Field field) {
        this.field = field;
    }

    // kotlin-reflect's own getAnnotations, which javac does not see through its bridge.
    @Override
    public final java.util.List getAnnotations() {
        return super.getAnnotations();
    }
}

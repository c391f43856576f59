/*
 * Wraps a reflected Field so it can be used as a generic member; getMember returns that same
 * field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember;

public final class FieldMember extends ReflectJavaMember {

	public final Field field;
	
	public FieldMember(final Field field) {
		this.field = field;
	}

	@Override
	public final Member getMember() {
		return this.field;
	}

	// kotlin-reflect's own getAnnotations, which javac does not see through its bridge.
	@Override
	public final java.util.List getAnnotations() {
		return super.getAnnotations();
	}
}

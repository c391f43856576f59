/*
 * Wraps a reflected Field so it can be used as a generic member; getMember returns that same
 * field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends MemberWrapper {

	public final Field field;
	
	public FieldMember(final Field field) {
		this.field = field;
	}

	@Override
	public final Member getMember() {
		return this.field;
	}
}

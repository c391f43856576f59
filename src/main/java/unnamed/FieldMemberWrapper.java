package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

/**
 * Exposes a reflected Field as a MemberWrapper's Member.
 */
public final class FieldMemberWrapper extends MemberWrapper {

    public final Field field;

    @Override
    public final Member getMember() {
        return this.field;
    }

    public FieldMemberWrapper(Field field) {
        this.field = field;
    }
}

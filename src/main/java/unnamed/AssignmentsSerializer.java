/*
 * Encodes an AssignmentsRecord by casting it to AssignmentsData and writing its assignments value
 * to the FieldWriter under the one "assignments" field.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsSerializer implements ObjectEncoder {
    public static final FieldDescriptor assignmentsKey = FieldDescriptor.of("assignments");
    public static final AssignmentsSerializer INSTANCE = new AssignmentsSerializer();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FieldWriter dataWriter = (FieldWriter) obj2;
        dataWriter.add(assignmentsKey, ((AssignmentsData) ((AssignmentsRecord) obj)).assignments);
    }
}

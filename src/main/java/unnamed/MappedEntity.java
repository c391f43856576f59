package unnamed;

/** What MultiCaseFunction's other modes give for an Entity: the value EntityMapper made of it. */
public final class MappedEntity {
    public final Object value;

    public MappedEntity(Object value) {
        this.value = value;
    }
}

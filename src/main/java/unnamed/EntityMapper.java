package unnamed;

/** Maps an Entity for MultiCaseFunction's other modes; the tree says nothing more of it, so it is the entity itself. */
public final class EntityMapper {
    private EntityMapper() {
    }

    public static Object map(Entity entity) {
        return entity;
    }
}

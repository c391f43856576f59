package unnamed;

/** The value of MultiCaseFunction's other modes; EntityMapper maps it. */
public interface Entity {
}

package unnamed;

/** A type with no members; ActivityHolder names it. */
public interface ActivityController {
}

package unnamed;

/**
 * The application's component as the maker of an activity's component.
 */
public interface ActivityComponentFactory {
    Object activityComponent(Object retained);
}

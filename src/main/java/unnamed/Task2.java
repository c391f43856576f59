package unnamed;

/**
 * A preferences migration step whose work is in migrate().
 */
public abstract class Task2 extends Migration {
    protected Task2(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
    }
}

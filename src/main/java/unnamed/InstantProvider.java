package unnamed;

public interface InstantProvider {
    TimeInstant toInstant();
}

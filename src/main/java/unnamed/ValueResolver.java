package unnamed;

public interface ValueResolver {
    ResolvedValue resolve(ActionChannel channel);

    @Override
    int hashCode();
}

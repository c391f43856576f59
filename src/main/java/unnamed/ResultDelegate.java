package unnamed;

/**
 * Each SpaceQuery method ignores sessionInfo and passes receiver to the matching SpaceSource
 * method.
 */
public abstract class ResultDelegate extends BaseNode implements SpaceQuery {
    @Override
    public final int getEstimate(SessionInfo sessionInfo, SpaceSource resultId, int receiver) {
        return resultId.estimate(receiver);
    }

    @Override
    public final int getFreeSpace(SessionInfo sessionInfo, SpaceSource resultId, int receiver) {
        return resultId.freeSpace(receiver);
    }

    @Override
    public final int getUsedSpace(SessionInfo sessionInfo, SpaceSource resultId, int receiver) {
        return resultId.usedSpace(receiver);
    }

    @Override
    public final int getCapacity(SessionInfo sessionInfo, SpaceSource resultId, int receiver) {
        return resultId.capacity(receiver);
    }
}

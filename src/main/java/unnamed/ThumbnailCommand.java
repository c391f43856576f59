package unnamed;

public final class ThumbnailCommand extends BaseCommand implements Command {
    public CachedResult result;

    @Override
    public final Object apply(Context3 context, Object previousResult) {
        // Reuses the previous result only if it is a ThumbnailResult, otherwise starts a new one;
        // its source is replaced either way.
        ThumbnailResult thumbnail = previousResult instanceof ThumbnailResult ? (ThumbnailResult) previousResult : null;

        if (thumbnail == null) {
            thumbnail = new ThumbnailResult();
        }

        thumbnail.source = new ThumbnailSource(this.result);
        return thumbnail;
    }
}

package unnamed;

public interface ResultCallback3
{
    public abstract void onResult(CallbackResult result);
}

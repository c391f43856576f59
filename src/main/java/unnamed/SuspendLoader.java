package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda of the data layer; kind 14 (the one the tree starts, from StickerLoaderTask
 * kind 2) reads the bundled stickers' list that was copied into filesDir
 * (RemoteStickerDataSource.loadLocalStickers).
 */
public final class SuspendLoader extends SuspendLambdaBase {
    public final byte kind;
    public final Object payload;

    public SuspendLoader(byte kind, Continuation continuation, Object payload) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendLoader(kind, completion, payload);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((RemoteStickerDataSource) payload).loadLocalStickers();
    }
}

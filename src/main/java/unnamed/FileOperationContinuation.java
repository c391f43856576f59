/*
 * Holds the suspended state of StickerPackExtractor.extractStickerPack: its result, its label and
 * two File locals. When resumed, it stores the incoming result, sets the top bit of label and
 * calls extractStickerPack again with this continuation.
 */
package unnamed;

import java.io.File;

public final class FileOperationContinuation extends ContinuationImpl3 {
    public final StickerPackExtractor holder;
    public Object result;
    public int label;
    public File file;
    public File tempFile;

    public FileOperationContinuation(StickerPackExtractor holder, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.holder.extractStickerPack(null, this);
    }
}

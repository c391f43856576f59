/*
 * Runs one of four suspend jobs on a payload, chosen by taskType. Type 0 resets an animation
 * controller, 1 lists GIF category names from resources, 2 copies bundled stickers into app
 * storage and unzips them, and any other value reads text-art JSON from assets. invoke builds a
 * fresh task with the same type and payload for the given continuation and runs its invokeSuspend
 * at once with Unit. Results are a LoadedUiState, a FailureResult or Unit.
 */
package unnamed;

import android.content.Context;

import com.brivitra.ime.data.model.jsonEntity.LocalStickerEntity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StickerLoaderTask extends SuspendLambdaBase implements BooleanCallback {
 public final Object payload;
 public final byte taskType;

    public StickerLoaderTask(byte taskType, Continuation continuation, Object payload) {
        super(1, continuation);
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object invokeSuspend(Object first) {
        byte taskType = this.taskType;

        Object resultData = null;
        switch (taskType) {
            default:
                ResultKt.throwOnFailure(first);
                TextArtSource msource = (TextArtSource) payload;
             Context context = msource.context;
                String text = null;

                
                
                // If opening or reading the asset throws IOException, the trace is printed and
                // text stays null, and that null is then passed to parse.
                try {
           InputStream stream = context.getAssets().open("emoji/textart.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, TextCharsets.DEFAULT), 8192);
            String jsonString;
            try {
                jsonString = StreamUtils.readFully(reader);
            } catch (Throwable readError) {
                // On a read error the reader goes to closeFinally together with that error before
                // it is rethrown; on success the reader is closed directly below.
                StreamUtils.closeFinally(reader, readError);
                throw readError;
            }
            reader.close();
                      text = jsonString;
                } catch (IOException e) {
                 e.printStackTrace();
                } 


                 List jsonList = (List) JsonMapperKt.parse(msource.jsonAdapter, text);

                // A null parse result is replaced by ColorKey.EMPTY before it is wrapped in the
                // state.
                if (jsonList == null) {
                    jsonList = ColorKey.EMPTY;
                }
                return new LoadedUiState(jsonList);
            case 2:
                ResultKt.throwOnFailure(first);
                RemoteStickerDataSource mRemoteStickerDataSource = (RemoteStickerDataSource) payload;
                int stateFlag = RemoteStickerDataSource.SCHEMA_VERSION;
                mRemoteStickerDataSource.getClass();

                Context context1 = mRemoteStickerDataSource.context;

                 
                

        // The root folder is created only if it is missing. If creation fails, control goes to
        // Failures.throwIoException, and all copying below runs only in the else branch.
        File stickerFolder = new File(context1.getFilesDir(), "local_stickers");
        if(!stickerFolder.exists() && !stickerFolder.mkdir()){
            Failures.throwIoException("Can not create sticker folder");
        }
        else{
    ResultKt.copyAsset(context1, stickerFolder, "stickers/sticker_json.json");

     // The entity list comes from a second loader of type 14 on the same data source, run through
     // runBlocking on the IO dispatcher. A FailureResult from it is rewrapped with its exception
     // and becomes this task's result.
     SuspendLoader loadFlow = new SuspendLoader((byte) 14, (Continuation) null, mRemoteStickerDataSource); 

        ResultBase result = (ResultBase) ErrorReporter.runBlocking(AppDispatchers.IO, loadFlow);

            if(result instanceof FailureResult)
             resultData = new FailureResult(((FailureResult) result).exception);
             else {


                 result.getClass();

                // Any result that is not a failure is cast to LoadedUiState, and its items must be
                // a list of LocalStickerEntity.
                LoadedUiState loadedResult = (LoadedUiState) result;

                Iterator stickers = ((List) loadedResult.items).iterator();

                 while (stickers.hasNext()) {
                LocalStickerEntity entity = (LocalStickerEntity) stickers.next();
                String str = entity.folderName;
                 String zipFile = entity.zipFile;
                // Each entity gets the folder local_stickers/<folderName>, and its zip and icon
                // are copied there from the assets folder stickers/<folderName>/.
                File dir = new File(stickerFolder, str);
                if(!dir.exists() && !dir.mkdir()){
                   
                        return new FailureResult(new Exception(Bezier.concat(
                        "Can not create sticker folder ", str)));
                }
                 String deepDir = Bezier.concat("stickers/", str);
        ResultKt.copyAsset(context1, dir, deepDir + '/' + zipFile);
        String iconFile = entity.iconFile;
        ResultKt.copyAsset(context1, dir, deepDir + '/' + iconFile);
          File zipData = new File(dir, zipFile);
        // The archive extracts into a nested folder of the same name; for folderName cats that is
        // local_stickers/cats/cats.
        File extractDir = new File(dir, str);
        if (!extractDir.exists() && !extractDir.mkdir()) {
            return new FailureResult(new Exception("Can not create sticker folder " + extractDir));
        }
        
        
        try {
            String zipPath = zipData.getPath();
            zipPath.getClass();
                    
            String extractPath = extractDir.getPath();
            extractPath.getClass();

            // Only a SecurityException becomes a FailureResult. The finally block deletes the
            // copied zip whether extraction succeeds or not, which leaves the icon and the
            // extracted files.
            ResultKt.unzip(zipPath, extractPath);
        }   catch (SecurityException e) {
            return new FailureResult(new Exception("Error while extract zip file "));
        } finally {
            zipData.delete();
        }
    }


                 // Once every entity has been processed, success is signalled by a LoadedUiState
                 // that holds an empty string rather than a list.
                 resultData = new LoadedUiState("");
             }
        }

        return resultData;
    case 1:
                ResultKt.throwOnFailure(first);
                GifCategoriesSource gifSource = (GifCategoriesSource) payload;

               Context gifContext = gifSource.context;
                // Category names come from the gif_categories string array and are copied into a
                // new ArrayList before being wrapped.
                String[] names = gifContext.getResources().getStringArray(R.array.gif_categories);
        names.getClass();
        StringArrayList categories = new StringArrayList(names, false);
        ArrayList list = new ArrayList<>(categories);
                return new LoadedUiState(list);
            case 0:
                ResultKt.throwOnFailure(first);
                ((AnimationController2) this.payload).resetState();
         return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        
        byte taskType = this.taskType;
        Unit result = Unit.INSTANCE;
        Object payload = this.payload;
        // The argument is the continuation. Each call builds a new task, so the payload is reused
        // while per-run state is not.
        Continuation continuation = (Continuation) obj;

        StickerLoaderTask callback;
        switch (taskType) {
            case 0:
                // Type 0 runs for its side effect, and Unit is returned whatever invokeSuspend
                // yields.
                callback = new StickerLoaderTask((byte) 0, continuation, payload);
                callback.invokeSuspend(result);
                return result;
            case 1:
                callback = new StickerLoaderTask((byte) 1, continuation, payload);
                return callback.invokeSuspend(result);
            case 2:
                callback = new StickerLoaderTask((byte) 2, continuation, payload);
                return callback.invokeSuspend(result);
            default:
                // Any taskType other than 0, 1 or 2 becomes 3, which invokeSuspend handles in its
                // default text-art branch.
                callback = new StickerLoaderTask((byte) 3, continuation, payload);
                return callback.invokeSuspend(result);
        }

    }
}

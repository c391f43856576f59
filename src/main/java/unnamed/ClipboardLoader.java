/*
 * Callback that takes a SqlDatabase, reads every row of the clipboard table into a list of
 * LoaderResult, and returns that list. The variant chosen at construction sets the sort direction
 * and how much of each row's content is kept. The cursor is closed before returning, and any
 * failure is rethrown without wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ClipboardLoader implements BooleanCallback {
    public final byte variant;
    public final ClipboardDatabase database;

    public ClipboardLoader(ClipboardDatabase clipboardDatabase, byte variant) {
        this.variant = variant;
        this.database = clipboardDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Variant 0 lists newest first, with content cut by substr at 100. Any other variant
            // lists oldest first, with a limit of 50. Rows are read the same way in both cases.
            switch (this.variant) {
                case 0: {
                    SqlDatabase db = (SqlDatabase) obj;
                    SqlCursor cursor = db.prepare("SELECT id, substr(content, 0, 100) as content, uri, create_at, pinned, type FROM `clipboard` ORDER BY `create_at` DESC");
                    try {
                        List<LoaderResult> entries = new ArrayList();
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            // Column order is id, content, uri, create_at, pinned, type. Content
                            // is the only column checked for SQL NULL before it is read.
                            String content = cursor.isNull(1) ? null : cursor.getString(1);
                            String uri = cursor.getString(2);
                            String createdAt = cursor.getString(3);
                            DateConverter converter = this.database.dateConverter;
                            // create_at is stored as text and is parsed into a Date by the static
                            // DateConverter.parseDate.
                            Date date = DateConverter.parseDate(createdAt);
                            boolean pinned = true;
                            // Any non-zero pinned value counts as pinned: 0 gives false, while 1
                            // or 2 gives true.
                            if (((int) cursor.getLong(4)) == 0) {
                                pinned = false;
                            }
                            entries.add(new LoaderResult(id, content, uri, date, pinned, (int) cursor.getLong(5)));
                        }
                        return entries;
                    } finally {
                        // Runs on both the normal return and a failure, so the cursor is released
                        // either way.
                        cursor.close();
                    }
                }
                default: {
                    SqlDatabase db = (SqlDatabase) obj;
                    SqlCursor cursor = db.prepare("SELECT id, substr(content, 0, 50) as content, uri, create_at, pinned, type FROM `clipboard` ORDER BY `create_at` ASC");
                    try {
                        List<LoaderResult> entries = new ArrayList();
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            String content = cursor.isNull(1) ? null : cursor.getString(1);
                            String uri = cursor.getString(2);
                            String createdAt = cursor.getString(3);
                            DateConverter converter = this.database.dateConverter;
                            Date date = DateConverter.parseDate(createdAt);
                            boolean pinned = true;
                            if (((int) cursor.getLong(4)) == 0) {
                                pinned = false;
                            }
                            entries.add(new LoaderResult(id, content, uri, date, pinned, (int) cursor.getLong(5)));
                        }
                        return entries;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Checked and unchecked failures alike leave invoke as the original throwable, not
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * An immutable pair of an integer result code and a Bundle of result data.
 */
package unnamed;

import android.os.Bundle;

public final class ResultHolder {

    public final int resultCode;
    public final Bundle resultData;

    public ResultHolder(int code, Bundle data) {
        this.resultCode = code;
        this.resultData = data;
    }
}

/*
 * Single-method callback that receives a finished Lottie loading result.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

public interface ResultCallback3
{
    public abstract void onResult(LottieResult result);
}

package unnamed

import android.view.View

class AdLoadSuccess(val view: View) : AdLoadResult()

package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Room type converter for the date columns (create_at, update_at). */
class DateConverter {
    companion object {
        @JvmStatic
        fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)

        @JvmStatic
        fun parseDate(value: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value)!!
    }
}

package unnamed

/** Room type converters of the theme tables: a category list is stored as "a,b,c". */
class Mutex {
    companion object {
        @JvmStatic
        fun toList(value: String): List<String> = if (value.isEmpty()) emptyList() else value.split(",")

        @JvmStatic
        fun fromList(list: List<String>): String = list.joinToString(",")
    }
}

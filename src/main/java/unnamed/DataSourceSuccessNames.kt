package unnamed

import com.bumptech.glide.load.DataSource

// The types DataSourceSuccess names that the tree does not hold. Its data source is Glide's
// `DataSource` held as its ordinal plus one (0 stands for none).

/** A Glide request's state as an image composable reads it. */
abstract class fu5

/** The hash of an enum held as an int. */
object a11 {
    @JvmStatic
    fun x(value: Int): Int = value.hashCode()
}

/** The name of Glide's `DataSource` held as its ordinal plus one. */
object zc1 {
    @JvmStatic
    fun t(dataSource: Int): String = DataSource.values()[dataSource - 1].name
}

package content

/** An ad slot's content before anything has loaded (HomeViewModel's first banner state). */
class ContentList : unnamed.ResultBase()

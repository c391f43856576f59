package unnamed;

/** BaseSavedState's empty state, the one that stands for "no super state". */
public final class EmptySavedState extends BaseSavedState {}

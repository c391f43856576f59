package unnamed;

import java.util.Iterator;

import kotlin.sequences.FilteringSequence;

/**
 * Each iterator() call starts a fresh filtering iterator (kotlin's FilteringSequence's) over this
 * sequence's settings.
 */
public final class FilteredIterable implements ItemSequence {
  public final ItemSequence source;
  public final boolean skipFirst;
  public final BooleanCallback predicate;

  public FilteredIterable(ItemSequence source, boolean skipFirst, BooleanCallback predicate) {
    this.source = source;
    this.skipFirst = skipFirst;
    this.predicate = predicate;
  }

  @Override public final Iterator iterator() {
    return new FilteringSequence(this.source, this.skipFirst, this.predicate).iterator();
  }
}

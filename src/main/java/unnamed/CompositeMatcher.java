/*
 * Presents several matchers, a plain list or a single input as one Matcher, with behaviour chosen
 * by kind. For a list of matchers, matches and find stop at the first member that succeeds,
 * isEmpty holds only if every member is empty, and the iterator flattens each member through
 * Selectors.INSTANCE. Plain lists delegate matches and find to MatcherDefaults; other kinds
 * delegate matches too, but find MatchMarker.INSTANCE only for an input equal to the stored value.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// kind 0 holds a plain list, kind 1 a list of matchers, any other kind a single input
public final class CompositeMatcher implements Matcher
{
	public final byte kind;
	public final Object value;

	public CompositeMatcher(Matcher[] matchers)
	{
		kind = 1;
		List list = ArraysKt.toList(matchers);
		value = list;
	}

	@Override
	public final boolean matches(MatchInput input)
	{
		switch(kind) {
			case 0:
				return MatcherDefaults.matches(this, input);
			case 1: {
				input.getClass();
				Iterator iterator = ((List) value).iterator();
				while(iterator.hasNext()) {
					if(((Matcher) iterator.next()).matches(input)) {
						return true;
					}
				}
				return false;
			}
			default:
				return MatcherDefaults.matches(this, input);
		}
	}

	@Override
	public final boolean isEmpty()
	{
		switch(kind) {
			case 0:
				return ((List) value).isEmpty();
			case 1: {
				List list = (List) value;
				// A list of matchers counts as empty when it has no members or every member
				// reports empty.
				if(!list.isEmpty()) {
					Iterator iterator = list.iterator();
					while(iterator.hasNext()) {
						if(!((Matcher) iterator.next()).isEmpty()) {
							return false;
						}
					}
				}
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public final Iterator iterator()
	{
		switch(kind) {
			case 0:
				return ((List) value).iterator();
			case 1: {
				List list = (List) value;
				Sequence sequence = CollectionsKt.asSequence(list);
				Sequence flattened = SequencesKt.flatMapIterable(sequence, Selectors.INSTANCE);
				return flattened.iterator();
			}
			default:
				return Collections.emptyIterator();
		}
	}

	@Override
	public final Match find(MatchInput input)
	{
		switch(kind) {
			case 0:
				return MatcherDefaults.find(this, input);
			case 1: {
				input.getClass();
				List list = (List) value;
				// The sequence is lazy, so members after the first non-null result from
				// MatchPredicate are not queried; no result gives null.
				Sequence found = SequencesKt.mapNotNull(CollectionsKt.asSequence(list), new MatchPredicate(input, (byte) 0));
				Iterator iterator = found.iterator();
				return (Match) (iterator.hasNext() ? iterator.next() : null);
			}
			default: {
				input.getClass();
				Match marker = null;
				// The stored value must be a MatchInput here, or the cast fails.
				if(input.equals((MatchInput) value)) {
					marker = MatchMarker.INSTANCE;
				}
				return marker;
			}
		}
	}

	@Override
	public String toString()
	{
		switch(kind) {
			case 0:
				return ((List) value).toString();
			default:
				return super.toString();
		}
	}

	public CompositeMatcher(Object value, byte kind)
	{
		this.kind = kind;
		this.value = value;
	}
}

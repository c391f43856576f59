/*
 * Works out how many bytes a string needs in UTF-8, and picks one shared processor strategy when
 * the class loads, based on unsafe memory support and the platform. The length scan walks the
 * UTF-16 chars: ASCII costs one byte, chars below 0x800 cost two, other chars cost three, and a
 * valid surrogate pair costs four.
 */
package unnamed;

public abstract class Utf8Utils
{
	public static final Utf8Processor strategy;

	static {
		Utf8Processor s;
		
        // The processor built with flag 1 is chosen only when both array and memory access are
        // available and the platform is not Android; every other case gets flag 0.
        if (UnsafeSupport.hasArrayAccess &&
            UnsafeSupport.hasMemoryAccess &&
            !Platform.isAndroid())
        {
            s = new Utf8ProcessorImpl((byte) 1);
        }
        else
        {
            s = new Utf8ProcessorImpl((byte) 0);
        }
        strategy = s;
	}

	/**
	 * Gets the number of bytes in the UTF-8-encoded representation of {@code sequence}.
	 *
	 * @param sequence the input string
	 * @return the number of bytes in the UTF-8-encoded representation of {@code sequence}
	 */
	public static int utf8Length(final String sequence)
	{
		int utf16Length = sequence.length();
		int utf8Length = utf16Length;
		int i = 0;
		
		// Skip the pure ASCII prefix.
		while (i < utf16Length && sequence.charAt(i) < 128)
		{
			i += 1;
		}
		
		// Count chars less than 0x800.
		while (i < utf16Length)
		{
			final char c = sequence.charAt(i);
			
			if (c < 0x800)
			{
				// (127 - c) >>> 31 is 1 only when c is above 127, which adds the second byte. For
				// example, c = 0xE9 gives 127 - 233 = -106, whose sign bit shifts down to 1.
				utf8Length += ((127 - c) >>> 31); // branch free!
				i += 1;
				
				continue;
			}
			
			final int sequenceLength = sequence.length();
			
			for (; i < sequenceLength; i += 1)
			{
				final char ch = sequence.charAt(i);
				
				if (ch < 0x800)
				{
					utf8Length += ((127 - ch) >>> 31); // branch free!
				}
				else
				{
					// Starting from the baseline of one byte per char, adding two gives three
					// bytes. For a surrogate pair the high half adds two and the low half is
					// skipped by i += 1, so the pair totals 2 + 2 = 4.
					utf8Length += 2;
					
					if (Character.isSurrogate(ch))
					{ // Check that we have a well-formed surrogate pair.
						final int cp = Character.codePointAt(sequence, i);
						
						if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT)
						{
							// A lone or out-of-order surrogate makes codePointAt return the
							// surrogate itself, which is below the supplementary range, so the
							// scan throws with its index.
							throw new UnpairedSurrogateException(i, sequenceLength);
						}
						
						i += 1;
					}
				}
			}
			
			break;
		}
		
		// Each char adds at most two extra bytes, so a total smaller than the char count means the
		// int wrapped; adding 2^32 reports the real length.
		if (utf8Length < utf16Length)
		{
			// Overflow...
			throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
		}
		
		return utf8Length;
	}
}

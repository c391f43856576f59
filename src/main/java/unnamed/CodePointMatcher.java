/*
 * Decides whether one code point has a property, with kind choosing the data source and code
 * choosing the property. Kind 0 tests bits of a CharProperties trie value or its exceptions
 * string, or checks whether toFullLower or toUpperOrTitle return a non-negative result. Kind 1
 * tests a ScriptProperties bit, and kind 2 uses the CodePointTable ranges and single code points.
 * Other kinds, including kind 3 from the second constructor, query CharPropertyRegistry.
 */
package unnamed;

public final class CodePointMatcher extends AbstractCodePointMatcher {
	public final byte kind;
	public final byte code;

	public CodePointMatcher(CodePointTable codePointTable, int code, byte kind) {
		super(codePointTable, kind == 1 ? 15 : (kind == 2 ? 17 : 4));
		this.kind = kind;
		this.code = (byte) code;
	}

	public CodePointMatcher(CodePointTable codePointTable, int uniqueId, int type) {
		super(codePointTable, uniqueId);
		this.kind = 3;
		this.code = (byte) type;
	}

	@Override
	public final boolean matchesCodePoint(int codePoint) {
		byte kind = this.kind;
		boolean result = false;
		int k = this.code;
		switch (kind) {
			case 0: {
				CharProperties p = CharProperties.INSTANCE;
				p.getClass();
				StringBuilder buffer = CharProperties.buffer;
				switch (k) {
					case 30: {
						return 2 == (p.trie.get(codePoint) & 3);
					}
					case 22: {
						return 1 == (p.trie.get(codePoint) & 3);
					}
					case 34:
						int i = p.trie.get(codePoint);
						// When the trie value flags an exception, the bit is read from the
						// exceptions string at index value >> 4 instead, testing 0x800 rather than
						// 0x10.
						if(!CharProperties.hasException(i)) {
							if((i & 0x10) == 0) {
								return false;
							}
						}
						else if((p.exceptions.charAt(i >> 4) & 0x800) == 0){
							return false;
						}
						return true;
					case 27: {
						int c = p.trie.get(codePoint);
						// For an exception, the exception char shifted right by 7 takes the trie
						// value's place, so one 0x60 mask test serves both cases.
						if(CharProperties.hasException(c)) {
							c = p.exceptions.charAt(c >> 4);
							c >>= 7;
						}
						return (c & 0x60) == 32;
					}
					case 52: {
						buffer.setLength(0);
						if(p.toUpperOrTitle(codePoint, true) >= 0) {
							return true;
						}
						else
							return false;
					}
					case 51: {
						buffer.setLength(0);
						if(p.toFullLower(codePoint, null,
								buffer, 1) >= 0) {
							return true;
						}
						else
							return false;
					}
					case 50: {
						if((p.trie.get(codePoint) & 7) >> 2 != 0) {
							return true;
						}
						else
							return false;
					}
					case 49: {
						if((p.trie.get(codePoint) & 3) != 0) {
							return true;
						}
						else
							return false;
					}
					case 55: {
						// Matches when any of three lookups is non-negative: toFullLower first,
						// then toUpperOrTitle with true, then with false.
						buffer.setLength(0);
						if(!((p.toFullLower(codePoint, null,
								buffer, 1) < 0))) {
							return true;
						}
						else if(p.toUpperOrTitle(codePoint, true) >= 0) {
							return true;
						}
						else if(p.toUpperOrTitle(codePoint, false) >= 0) {
							return true;
						}
						else
							return false;
					}
					case 53: {
						buffer.setLength(0);
						if(p.toUpperOrTitle(codePoint, false) >= 0) {
							return true;
						}
						else
							return false;
					}
					default:
						return false;
				}
			}
			case 1: {
				ScriptProperties s = ScriptProperties.INSTANCE;
				s.getClass();
				// Only codes 57 to 71 index bitShifts; a negative shift yields false.
				if (k >= 57 && 71 >= k) {
					byte shift = ScriptProperties.bitShifts[k - 57];
					if (shift >= 0 && (s.data.getBits(codePoint) >> shift & 1) != 0) {
						result = true;
					}
				}
				return result;
			}
			case 2: {
				if (k == 74) {
					int i = 0;

					// ranges is read as five start/end pairs with exclusive ends, i taking 0, 2,
					// 4, 6, 8; a code point below the current start ends the scan with false,
					// which relies on ascending starts.
					while (i <= 8) {
						if (codePoint >= CodePointTable.ranges[i]) {
							if (codePoint < CodePointTable.ranges[i + 1]) {
								return true;
							}

							i += 2;
						} else {
							return false;
						}
					}
				}
				// Not inside any range: fall back to the list of single code points
				int[] codePoints = CodePointTable.codePoints;
				int j = 0;
				// A code point below the first entry is rejected without scanning; otherwise
				// entries 0 to 12 are compared one by one.
				if (codePoint < codePoints[0]) {
					return false;
				} else {
					while (j <= 12) {
						if (codePoint == codePoints[j]) {
							return true;
						}
						++j;
					}
					return false;
				}
			}
			default:
				// code minus 37 selects the registry entry, e.g. code 40 reads entry 3.
				return CharPropertyRegistry.get(k - 37).contains(codePoint);
		}
	}
}

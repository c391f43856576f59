/*
 * Runs a NormalizerData in one of two modes chosen by the mode byte: mode 0 calls compose, and
 * every other value calls decompose. hasFlag compares a code point's norm16 value against the
 * data's thresholds. appendRaw passes the whole text to a ReorderBuffer. appendSequence first
 * reprocesses the join between the buffered text and the new text. findPrefixLength scans and
 * returns a character offset. The inherited value field is cast to NormalizerData on each use.
 */
package unnamed;

public final class SequenceFilter extends ConfigHolder {
   public final byte mode;

   public SequenceFilter(NormalizerData value, byte mode) {
      super(value, (byte) 7);
      this.mode = mode;
   }

   @Override
   public final boolean hasFlag(int codePoint) {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            NormalizerData filter = (NormalizerData) this.value;
            int n = filter.norm16Of(codePoint);
            // Mode 0 is true only when isYesAndZeroCc(n) holds and the low bit of n is set.
            return !filter.isYesAndZeroCc(n) || (n & 0x1) == 0 ? false : true;
         default:
            NormalizerData filter2 = (NormalizerData) this.value;
            int n2 = filter2.norm16Of(codePoint);
            // Other modes return false only when n2 >= yesNoStart, n2 != 65024, and n2 is either
            // below maybeYesStart or above 64512. For example, any n2 below yesNoStart gives true.
            return n2 >= filter2.yesNoStart && n2 != 65024 && (filter2.maybeYesStart > n2 || n2 > 64512) ? false : true;
      }
   }

   @Override
   public final void appendRaw(CharSequence cs, ReorderBuffer buffer) {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            ((NormalizerData) this.value).compose(cs, 0, cs.length(), buffer);
            break;
         default:
            ((NormalizerData) this.value).decompose(cs, cs.length(), buffer);
      }
   }

   @Override
   public final void appendSequence(CharSequence cs, ReorderBuffer buffer) {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            NormalizerData filter = (NormalizerData) this.value;
            int length = cs.length();
            StringBuilder text = buffer.text;
            int textLength = text.length();
            int start = 0;
            // With an empty buffer there is nothing to join, so cs is composed from offset 0.
            if (textLength != 0) {
               int prefixEnd = 0;
               // Scans forward over cs. It stops before a code point that is below
               // minCheckCodePoint or has a boundary before it, and stops after one that has a
               // boundary after it. prefixEnd ends up covering the leading code points that may
               // combine with the buffered text.
               while (prefixEnd < length) {
                  int ch = Character.codePointAt(cs, prefixEnd);
                  int norm = filter.trie.get(ch);
                  if (ch < filter.minCheckCodePoint || filter.hasBoundaryBefore(norm)) {
                     break;
                  }

                  prefixEnd += Character.charCount(ch);
                  if (filter.hasBoundaryAfter(norm)) {
                     break;
                  }
               }

               // the end of the buffered text and the start of the new text may combine, so they are normalized together
               if (prefixEnd != 0) {
                  // Walks back from the end of the buffer. It stops before a code point with a
                  // boundary after it, and stops after including one that is below
                  // minCheckCodePoint or has a boundary before it.
                  int suffixStart = text.length();
                  while (suffixStart > 0) {
                     int ch = Character.codePointBefore(text, suffixStart);
                     int norm = filter.norm16Of(ch);
                     if (filter.hasBoundaryAfter(norm)) {
                        break;
                     }

                     suffixStart -= Character.charCount(ch);
                     if (ch < filter.minCheckCodePoint || filter.hasBoundaryBefore(norm)) {
                        break;
                     }
                  }

                  StringBuilder joined = new StringBuilder(text.length() - suffixStart + prefixEnd + 16);
                  // The suffix is copied before the deletion below, because the deletion would
                  // otherwise lose it.
                  joined.append(text, suffixStart, text.length());
                  int suffixLength = text.length() - suffixStart;
                  StringBuilder bufferText = buffer.text;
                  int bufferLength = bufferText.length();
                  // Deleting the suffix and resetting lastCombiningClass and reorderStart to the
                  // new end lets compose append the joined text as a fresh run.
                  bufferText.delete(bufferLength - suffixLength, bufferLength);
                  buffer.lastCombiningClass = 0;
                  buffer.reorderStart = bufferText.length();
                  joined.append(cs, 0, prefixEnd);
                  filter.compose(joined, 0, joined.length(), buffer);
                  // The rest of cs is composed from prefixEnd, so the prefix is not processed
                  // twice.
                  start = prefixEnd;
               }
            }

            filter.compose(cs, start, length, buffer);
            break;
         default:
            NormalizerData filter2 = (NormalizerData) this.value;
            int length2 = cs.length();
            // Empty input leaves the buffer untouched.
            if (length2 != 0) {
               filter2.decompose(cs, length2, buffer);
            }
      }
   }

   // Returns the length of the leading part of the text that is already normalized.
   @Override
   public final int findPrefixLength(CharSequence cs) {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            NormalizerData filter = (NormalizerData) this.value;
            int len = cs.length();
            int minChar = filter.minCheckCodePoint;
            int start = 0;
            int breakPosn = 0;
            int val;
            outer:
            while (true) {
               if (start == len) {
                  // Offsets are kept shifted left one bit and shifted back on return, so the
                  // returned value is the offset itself.
                  val = start << 1;
                  break;
               }

               char ch = cs.charAt(start);
               // Characters below minChar skip the table lookup and count as already handled.
               if (ch >= minChar) {
                  CharLookup charLookup = filter.trie;
                  // Two-level BMP lookup. For example, ch 0xE9 reads charTable[index[3] + 0x29].
                  int norm = charLookup.charTable[charLookup.index[ch >> 6] + (ch & 0x3f)];
                  if (!filter.isYesAndZeroCc(norm)) {
                     int next = start + 1;
                     // A lead surrogate at the end of the text, or one not followed by a low
                     // surrogate, is stepped over like a plain character. A valid pair is looked
                     // up as a whole code point and is skipped if it is yes with zero combining
                     // class.
                     if (SurrogateCheck.isLead(ch)) {
                        if (next == len) {
                           start = next;
                           continue;
                        }

                        char ch2 = cs.charAt(next);
                        if (!Character.isLowSurrogate(ch2)) {
                           start = next;
                           continue;
                        }

                        next = start + 2;
                        int codePoint = Character.toCodePoint(ch, ch2);
                        CharLookup lookup2 = filter.trie;
                        norm = lookup2.charTable[lookup2.supplementaryIndex(1, codePoint)];
                        if (filter.isYesAndZeroCc(norm)) {
                           start = next;
                           continue;
                        }
                     }

                     // The break position moves to start when start has a boundary before it, or
                     // when the preceding code point has a boundary after it. Otherwise it moves
                     // back over that preceding code point, which may combine with the current
                     // one.
                     if (breakPosn != start) {
                        if (!filter.hasBoundaryBefore(norm)) {
                           int before = Character.codePointBefore(cs, start);
                           if (!filter.hasBoundaryAfter(filter.norm16Of(before))) {
                              breakPosn = start - Character.charCount(before);
                           } else {
                              breakPosn = start;
                           }
                        } else {
                           breakPosn = start;
                        }
                     }

                     // For norm values at or above cccThreshold, the loop keeps extending through
                     // following code points while their combining classes stay in order.
                     if (norm >= filter.cccThreshold) {
                        int state = filter.cccBits(norm);
                        while (norm >= 65026) {
                           if (next == len) {
                              val = next << 1;
                              // Reaching the end inside this run returns next, so the whole text
                              // counts.
                              return val >>> 1;
                           }

                           int prevCcc = state & 0xff;
                           int codePoint = Character.codePointAt(cs, next);
                           norm = filter.norm16Of(codePoint);
                           if (norm >= filter.cccThreshold) {
                              state = filter.cccBits(norm);
                              int leadCcc = state >> 8 & 0xff;
                              // prevCcc is the low byte of the previous state and leadCcc the next
                              // byte up. Order holds when prevCcc <= leadCcc or leadCcc is 0. For
                              // example, 220 then 230 continues, while 230 then 220 stops.
                              if (prevCcc <= leadCcc || leadCcc == 0) {
                                 next += Character.charCount(codePoint);
                                 continue;
                              }
                           }

                           // A yes-with-zero-class code point restarts the outer scan just after
                           // it, with the break placed before it. Anything else ends the scan at
                           // breakPosn.
                           if (filter.isYesAndZeroCc(norm)) {
                              start = Character.charCount(codePoint) + next;
                              breakPosn = next;
                              continue outer;
                           }
                           break;
                        }
                     }

                     val = breakPosn << 1;
                     break;
                  }
               }

               ++start;
            }

            return val >>> 1;
         default:
            // Other modes return the int result of decompose, called with a null buffer.
            return ((NormalizerData) this.value).decompose(cs, cs.length(), null);
      }
   }
}

/*
 * Indexes fixed-length n-grams of an int or char sequence in an open-addressed int table so that
 * repeated n-grams can be found. resize must run first, because it sets ngramLength, the bit split
 * and capacity, and clears the table. Each entry packs the hash above shift and the n-gram's start
 * position plus one in the low bits, so zero marks an empty slot. The insert methods hash each
 * start position, probe with findSlot and store only n-grams not already present, so the earliest
 * start is kept.
 */
package unnamed;

import java.util.Arrays;

public final class HashIndex {
   public byte shift;
   public byte ngramLength;
   public int mask;
   public int[] table;
   public int capacity;

   public final void insertRange(int from, int to, int[] values) {
      byte length = this.ngramLength;
      // Covers n-grams that end at or after from and before to. For from 10, to 20 and length 4,
      // the starts run from 7 to 16.
      from = from - length >= 0 ? from - length + 1 : 0;

      for(to -= length; from <= to; ++from) {
         int hash = this.hashAt(values, from);
         int slot = this.findSlot(values, (char[])null, values, (char[])null, from, hash);
         if (slot < 0) {
            // A negative result is the complement of a free slot. A match leaves the earlier entry
            // in place.
            this.table[~slot] = hash << this.shift | from + 1;
         }
      }

   }

   public final int hashAt(int[] values, int pos) {
      int end = pos + this.ngramLength;
      ++pos; // go to the second element

      int hash = values[pos - 1];
      while (true) {
         int nextVal = values[pos];
         // This is a base-37 polynomial hash. For values {2, 3} and length 2 it gives 2*37+3 = 77.
         hash = hash * 37 + nextVal;
         ++pos;
         if (pos >= end) break;
      }

      return hash;
   }

   public final int findSlot(int[] srcCodes, char[] destChars, int[] srcText, char[] destText_for_cp, int destPos, int hash) {
      // Shifting drops the top shift bits of hash, so entries compare only its remaining bits
      // before the full n-gram check.
      int shiftedHash = hash << this.shift;
      int hashDist = this.capacity - 1;
      int dist = hash % hashDist;

      if (dist < 0) {
         dist += hashDist;
      }

      // The start slot and the probe step both lie in 1..capacity-1
      dist++;

      // With capacity 6007 and hash 77, dist is 77 % 6006 + 1 = 78, so probing starts at slot 78
      // and steps by 78.
      int slot = dist;

      while (true) {
         int tableValue = this.table[slot];
         if (tableValue == 0) {
            return ~slot;
         } else if ((tableValue & ~this.mask) == shiftedHash) {
            // The low bits hold the start plus one, so subtracting one gives the stored n-gram's
            // position.
            int index = (tableValue & this.mask) - 1;
            int len = this.ngramLength;

            // an entry with the same hash exists; compare the ngram itself
            if (srcCodes != null) {
               while (len > 0 && srcCodes[index] == srcText[destPos]) {
                  index++;
                  destPos++;
                  len--;
               }

               if (len == 0) {
                  return slot;
               }
            } else if (srcText != null) {
               while (len > 0 && destChars[index] == srcText[destPos]) {
                  index++;
                  destPos++;
                  len--;
               }

               if (len == 0) {
                  return slot;
               }
            } else {
               if (Arrays.equals(destChars, index, index + len, destText_for_cp, destPos, destPos + len)) {
                  return slot;
               }
            }
         }

         slot = (slot + dist) % this.capacity;
      }
   }

   public final void resize(int end, int length) {
      int capacity;
      int len = end - length + 1;
      // len counts the n-gram start positions, and the mask must hold the largest start plus one.
      // For example, end 10000 and length 4 give 9997, which selects 15 bits and capacity 50021.
      if (len <= 4095) {
         this.shift = 12;
         this.mask = 4095;
         capacity = 6007;
      } else if (len <= 32767) {
         this.shift = 15;
         this.mask = 32767;
         capacity = 50021;
      } else if (len <= 131071) {
         this.shift = 17;
         this.mask = 131071;
         capacity = 200003;
      } else {
         this.shift = 21;
         this.mask = 2097151;
         capacity = 1500007;
      }

      // An existing table that is large enough is reused by zeroing only the first capacity slots,
      // the only ones probed.
      if (this.table != null && capacity <= this.table.length) {
         Arrays.fill(this.table, 0, capacity, 0);
      } else {
         this.table = new int[capacity];
      }

      this.capacity = capacity;
      this.ngramLength = (byte)length;
   }

   public final void insertChars(char[] chars, int start, int from, int to) {
      byte length = this.ngramLength;
      int pos = from - length + 1;
      int last = to - length;
      if (pos < start) {
         pos = start;
      }

      while (pos <= last) {
         int end = this.ngramLength + pos;
         int next = pos + 1;

         // Uses the same base-37 hash as hashAt, computed over chars.
         int hash = chars[pos];
         int i = next;
         do {
            hash = hash * 37 + chars[i];
            ++i;
         } while (i < end);

         int slot = this.findSlot((int[])null, chars, (int[])null, chars, pos, hash);
         if (slot < 0) {
            // next is pos + 1, the same position-plus-one encoding that insertRange stores.
            this.table[~slot] = next | hash << this.shift;
         }

         pos = next;
      }

   }

}

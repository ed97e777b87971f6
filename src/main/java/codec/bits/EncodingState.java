/*
 * Immutable step in a bit-cost search over encodings. Each state carries the current mode, the
 * length of an open byte run, the bit total so far, and a chain of Encoder objects that records
 * what has been emitted. advance, switchMode and appendShift each return a new state with the
 * added cost, flushRun closes the open run into a RunEncoder, and isCheaperThan compares two
 * states while accounting for the cost of a mode change and the run-length header.
 */
package codec.bits;

public final class EncodingState {
   public static final EncodingState INITIAL = new EncodingState(Encoder.ROOT, 0, 0, 0);
   public final Encoder encoder;
   public final int mode;
   public final int length;
   public final int bits;
   public final int lengthBits;

   public EncodingState(Encoder encoder, int mode, int length, int bits) {
      this.encoder = encoder;
      this.mode = mode;
      this.length = length;
      this.bits = bits;
      // The header size grows with the run length: 0 for no run, 10 for up to 31 bytes, 20 for up
      // to 62 and 21 beyond that.
      this.lengthBits = length > 62 ? 21 : (length > 31 ? 20 : (length > 0 ? 10 : 0));
   }

   public final EncodingState advance(int charIndex) {
      Encoder enc = this.encoder;
      int newMode = this.mode;
      int total = this.bits;
      if (newMode == 4 || newMode == 2) {
         int[] row = CodecTables.TRANSITIONS[newMode];
         // Each TRANSITIONS entry holds a bit cost in its high 16 bits and the code to emit in its
         // low 16 bits.
         int cost = row[0] >> 16;
         enc = new SegmentEncoder(enc, row[0] & '\uffff', cost);
         newMode = 0;
         total += cost;
      }

      int headerBits;
      // headerBits minus the 8 bits of the byte equals the growth in lengthBits: 0 to 1 adds 10,
      // 31 to 32 adds 10 and 62 to 63 adds 1.
      if (this.length == 0 || this.length == 31) {
         headerBits = 18;
      } else {
         headerBits = 8;
         if (this.length == 62) {
            headerBits = 9;
         }
      }

      int newLength = this.length + 1;
      EncodingState next = new EncodingState(enc, newMode, newLength, total + headerBits);
      // the run has reached its longest length and is closed
      return newLength == 2078 ? next.flushRun(charIndex + 1) : next;
   }

   public final EncodingState flushRun(int endIndex) {
      int runLength = this.length;
      if (runLength == 0) {
         return this;
      } else {
         // The run ends just before endIndex. With endIndex 10 and length 3, it covers bytes 7 to
         // 9.
         Encoder enc = new RunEncoder(this.encoder, endIndex - runLength, runLength);
         return new EncodingState(enc, this.mode, 0, this.bits);
      }
   }

   public final boolean isCheaperThan(EncodingState other) {
      // Ties count as cheaper. For example, with bits 100, a transition cost of 5, this length 0
      // and other length 40, the cost is 125, which is more than other.bits of 120, so the result
      // is false.
      int cost = this.bits + (CodecTables.TRANSITIONS[this.mode][other.mode] >> 16);
      if (this.length < other.length) {
         // the other state's longer run needs more length bits
         cost += other.lengthBits - this.lengthBits;
      } else if (this.length > other.length && other.length > 0) {
         cost += 10;
      }
      return cost <= other.bits;
   }

   public final EncodingState switchMode(int newMode, int charIndex) {
      Encoder enc = this.encoder;
      int b = this.bits;
      if (newMode != this.mode) {
         int[] row = CodecTables.TRANSITIONS[this.mode];
         int cost = row[newMode] >> 16;
         enc = new SegmentEncoder(enc, row[newMode] & '\uffff', cost);
         b += cost;
      }

      // Mode 2 uses 4-bit codes and every other mode uses 5-bit codes, in switchMode as well as
      // appendShift.
      int mBits = newMode == 2 ? 4 : 5;
      enc = new SegmentEncoder(enc, charIndex, mBits);
      b += mBits;
      return new EncodingState(enc, newMode, 0, b);
   }

   public final EncodingState appendShift(int shiftIndex, int charIndex) {
      int mBits = this.mode == 2 ? 4 : 5;
      int shiftVal = CodecTables.SHIFT_CODES[this.mode][shiftIndex];
      Encoder enc = new SegmentEncoder(this.encoder, shiftVal, mBits);
      enc = new SegmentEncoder(enc, charIndex, 5);
      return new EncodingState(enc, this.mode, 0, this.bits + mBits + 5);
   }

   public final String toString() {
      return String.format("%s bits=%d bytes=%d", CodecTables.MODE_NAMES[this.mode], this.bits, this.length);
   }
}

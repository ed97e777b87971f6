/*
 * Emits a run of raw content bytes, 8 bits each, starting at a fixed offset. Each run is preceded
 * by a header made of a 5-bit 31 and a length field: 5 bits for runs of up to 62 bytes, and 16
 * bits holding length - 31 for longer runs.
 */
package codec.bits;

import bitdata.BitWriter;

public final class RunEncoder extends Encoder {
   public final int offset;
   public final int length;

   public RunEncoder(Encoder previous, int offset, int length) {
      super(previous);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final void write(BitWriter writer, byte[] content) {
      for(int i = 0; i < this.length; ++i) {
         // the run header comes before the first byte, and again before byte 31 of a 32..62 byte run
         if (i == 0 || i == 31 && this.length <= 62) {
            writer.writeBits(31, 5);
            if (this.length > 62) {
               writer.writeBits(this.length - 31, 16);
            } else if (i == 0) {
               // For a 40-byte run, the first header writes 31, 31 and the header before byte 31
               // writes 31, 9.
               writer.writeBits(Math.min(this.length, 31), 5);
            } else {
               writer.writeBits(this.length - 31, 5);
            }
         }

         writer.writeBits(content[this.offset + i], 8);
      }

   }

   public final String toString() {
      // The range is inclusive: offset 7 with length 3 prints <7::9>.
      return "<" + this.offset + "::" + (this.offset + this.length - 1) + ">";
   }
}

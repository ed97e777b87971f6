/*
 * Bit-level helpers for building an encoded symbol. stuffBits repacks a bit stream into fixed-size
 * words, inserting stuffed bits. encodeWords packs bits into words over a Galois field chosen by
 * the word size and passes the spare word slots to a check encoder. markSymmetric sets nested
 * square rings and corner marks in a BitMatrix.
 */
package codec.bits;

import bitdata.BitMatrix;
import bitdata.BitWriter;
import com.bumptech.glide.load.engine.l_2;
import com.google.android.gms.internal.measurement.u_2;
import reedsolomon.GaloisField;

public abstract class BitStreams {
   public static final int[] EMPTY_INTS = new int[0];

   public static BitWriter stuffBits(int wordSize, BitWriter bits) {
      BitWriter out = new BitWriter();
      int size = bits.size;
      // Selects every bit of a word except the lowest. With wordSize 4 the mask is 14 (binary
      // 1110).
      int mask = (1 << wordSize) - 2;

      for(int start = 0; start < size; start += wordSize) {
         int word = 0;

         for(int j = 0; j < wordSize; ++j) {
            int index = start + j;
            // Positions past the end of the input are padded with 1 bits.
            if (index >= size || bits.getBit(index)) {
               word |= 1 << wordSize - 1 - j;
            }
         }

         // a word whose upper bits are all set or all clear gets a stuffed low bit,
         // and its last input bit is read again for the next word
         int masked = word & mask;
         if (masked == mask) {
            out.writeBits(masked, wordSize);
            --start;
         } else if (masked == 0) {
            // With wordSize 4, an all-clear word 0000 is written as 0001.
            out.writeBits(word | 1, wordSize);
            --start;
         } else {
            out.writeBits(word, wordSize);
         }
      }

      return out;
   }

   public static BitWriter encodeWords(BitWriter bits, int totalBits, int wordSize) {
      // Any trailing bits that do not fill a whole word are not packed.
      int messageWords = bits.size / wordSize;
      Object sharedState = u_2.g;
      GaloisField field;
      switch(wordSize) {
         case 4:
            field = GaloisField.FIELD_16;
            break;
         case 5:
         case 7:
         case 9:
         case 11:
         default:
            // Only word sizes 4, 6, 8, 10 and 12 have a field. Any other size throws here before
            // any output is built.
            throw new IllegalArgumentException(l_2.m("Unsupported word size ", wordSize));
         case 6:
            field = GaloisField.FIELD_64;
            break;
         case 8:
            field = GaloisField.FIELD_256;
            break;
         case 10:
            field = GaloisField.FIELD_1024;
            break;
         case 12:
            field = GaloisField.FIELD_4096;
      }

      u_2 checkEncoder = new u_2(field);
      int totalWords = totalBits / wordSize;
      int[] words = new int[totalWords];

      for(int w = 0; w < bits.size / wordSize; ++w) {
         int value = 0;

         for(int j = 0; j < wordSize; ++j) {
            // Bits are packed most significant first.
            value |= bits.getBit(w * wordSize + j) ? 1 << wordSize - j - 1 : 0;
         }

         words[w] = value;
      }

      // Words from messageWords onward are still zero when the array and the count of those spare
      // slots are handed to the check encoder.
      checkEncoder.f(words, totalWords - messageWords);
      // Leading zero bits make the output exactly totalBits long. For example, totalBits 100 with
      // wordSize 8 gives 12 words plus 4 zero bits in front.
      int padding = totalBits % wordSize;
      BitWriter out = new BitWriter();
      out.writeBits(0, padding);

      for(int w = 0; w < totalWords; ++w) {
         out.writeBits(words[w], wordSize);
      }

      return out;
   }

   public static void markSymmetric(BitMatrix matrix, int center, int size) {
      // Rings are drawn at even half-widths below size. With center 5 and size 5, rings are drawn
      // at half-widths 0, 2 and 4.
      for(int i = 0; i < size; i += 2) {
         int low = center - i;
         int high = center + i;

         for(int j = low; j <= high; ++j) {
            matrix.set(j, low);
            matrix.set(j, high);
            matrix.set(low, j);
            matrix.set(high, j);
         }
      }

      // marks beside three corners of the outermost ring
      int corner = center - size;
      // With center 5 and size 5, corner is 0 and far is 10, so the marks land at (0,0), (1,0),
      // (0,1), (10,0), (10,1) and (10,9).
      matrix.set(corner, corner);
      matrix.set(corner + 1, corner);
      matrix.set(corner, corner + 1);
      int far = center + size;
      matrix.set(far, corner);
      matrix.set(far, corner + 1);
      matrix.set(far, far - 1);
   }
}

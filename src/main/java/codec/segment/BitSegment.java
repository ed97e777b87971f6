/*
 * Builds a running cost in bits for encoding text as a chain of mode segments, one link at a time.
 * Each constructor takes the parent's total and adds header bits when a new segment starts,
 * payload bits for this segment, and for byte mode any bits for a charset switch. Comparing
 * bitLength across chains ending at the same position shows which split is cheaper.
 */
package codec.segment;

import charsets.CharsetTable;

import encoding.SegmentData;

import java.nio.charset.Charset;

import qrcode.SegmentMode;
import qrcode.SegmentOptions;

/**
 * Segment of the input encoded in one {@link SegmentMode}, linked to the segment before it. Holds
 * the total bit length of the chain of segments that ends here.
 */
public final class BitSegment {
  public final int start;
  public final int length;
  public final int count;
  public final SegmentMode mode;
  public final BitSegment parent;
  public final int bitLength;

  public BitSegment(
      final SegmentData segmentData,
      final SegmentMode mode,
      final int start,
      final int loc,
      final int length,
      final BitSegment parent,
      final SegmentOptions options) {
    this.mode = mode;
    this.start = start;
    // Byte segments and roots take their charset index from loc, and every other segment inherits
    // the parent's, so a charset change can only start at a root or a byte segment.
    this.count = mode == SegmentMode.BYTE || parent == null ? loc : parent.count;
    this.length = length;
    this.parent = parent;

    final int parentBits = parent != null ? parent.bitLength : 0;
    // A charset switch counts for a root byte segment whose index is not 0, or for any segment
    // whose index differs from its parent's.
    final boolean changeEci =
        (mode == SegmentMode.BYTE && parent == null && this.count != 0)
            || parent != null && this.count != parent.count;
    // Header bits, which are the mode's length field plus 4, are paid when the chain starts, when
    // the mode changes, or when the charset switches.
    final boolean baseRequired =
        parent == null || mode != parent.mode || changeEci;
    final int baseBits = baseRequired ? mode.lengthBits(options) + 4 : 0;
    int bits = parentBits + baseBits;
    switch (mode.ordinal()) {
      case 4:
        // byte mode
        final CharsetTable table =
            (CharsetTable) segmentData.charsets;
        final Charset encoder = table.entries[loc].charset();
        final String substring = ((String) segmentData.text).substring(start, start + length);
        final byte[] bytes = substring.getBytes(encoder);
        // Example: 3 characters that encode to 3 bytes after a charset switch add 24 + 12 = 36
        // bits on top of the header.
        bits += (8 * bytes.length) + (changeEci ? 12 : 0);
        break;
      case 1:
        // digits
        int digitBits;
        if (length == 1) {
          digitBits = 4;
        } else if (length == 2) {
          digitBits = 7;
        } else {
          digitBits = 10;
        }
        bits += digitBits;
        break;
      case 2:
        // alphanumeric
        final int alphaBits = length == 1 ? 6 : 11;
        bits += alphaBits;
        break;
      case 6:
        bits += 13;
        break;
      default:
        break;
    }
    this.bitLength = bits;
  }
}

/*
 * Describes one run of the input text in a single mode by offset, size and charset index, and
 * reads the text and charset table from the SegmentData that data holds whenever it needs them.
 * bytes gives the encoded byte count in byte mode and the character count otherwise, and toString
 * gives a readable label with non-printable characters masked.
 */
package codec.segment;

import charsets.CharsetTable;

import com.google.android.exoplayer2.j0_2;

import encoding.SegmentData;

import qrcode.SegmentMode;

/** Part of the input encoded in one {@link SegmentMode}. */
public final class SegmentSummary {
  public final j0_2 data;
  public final SegmentMode mode;
  public final int offset;
  public final int index;
  public final int size;

  public SegmentSummary(j0_2 data, SegmentMode mode, int offset, int index, int size) {
    this.data = data;
    this.mode = mode;
    this.offset = offset;
    this.index = index;
    this.size = size;
  }

  /** Number of bytes: the encoded length in byte mode, else the size. */
  public int bytes() {
    int result = this.size;
    if (SegmentMode.BYTE.equals(this.mode)) {
      final SegmentData segmentData = (SegmentData) data.g;
      final CharsetTable table = (CharsetTable) segmentData.charsets;
      final String text = (String) segmentData.text;
      final String substring = text.substring(offset, offset + size);
      // The count depends on the charset; for example, two characters in a charset that uses two
      // bytes for each of them give 4, not 2.
      result = substring.getBytes(table.entries[index].charset()).length;
    }
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append(mode).append('(');

    if (mode == SegmentMode.ECI) {
      // ECI segments show the charset's display name instead of text, and index picks the entry in
      // the charset table.
      builder.append(
          ((CharsetTable) ((SegmentData) data.g).charsets).entries[index].charset().displayName());
    } else {
      final String substring =
          ((String) ((SegmentData) data.g).text).substring(offset, offset + size);
      final StringBuilder visibleIsoSafe = new StringBuilder();
      for (int i = 0; i < substring.length(); i++) {
        // Only printable ASCII from space to tilde is kept, and anything else becomes a dot, so a
        // tab in a\tb gives a.b.
        if (substring.charAt(i) >= ' ' && substring.charAt(i) <= '~') {
          visibleIsoSafe.append(substring.charAt(i));
        } else {
          visibleIsoSafe.append('.');
        }
      }
      builder.append(visibleIsoSafe.toString());
    }
    return builder.append(')').toString();
  }
}

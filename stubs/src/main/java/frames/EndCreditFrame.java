// Stand-in for the player SDK (no registry serves it): the end-credit marker its player reports in a stream's metadata.
package frames;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * A marker of the stream's timeline as a metadata entry: its kind (type; 4 marks the end credits, as
 * the Youbora adapter reads it) and its data, which tells whether the end credits begin there.
 */
public final class EndCreditFrame implements Metadata.Entry {
    public static final Parcelable.Creator<EndCreditFrame> CREATOR = new Parcelable.Creator<EndCreditFrame>() {
        @Override
        public EndCreditFrame createFromParcel(Parcel source) {
            return new EndCreditFrame(source.readInt(), new Data(source.readInt() != 0));
        }

        @Override
        public EndCreditFrame[] newArray(int size) {
            return new EndCreditFrame[size];
        }
    };

    /** What the marker says of its place in the stream. */
    public static final class Data {
        private final boolean endCredit;

        public Data(boolean endCredit) {
            this.endCredit = endCredit;
        }

        public boolean isEndCredit() {
            return endCredit;
        }
    }

    public final int type;
    public final Data data;

    public EndCreditFrame(int type, Data data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(data.isEndCredit() ? 1 : 0);
    }
}

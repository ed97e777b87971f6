/*
 * Parcelable.Creator shared by many model classes: each class builds it with a fixed kind number,
 * and both createFromParcel and newArray switch on that number to pick the type. Each
 * createFromParcel branch reads fields in exactly the order that class's writeToParcel writes
 * them, so changing one side without the other misreads every later field. Nested values are
 * rebuilt by calling other creators directly; for example, TryAgain reads its Retry through
 * Retry.CREATOR, which is ModelCreator(3).
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.codec.EnumCodec;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.ParcelListUtils;
import se.tv4.shared.businessrules.model.offline.OfflineContentType;

public final class ModelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods. Kinds 0 to 4 are RemoveDownload, RenewDownload,
     * DownloadNoOp, Retry and TryAgain. Any number no case matches, including negatives and 29 and
     * above, falls to the default branch and builds ImdbBadgeMetadata.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Optional fields start as null or false and are replaced only when the parcel's presence
        // flag is non-zero, so an absent value reaches the constructor as null or false.
        Integer num = null;
        Long l = null;
        Object valueOf = null;
        boolean flag = false;

        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new RemoveDownload(parcel.readString());
            case 1:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new RenewDownload(parcel.readString());
            case 2:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Consumes the placeholder int written by DownloadNoOp.writeToParcel so the parcel
                // position stays aligned, then returns the shared singleton instead of a new
                // object.
                parcel.readInt();
                return DownloadNoOp.INSTANCE;
            case 3:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Mirrors Retry.writeToParcel: encoded type string, language string, then a 0/1
                // flag. For example, a Retry with no content type wrote 0, so no enum name is read
                // and valueOf stays null.
                int decodeRetryType = EnumCodec.decodeRetryType(parcel.readString());
                String readString = parcel.readString();
                if (parcel.readInt() != 0) {
                    valueOf = OfflineContentType.valueOf(parcel.readString());
                }
                return new Retry(decodeRetryType, readString, (OfflineContentType) valueOf);
            case 4:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The Retry fields follow mediaId with no presence flag, so a TryAgain parcel
                // always carries a full Retry.
                return new TryAgain(parcel.readString(), Retry.CREATOR.createFromParcel(parcel));
            case 5:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new BasicLabel(EnumCodec.decodeType(parcel.readString()), parcel.readString());
            case 6:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new TimeSensitiveBasicLabel(EnumCodec.decodeType(parcel.readString()), parcel.readString());
            case 7:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Enum-like ints travel as strings and are turned back into ints by EnumCodec
                // here, as Retry does with its retry type.
                return new TimeSensitiveDatePatternLabel(EnumCodec.decodeType(parcel.readString()), parcel.readString(), parcel.readLong(), EnumCodec.decodeFlag(parcel.readString()));
            case 8:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The label is read with readParcelable, so its concrete class comes from the
                // parcel and is loaded through this class's class loader.
                return new TimeSensitiveLabelData(parcel.readLong(), parcel.readLong(), (TimeSensitiveLabel) parcel.readParcelable(TimeSensitiveLabelData.class.getClassLoader()));
            case 9:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // A count comes first and sizes the list. The loop stops once the index returned
                // by readItem equals that count, so a count of 0 gives an empty list without
                // reading further.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                int index = 0;
                while (index != readInt) {
                    index = ParcelListUtils.readItem(TimeSensitiveLabelData.CREATOR, parcel, arrayList, index, 1);
                }
                return new TimeSensitiveLabels(arrayList);
            case 10:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Two labels are read back to back, and each carries its own class name through
                // readParcelable.
                return new PosterLabels((Label) parcel.readParcelable(PosterLabels.class.getClassLoader()), (Label) parcel.readParcelable(PosterLabels.class.getClassLoader()));
            case 11:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // Presence flag for the optional long: when it is 0 the long is absent and l stays
                // null.
                if (parcel.readInt() != 0) {
                    l = parcel.readLong();
                }
                String readString5 = parcel.readString();
                // The boolean is stored as an int, and any non-zero value reads as true.
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                return new ContentRef(readString2, readString3, readString4, l, readString5, flag);
            case 12:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new AssetImage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
            case 13:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new ChannelEpgLink(parcel.readString());
            case 14:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Deeplink(parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new ContentDetailsLink(parcel.readString());
            case 16:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new MovieLink(parcel.readString());
            case 17:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new DynamicPageLink(parcel.readString(), parcel.readString());
            case 18:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Panel(parcel.readString(), parcel.readString());
            case 19:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Play(parcel.readString());
            case 20:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new SeriesItem(parcel.readString());
            case 21:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new SportEventItem(parcel.readString());
            case 22:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new SportEventListItem(parcel.readString());
            case 23:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new StaticItem(parcel.readString());
            case 24:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new StoreItem(parcel.readString(), parcel.readString());
            case 25:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Same placeholder pattern as kind 2: the int is discarded and the shared EMPTY
                // instance is returned.
                parcel.readInt();
                return EmptyItem.EMPTY;
            case 26:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                // A non-zero flag means an Integer follows; otherwise num stays null.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new ImageData(readString6, readString7, num);
            case 27:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                // The first PlaybackSpecification is always present, the second sits behind a
                // flag, and the trailing string is read last, so the flag must sit between the two
                // specifications in the written data.
                PlaybackSpecification createFromParcel = PlaybackSpecification.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    valueOf = PlaybackSpecification.CREATOR.createFromParcel(parcel);
                }
                return new LinearResource(readLong, readLong2, createFromParcel, (PlaybackSpecification) valueOf, parcel.readString());
            case 28:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new IconMetaData(parcel.readString(), parcel.readString());
            default:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new ImdbBadgeMetadata(parcel.readString(), parcel.readString());
        }
    }

    /**
     * Returns an empty array of the right type for each kind so the framework can hold arrays of
     * these models. These cases must keep the same numbering as createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new RemoveDownload[size];
            case 1:
                return new RenewDownload[size];
            case 2:
                return new DownloadNoOp[size];
            case 3:
                return new Retry[size];
            case 4:
                return new TryAgain[size];
            case 5:
                return new BasicLabel[size];
            case 6:
                return new TimeSensitiveBasicLabel[size];
            case 7:
                return new TimeSensitiveDatePatternLabel[size];
            case 8:
                return new TimeSensitiveLabelData[size];
            case 9:
                return new TimeSensitiveLabels[size];
            case 10:
                return new PosterLabels[size];
            case 11:
                return new ContentRef[size];
            case 12:
                return new AssetImage[size];
            case 13:
                return new ChannelEpgLink[size];
            case 14:
                return new Deeplink[size];
            case 15:
                return new ContentDetailsLink[size];
            case 16:
                return new MovieLink[size];
            case 17:
                return new DynamicPageLink[size];
            case 18:
                return new Panel[size];
            case 19:
                return new Play[size];
            case 20:
                return new SeriesItem[size];
            case 21:
                return new SportEventItem[size];
            case 22:
                return new SportEventListItem[size];
            case 23:
                return new StaticItem[size];
            case 24:
                return new StoreItem[size];
            case 25:
                return new EmptyItem[size];
            case 26:
                return new ImageData[size];
            case 27:
                return new LinearResource[size];
            case 28:
                return new IconMetaData[size];
            default:
                return new ImdbBadgeMetadata[size];
        }
    }
}

/*
 * Rebuilds one of thirty parcelable model types from an Android Parcel, choosing the type by the
 * integer id fixed at construction, and creates typed arrays for the same id. StringMetadata's
 * CREATOR is the instance with id 0, and the other ids map to the other types in the same way.
 * Each case reads fields in exactly the order the matching writer wrote them. A nullable value is
 * preceded by an int flag where 0 means absent, and a list is preceded by an int count. Nested
 * values are read by passing the same parcel to other CREATOR objects or list helpers, and these
 * move the parcel's read position forward.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import se.tv4.shared.businessrules.model.AudioLanguage;
import se.tv4.shared.businessrules.model.MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType;

import app.parcel.CreatorListReader;
import app.parcel.ParcelReaders;
import app.util.AppUtils;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Selects which type both methods build. It is fixed at construction, so one instance always
     * serves a single type. Ids 0 to 28 have explicit cases, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int classId;

    public ParcelCreator2(int i) {
        this.classId = i;
    }

    /**
     * Every branch checks the parcel first and then reads straight through. Java evaluates
     * constructor arguments left to right, so inline reads inside one constructor call consume the
     * parcel in the order the arguments are written. If that order differs from the writer's
     * order, every later field reads the wrong bytes.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new StringMetadata(parcel.readString());
            case 1:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The second string must be the exact name of a MetaDataTextBadgeType constant.
                // Enum.valueOf throws IllegalArgumentException for any other name and
                // NullPointerException for null.
                return new BadgeMetadataItem(parcel.readString(), MetaDataTextBadgeType.valueOf(parcel.readString()));
            case 2:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // This is a count-prefixed list. The int count sizes the ArrayList, and a negative
                // count throws IllegalArgumentException there. Each readInto call receives the
                // current index, and its return value becomes the new index, so the loop stops
                // once the index equals the count. A count of 0 skips the loop and yields an empty
                // list.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    i = CreatorListReader.readInto(Span.CREATOR, parcel, arrayList, i, 1);
                }
                return new TimeSensitiveIconMetaData(arrayList);
            case 3:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Reads a long, then an int flag. A flag of 0 makes the optional end value null
                // and reads nothing more for it, while any other flag means a second long follows.
                // The nested IconMetaData is read last from the same parcel.
                return new Span(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), IconMetaData.CREATOR.createFromParcel(parcel));
            case 4:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Reads two longs, then three flag-guarded optionals. The boolean is itself stored
                // as an int, so a present value takes two ints. For example, flag 1 then 0 gives
                // Boolean.FALSE, flag 1 then 5 gives Boolean.TRUE, and a lone flag 0 gives null
                // without reading a value.
                return new NpvrInfo(parcel.readLong(), parcel.readLong(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 5:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                // The required PlaybackSpecification is read before the audio language list. The
                // optional second specification comes after the list, behind its own flag.
                PlaybackSpecification createFromParcel2 = PlaybackSpecification.CREATOR.createFromParcel(parcel);
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                int i2 = 0;
                while (i2 != readInt2) {
                    i2 = CreatorListReader.readInto(AudioLanguage.CREATOR, parcel, arrayList2, i2, 1);
                }
                return new NpvrResource(readLong, readLong2, createFromParcel2, arrayList2, parcel.readInt() == 0 ? null : PlaybackSpecification.CREATOR.createFromParcel(parcel));
            case 6:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new PanelTrackingData(parcel.readString(), parcel.readInt(), parcel.readString());
            case 7:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                PlaybackSpecification createFromParcel3 = PlaybackSpecification.CREATOR.createFromParcel(parcel);
                int readInt3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt3);
                int i3 = 0;
                while (i3 != readInt3) {
                    i3 = CreatorListReader.readInto(AudioLanguage.CREATOR, parcel, arrayList3, i3, 1);
                }
                return new ChannelItem(createFromParcel3, arrayList3);
            case 8:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new EstItem(ImageUrl.CREATOR.createFromParcel(parcel));
            case 9:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new InSubscriptionItem(ImageUrl.CREATOR.createFromParcel(parcel));
            case 10:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new LinearItem(LinearResource.CREATOR.createFromParcel(parcel));
            case 11:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new NpvrItem(NpvrResource.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : NpvrInfo.CREATOR.createFromParcel(parcel));
            case 12:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Rental(ImageUrl.CREATOR.createFromParcel(parcel), RentedInfo.CREATOR.createFromParcel(parcel));
            case 13:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Six count-prefixed lists are read back to back in constructor order, and each
                // list must be fully consumed before the next count is read. The first list is
                // read through ParcelReaders.readParcelableInto with a class argument, and the
                // other five use element CREATORs. For example, counts 0,2,0,0,0,1 mean two
                // Rentable items and one UpsellSubscription, and each of the four empty lists
                // costs only its count int.
                int readInt4 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt4);
                int i4 = 0;
                while (i4 != readInt4) {
                    i4 = ParcelReaders.readParcelableInto(PlaybackOptions.class, parcel, arrayList4, i4, 1);
                }
                int readInt5 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt5);
                int i5 = 0;
                while (i5 != readInt5) {
                    i5 = CreatorListReader.readInto(Rentable.CREATOR, parcel, arrayList5, i5, 1);
                }
                int readInt6 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt6);
                int i6 = 0;
                while (i6 != readInt6) {
                    i6 = CreatorListReader.readInto(Purchasable.CREATOR, parcel, arrayList6, i6, 1);
                }
                int readInt7 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt7);
                int i7 = 0;
                while (i7 != readInt7) {
                    i7 = CreatorListReader.readInto(Upgrade.CREATOR, parcel, arrayList7, i7, 1);
                }
                int readInt8 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt8);
                int i8 = 0;
                while (i8 != readInt8) {
                    i8 = CreatorListReader.readInto(AssetImage.CREATOR, parcel, arrayList8, i8, 1);
                }
                int readInt9 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(readInt9);
                int i9 = 0;
                while (i9 != readInt9) {
                    i9 = CreatorListReader.readInto(UpsellSubscription.CREATOR, parcel, arrayList9, i9, 1);
                }
                return new PlaybackOptions(arrayList4, arrayList5, arrayList6, arrayList7, arrayList8, arrayList9);
            case 14:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new PlaybackSpecification(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new BonnierPlayerData(parcel.readString(), app.codec.EnumCodec.decodeTargetType(parcel.readString()));
            case 16:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new NextGenPlayerData(PlaybackOptions.CREATOR.createFromParcel(parcel));
            case 17:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new NotPlayable(parcel.readString());
            case 18:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new CapabilityIcon(parcel.readString(), parcel.readString());
            case 19:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Unlike the other cases, this returns an existing enum constant looked up by the
                // name string, not a new object. An unknown name throws IllegalArgumentException.
                return ClientCapabilityType.valueOf(parcel.readString());
            case 20:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The nested ClientCapabilityType is read through its CREATOR between the two
                // strings, so its encoding sits in the middle of this record.
                return new ClientCapability(parcel.readString(), ClientCapabilityType.CREATOR.createFromParcel(parcel), parcel.readString());
            case 21:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The CapabilityEntry list is read first, before the icon and the three strings.
                // This matches its position as the first constructor argument.
                int readInt10 = parcel.readInt();
                ArrayList arrayList10 = new ArrayList(readInt10);
                int i10 = 0;
                while (i10 != readInt10) {
                    i10 = CreatorListReader.readInto(CapabilityEntry.CREATOR, parcel, arrayList10, i10, 1);
                }
                return new GroupCapability(arrayList10, CapabilityIcon.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
            case 22:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // readParcelable reads a self-describing value using LinkCapability's class
                // loader, and the result is cast to ContentItem. Any other type stored there
                // raises ClassCastException before the enum name is read.
                return new LinkCapability((ContentItem) parcel.readParcelable(LinkCapability.class.getClassLoader()), LinkCapabilityType.valueOf(parcel.readString()), parcel.readString());
            case 23:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Reads the ClientAction name first, then two nested objects, then a string. The
                // enum lookup throws if the name matches no constant.
                return new CapabilityEntry(ClientAction.valueOf(parcel.readString()), MutationCapabilityPayload.CREATOR.createFromParcel(parcel), CapabilityIcon.CREATOR.createFromParcel(parcel), parcel.readString());
            case 24:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new MutationCapabilityPayload(parcel.readString(), ContentType.valueOf(parcel.readString()));
            case 25:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Placement(parcel.readString(), PlacementType.valueOf(parcel.readString()), parcel.readString());
            case 26:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The list sits between the two strings, so all of its elements must be consumed
                // before the second string is read.
                String readString = parcel.readString();
                int readInt11 = parcel.readInt();
                ArrayList arrayList11 = new ArrayList(readInt11);
                int i11 = 0;
                while (i11 != readInt11) {
                    i11 = ParcelReaders.readParcelableInto(EpisodeCollection.class, parcel, arrayList11, i11, 1);
                }
                return new EpisodeCollection(readString, parcel.readString(), arrayList11);
            case 27:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // PosterData takes fourteen constructor values, read in this fixed order. Eight
                // optional values are each preceded by a flag int: ImageData, the three
                // PosterDetails objects, Tag, the PosterData list, AssetTrackingData and
                // EpisodeCollection. PosterLabels, SelectableLinkData and the TimedBase read by
                // readParcelable have no flag.
                String readString2 = parcel.readString();
                ImageData createFromParcel4 = parcel.readInt() == 0 ? null : ImageData.CREATOR.createFromParcel(parcel);
                PosterLabels createFromParcel5 = PosterLabels.CREATOR.createFromParcel(parcel);
                String readString3 = parcel.readString();
                SelectableLinkData createFromParcel6 = SelectableLinkData.CREATOR.createFromParcel(parcel);
                TimedBase timedBase = (TimedBase) parcel.readParcelable(PosterData.class.getClassLoader());
                PosterDetailsOverlayData createFromParcel7 = parcel.readInt() == 0 ? null : PosterDetailsOverlayData.CREATOR.createFromParcel(parcel);
                PosterDetailsAsideData createFromParcel8 = parcel.readInt() == 0 ? null : PosterDetailsAsideData.CREATOR.createFromParcel(parcel);
                String readString4 = parcel.readString();
                PosterDetailsFocusData createFromParcel9 = parcel.readInt() == 0 ? null : PosterDetailsFocusData.CREATOR.createFromParcel(parcel);
                Tag createFromParcel10 = parcel.readInt() == 0 ? null : Tag.CREATOR.createFromParcel(parcel);
                ArrayList arrayList15;
                // This list has two prefixes: a presence flag, then a count read only when the
                // flag is non-zero. Flag 0 gives null, while flag 1 followed by count 0 gives an
                // empty list.
                if (parcel.readInt() == 0) {
                    arrayList15 = null;
                } else {
                    int readInt12 = parcel.readInt();
                    ArrayList arrayList12 = new ArrayList(readInt12);
                    int i12 = 0;
                    while (i12 != readInt12) {
                        i12 = ParcelReaders.readParcelableInto(PosterData.class, parcel, arrayList12, i12, 1);
                    }
                    arrayList15 = arrayList12;
                }
                return new PosterData(readString2, createFromParcel4, createFromParcel5, readString3, createFromParcel6, timedBase, createFromParcel7, createFromParcel8, readString4, createFromParcel9, createFromParcel10, arrayList15, parcel.readInt() == 0 ? null : AssetTrackingData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : EpisodeCollection.CREATOR.createFromParcel(parcel));
            case 28:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Tag(parcel.readString(), parcel.readString());
            // Reached for every id outside 0 to 28. Two strings are followed by two count-prefixed
            // lists, and both lists are read with PosterDetailsAsideData.class as the class
            // argument.
            default:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                int readInt13 = parcel.readInt();
                ArrayList arrayList13 = new ArrayList(readInt13);
                int i13 = 0;
                while (i13 != readInt13) {
                    i13 = ParcelReaders.readParcelableInto(PosterDetailsAsideData.class, parcel, arrayList13, i13, 1);
                }
                int readInt14 = parcel.readInt();
                ArrayList arrayList14 = new ArrayList(readInt14);
                int i14 = 0;
                while (i14 != readInt14) {
                    i14 = ParcelReaders.readParcelableInto(PosterDetailsAsideData.class, parcel, arrayList14, i14, 1);
                }
                return new PosterDetailsAsideData(readString5, readString6, arrayList13, arrayList14);
        }
    }

    /**
     * Allocates a null-filled array of the type createFromParcel builds for the same id, so the
     * branches of the two methods must stay aligned. A negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new StringMetadata[i];
            case 1:
                return new BadgeMetadataItem[i];
            case 2:
                return new TimeSensitiveIconMetaData[i];
            case 3:
                return new Span[i];
            case 4:
                return new NpvrInfo[i];
            case 5:
                return new NpvrResource[i];
            case 6:
                return new PanelTrackingData[i];
            case 7:
                return new ChannelItem[i];
            case 8:
                return new EstItem[i];
            case 9:
                return new InSubscriptionItem[i];
            case 10:
                return new LinearItem[i];
            case 11:
                return new NpvrItem[i];
            case 12:
                return new Rental[i];
            case 13:
                return new PlaybackOptions[i];
            case 14:
                return new PlaybackSpecification[i];
            case 15:
                return new BonnierPlayerData[i];
            case 16:
                return new NextGenPlayerData[i];
            case 17:
                return new NotPlayable[i];
            case 18:
                return new CapabilityIcon[i];
            case 19:
                return new ClientCapabilityType[i];
            case 20:
                return new ClientCapability[i];
            case 21:
                return new GroupCapability[i];
            case 22:
                return new LinkCapability[i];
            case 23:
                return new CapabilityEntry[i];
            case 24:
                return new MutationCapabilityPayload[i];
            case 25:
                return new Placement[i];
            case 26:
                return new EpisodeCollection[i];
            case 27:
                return new PosterData[i];
            case 28:
                return new Tag[i];
            default:
                return new PosterDetailsAsideData[i];
        }
    }
}

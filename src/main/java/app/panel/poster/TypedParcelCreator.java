/*
 * One Parcelable.Creator implementation serving many types, chosen by the kind number fixed at
 * construction. createFromParcel switches on kind and reads that type's fields in a fixed order
 * before calling its constructor. Some branches instead return a shared instance or enum constant,
 * or hand the parcel to another type's CREATOR. newArray switches the same way to build a typed
 * array. Kinds 0 to 28 each have their own branch and every other value falls to the default, so
 * the two switches must stay in step for each kind.
 */
package app.panel.poster;

import app.media.MediaType2;
import app.model.ContentRef;
import app.util.AppUtils;
import app.recording.Availability;
import app.recording.BackgroundInfo;
import app.recording.Configuration2;
import app.recording.ProgramInfo;
import app.recording.RecordingStatusInfo;
import app.recording.ProviderUpsellInfo;
import app.ui.alert.MobileAlertAction;
import app.ui.alert.MobileAlertConfirmationInfo;
import app.playback.DownloadConfig;
import app.playback.PlaybackConfig;
import app.streams.NavConcurrentStreamsInfo;
import app.detail.state.DetailConfiguration;
import app.detail.state.OfflineDetailConfiguration;
import app.flowlayout.SelectionMode;
import app.navigation.content.BottomNavigationEpgChannel;
import app.navigation.content.BottomNavigationEpgPlaybackContent;
import app.navigation.content.BottomNavigationEpgProgramSheetContent;
import app.navigation.content.BottomNavigationTvOverviewContent;
import app.navigation.content.BottomNavigationContent;
import app.navigation.content.BottomNavigationLaunchContent;
import browse.content.ReadyContent;
import browse.content.ErrorContent;
import browse.content.UpdateBackgroundImage;

import app.search.SearchEntry;
import app.types.DefaultType;
import app.types.EmptyType;
import app.searchquery.SearchQuery;
import app.alerts.AlertNotification;
import app.alerts.model.AlertNotificationType;
import app.assets.AssetAction;

import app.enums.EnumHelper;

import app.codec.EnumCodec;

import android.os.Parcel;
import android.os.Parcelable;

import se.tv4.shared.businessrules.model.offline.OfflineData;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Never changes after construction, so each instance always builds the same type; the same
     * number must select matching branches in createFromParcel and newArray.
     */
    public final int kind;

    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only case 9 uses this, as the index of the next list item to read.
        int i = 0;
        switch (this.kind) {
            // Cases 0 and 1 do no parameter check of their own and pass the whole parcel to
            // another type's CREATOR, so those types' writeToParcel order governs what is read.
            case 0:
                // The poster panel's own types are read by PosterPanelParcelCreator.
                return PosterPanelDisplayData.CREATOR.createFromParcel(parcel);
            case 1:
                return RefreshAtData.CREATOR.createFromParcel(parcel);
            case 2:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Three strings are read in write order and passed to SearchEntry in the same
                // order.
                String entryFirst = parcel.readString();
                String entrySecond = parcel.readString();
                String entryThird = parcel.readString();
                return new SearchEntry(entryFirst, entrySecond, entryThird);
            case 3:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The int is read and dropped only to move the parcel position past it, and the
                // shared instance is returned rather than a new object. Cases 4, 6 and 7 follow
                // the same pattern.
                parcel.readInt();
                return DefaultType.INSTANCE;
            case 4:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                parcel.readInt();
                return EmptyType.INSTANCE;
            case 5:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Java evaluates arguments left to right, so this line fixes the read order: an
                // enum string, three strings, two optional longs each behind an int flag, two
                // longs, a string and a long. For ints 0, then 1 and long 42, the fifth argument
                // is null and the sixth is 42L.
                return new NavConcurrentStreamsInfo(EnumCodec.parseEnum(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong());
            case 6:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                parcel.readInt();
                return ReadyContent.INSTANCE;
            case 7:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                parcel.readInt();
                return ErrorContent.INSTANCE;
            case 8:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String backgroundImage = parcel.readString();
                return new UpdateBackgroundImage(backgroundImage);
            case 9:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String downloadKey = parcel.readString();
                // The count is read first, and with count 0 the loop body never runs, leaving the
                // list empty. The helper receives the current index and its return value becomes
                // the next index; the loop ends only when that index equals count.
                int count = parcel.readInt();
                ArrayList arrayList = new ArrayList(count);
                while (i != count) {
                    i = EnumCodec.INSTANCE.readParcelableInto(DownloadConfig.class, parcel, arrayList, i, 1);
                }
                String downloadLabel = parcel.readString();
                // The media type is read last, with DownloadConfig's class loader, and passed as
                // the fourth constructor argument.
                MediaType2 mediaType2 = (MediaType2) parcel.readParcelable(DownloadConfig.class.getClassLoader());
                return new DownloadConfig(downloadKey, arrayList, downloadLabel, mediaType2);
            case 10:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String playbackKey = parcel.readString();
                int playbackValue = parcel.readInt();
                return new PlaybackConfig(playbackKey, playbackValue);
            case 11:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Booleans travel as ints: any nonzero value, such as 1 or 2, reads as true and 0
                // as false.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                long availabilityTime = parcel.readLong();
                String availabilityText = parcel.readString();
                return new Availability(firstFlag, secondFlag, availabilityTime, availabilityText);
            case 12:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Left-to-right evaluation means the int is read before the string.
                return new BackgroundInfo(parcel.readInt(), parcel.readString());
            case 13:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Here the long comes first and the three int-encoded flags follow, unlike case
                // 11, where the flags come before the long.
                long configTime = parcel.readLong();
                boolean firstOption = parcel.readInt() != 0;
                boolean secondOption = parcel.readInt() != 0;
                boolean thirdOption = parcel.readInt() != 0;
                return new Configuration2(configTime, firstOption, secondOption, thirdOption);
            case 14:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String programFirst = parcel.readString();
                String programSecond = parcel.readString();
                String programThird = parcel.readString();
                return new ProgramInfo(programFirst, programSecond, programThird);
            case 15:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // EnumHelper decodes the enum from its name before the string is read.
                return new RecordingStatusInfo(EnumHelper.valueOfName(parcel.readString()), parcel.readString());
            case 16:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String upsellFirst = parcel.readString();
                String upsellSecond = parcel.readString();
                return new ProviderUpsellInfo(upsellFirst, upsellSecond);
            case 17:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String alertFirst = parcel.readString();
                String alertSecond = parcel.readString();
                String alertThird = parcel.readString();
                // The type name is read before the string list even though the constructor takes
                // the list first; Enum.valueOf throws IllegalArgumentException on an unknown name.
                AlertNotificationType alertType = AlertNotificationType.valueOf(parcel.readString());
                ArrayList<String> alertList = parcel.createStringArrayList();
                return new AlertNotification(alertFirst, alertSecond, alertThird, alertList, alertType);
            case 18:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String assetText = parcel.readString();
                // Optional Integer: a 0 flag gives null and reads no value; otherwise the next int
                // is the number.
                Integer assetNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean assetFlag = parcel.readInt() != 0;
                Parcelable parcelable = parcel.readParcelable(AssetAction.class.getClassLoader());
                return new AssetAction(assetText, assetNumber, assetFlag, parcelable);
            case 19:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                Parcelable.Creator<MobileAlertAction> creator = MobileAlertAction.CREATOR;
                // The nested action is read inline through its CREATOR, with no presence flag, so
                // it must always have been written before the confirmation text.
                MobileAlertAction mobileAlertAction = creator.createFromParcel(parcel);
                String confirmationText = parcel.readString();
                return new MobileAlertConfirmationInfo(mobileAlertAction, confirmationText);
            case 20:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The enum constant is rebuilt from its name, so the same constant instance comes
                // back rather than a copy; case 23 does the same for SelectionMode.
                return MobileAlertAction.valueOf(parcel.readString());
            case 21:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The media type is read first but passed third, and the flag read last becomes
                // the fourth argument.
                MediaType2 detailMediaType = (MediaType2) parcel.readParcelable(DetailConfiguration.class.getClassLoader());
                String detailFirst = parcel.readString();
                String detailSecond = parcel.readString();
                return new DetailConfiguration(detailFirst, detailSecond, detailMediaType, parcel.readInt() != 0);
            case 22:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                OfflineData offlineData = (OfflineData) parcel.readParcelable(OfflineDetailConfiguration.class.getClassLoader());
                return new OfflineDetailConfiguration(offlineData);
            case 23:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return SelectionMode.valueOf(parcel.readString());
            case 24:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String queryText = parcel.readString();
                return new SearchQuery(queryText);
            case 25:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String channelText = parcel.readString();
                return new BottomNavigationEpgChannel(channelText);
            case 26:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String playbackContentText = parcel.readString();
                return new BottomNavigationEpgPlaybackContent(playbackContentText);
            case 27:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                ContentRef contentRef = (ContentRef) parcel.readParcelable(BottomNavigationEpgProgramSheetContent.class.getClassLoader());
                return new BottomNavigationEpgProgramSheetContent(contentRef);
            case 28:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                parcel.readInt();
                // Returns the shared instance after skipping one int, as in cases 3 and 4.
                return BottomNavigationTvOverviewContent.instance;
            // Any kind other than 0 to 28, including negative numbers, lands here and reads a
            // nested BottomNavigationContent.
            default:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                BottomNavigationContent launchContent = (BottomNavigationContent) parcel.readParcelable(BottomNavigationLaunchContent.class.getClassLoader());
                return new BottomNavigationLaunchContent(launchContent);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Uses the same kind-to-type mapping as createFromParcel, with i as the array length;
        // every kind outside 0 to 28 gets a BottomNavigationLaunchContent array.
        switch (this.kind) {
            case 0:
                return new PosterPanelDisplayData[i];
            case 1:
                return new RefreshAtData[i];
            case 2:
                return new SearchEntry[i];
            case 3:
                return new DefaultType[i];
            case 4:
                return new EmptyType[i];
            case 5:
                return new NavConcurrentStreamsInfo[i];
            case 6:
                return new ReadyContent[i];
            case 7:
                return new ErrorContent[i];
            case 8:
                return new UpdateBackgroundImage[i];
            case 9:
                return new DownloadConfig[i];
            case 10:
                return new PlaybackConfig[i];
            case 11:
                return new Availability[i];
            case 12:
                return new BackgroundInfo[i];
            case 13:
                return new Configuration2[i];
            case 14:
                return new ProgramInfo[i];
            case 15:
                return new RecordingStatusInfo[i];
            case 16:
                return new ProviderUpsellInfo[i];
            case 17:
                return new AlertNotification[i];
            case 18:
                return new AssetAction[i];
            case 19:
                return new MobileAlertConfirmationInfo[i];
            case 20:
                return new MobileAlertAction[i];
            case 21:
                return new DetailConfiguration[i];
            case 22:
                return new OfflineDetailConfiguration[i];
            case 23:
                return new SelectionMode[i];
            case 24:
                return new SearchQuery[i];
            case 25:
                return new BottomNavigationEpgChannel[i];
            case 26:
                return new BottomNavigationEpgPlaybackContent[i];
            case 27:
                return new BottomNavigationEpgProgramSheetContent[i];
            case 28:
                return new BottomNavigationTvOverviewContent[i];
            default:
                return new BottomNavigationLaunchContent[i];
        }
    }
}

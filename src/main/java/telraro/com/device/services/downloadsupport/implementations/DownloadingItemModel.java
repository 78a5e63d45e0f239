/*
 * Holds one item's download data, including the download service reference (with -1 meaning none),
 * its display state and a progress percentage; DownloadHelper updates it in place and returns it.
 * Instances move between Android components as a Parcelable: writeToParcel and the Parcel
 * constructor write and read the same seven fields in the same order, with the state stored as its
 * enum ordinal.
 */
package telraro.com.device.services.downloadsupport.implementations;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.data.model.api.FirmwareItemModel;

public class DownloadingItemModel implements Parcelable {

    private int downloadItemId;
    /**
     * -1 marks an item with no enqueued download; constructors that do not set it keep this value,
     * and DownloadHelper then looks the reference up in preferences.
     */
    private long downloadReference = -1;
    private ItemDownloadState buttonItemDownloadState;
    private int buttonProgressState;
    private String downloadItemTitle;
    private String downloadItemFilename;
    private String downloadLink;


    public DownloadingItemModel(int itemid, long downloadRef, ItemDownloadState buttonState,
                                int buttonProgress, boolean isPaused,
                                String itemTitle, String downloadFilename, String downloadLink){
        this.downloadItemId = itemid;
        this.downloadReference = downloadRef;
        this.buttonItemDownloadState = buttonState;
        this.buttonProgressState = buttonProgress;
        this.downloadItemTitle = itemTitle;
        this.downloadItemFilename = downloadFilename;
        this.downloadLink = downloadLink;
    }

    /**
     * Fresh item: state DOWNLOAD, progress 0 and, through the field initializer, reference -1.
     */
    public DownloadingItemModel(int itemid, String itemTitle, String downloadFilename, String downloadLink){
        this.downloadItemId = itemid;
        this.buttonItemDownloadState = ItemDownloadState.DOWNLOAD;
        this.buttonProgressState = 0;
        this.downloadItemTitle = itemTitle;
        this.downloadItemFilename = downloadFilename;
        this.downloadLink = downloadLink;
    }

    /**
     * Only title, filename and link come from the firmware model, with the version turned into
     * text by String.valueOf; the id stays 0, the reference -1 and the state null until
     * DownloadHelper sets one.
     */
    public DownloadingItemModel(FirmwareItemModel firmwareItemModel){
        this.downloadItemTitle = String.valueOf(firmwareItemModel.getVersion());
        this.downloadItemFilename = firmwareItemModel.getFilename();
        this.downloadLink = firmwareItemModel.getFileDownloadUrl();
    }


    /**
     * Copies reference, state, progress and the three strings; the strings and enum constant are
     * immutable, so sharing them links the copy to nothing mutable in the source.
     */
    public DownloadingItemModel(DownloadingItemModel downloadingItemModel){
        this.downloadReference = downloadingItemModel.getDownloadReference();
        this.buttonItemDownloadState = downloadingItemModel.getItemDownloadState();
        this.buttonProgressState = downloadingItemModel.getButtonProgressState();
        this.downloadItemTitle = downloadingItemModel.getDownloadItemTitle();
        this.downloadItemFilename = downloadingItemModel.getDownloadItemFilename();
        this.downloadLink = downloadingItemModel.getDownloadLink();
    }

    public void setButtonProgressState(int buttonProgressState) {
        this.buttonProgressState = buttonProgressState;
    }

    public int getButtonProgressState() {
        return buttonProgressState;
    }

    public int getDownloadItemId() {
        return downloadItemId;
    }

    public void setDownloadItemId(int downloadItemId) {
        this.downloadItemId = downloadItemId;
    }

    public long getDownloadReference() {
        return downloadReference;
    }

    public void setDownloadReference(long downloadReference) {
        this.downloadReference = downloadReference;
    }

    /**
     * Clears only the reference; resetDownloadState also returns state and progress to their
     * starting values.
     */
    public void removeDownloadReference() {
        this.downloadReference = -1;
    }

    public ItemDownloadState getItemDownloadState() {
        return buttonItemDownloadState;
    }

    public void setItemDownloadState(ItemDownloadState buttonItemDownloadState) {
        this.buttonItemDownloadState = buttonItemDownloadState;
    }


    public String getDownloadItemTitle() {
        return downloadItemTitle;
    }

    public void setDownloadItemTitle(String downloadItemTitle) {
        this.downloadItemTitle = downloadItemTitle;
    }

    public String getDownloadItemFilename() {
        return downloadItemFilename;
    }

    public void setDownloadItemFilename(String downloadItemFilename) {
        this.downloadItemFilename = downloadItemFilename;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void resetDownloadState(){
        this.downloadReference = -1;
        this.buttonItemDownloadState = ItemDownloadState.DOWNLOAD;
        this.buttonProgressState = 0;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.downloadItemId);
        dest.writeLong(this.downloadReference);
        // A null state is written as -1 because an ordinal is never negative, and the reading
        // constructor maps -1 back to null.
        dest.writeInt(this.buttonItemDownloadState == null ? -1 : this.buttonItemDownloadState.ordinal());
        dest.writeInt(this.buttonProgressState);
        dest.writeString(this.downloadItemTitle);
        dest.writeString(this.downloadItemFilename);
        dest.writeString(this.downloadLink);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, since a Parcel carries no
     * field names.
     */
    protected DownloadingItemModel(Parcel in) {
        this.downloadItemId = in.readInt();
        this.downloadReference = in.readLong();
        int stateOrdinal = in.readInt();
        // Ordinals depend on declaration order in ItemDownloadState, so reordering its constants
        // changes which state a parceled value restores to.
        this.buttonItemDownloadState = stateOrdinal == -1 ? null : ItemDownloadState.values()[stateOrdinal];
        this.buttonProgressState = in.readInt();
        this.downloadItemTitle = in.readString();
        this.downloadItemFilename = in.readString();
        this.downloadLink = in.readString();
    }

    /**
     * Used by Android to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<DownloadingItemModel> CREATOR = new Creator<DownloadingItemModel>() {
        @Override
        public DownloadingItemModel createFromParcel(Parcel source) {
            return new DownloadingItemModel(source);
        }

        @Override
        public DownloadingItemModel[] newArray(int size) {
            return new DownloadingItemModel[size];
        }
    };
}

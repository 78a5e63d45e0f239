/*
 * Lists the download states an item moves through, each pairing a fixed state value with a
 * background color number; DownloadingItemModel parcels these by ordinal, so their order matters.
 */
package telraro.com.device.services.downloadsupport.implementations;

import java.io.Serializable;

public enum ItemDownloadState implements Serializable {
    DOWNLOAD(0, 3),
    CANCEL(123, 3),
    DOWNLOADING(124, 1),
    DOWNLOADED(125, 0),
    FINISHED_ALL(126,0);

    private int stateValue;
    private int backgroundColor;

    ItemDownloadState(int stateValue, int backgroundColor){
        this.stateValue = stateValue;
        this.backgroundColor = backgroundColor;
    }

    public int getStateValue(){ return stateValue; }

    public int getBackgroundColor(){return backgroundColor;}
}

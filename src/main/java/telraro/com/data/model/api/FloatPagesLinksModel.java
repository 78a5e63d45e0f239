package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * "meta.pagination.links": the url of the next page, absent on the last page.
 */
public class FloatPagesLinksModel {

    @SerializedName("next")
    String next;

    public FloatPagesLinksModel() {
    }

    /**
     * Null when the reply has no next link, as on the last page.
     */
    public String getNext() {
        return next;
    }
}

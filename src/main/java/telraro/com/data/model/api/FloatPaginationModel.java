package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * "meta.pagination" of a paged list: the page this reply holds and the links to its neighbours.
 */
public class FloatPaginationModel {

    /**
     * Stays 0 when the key is absent, since the field is a primitive.
     */
    @SerializedName("current_page")
    int currentPage;

    @SerializedName("links")
    FloatPagesLinksModel floatPagesLinks;

    public FloatPaginationModel() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Null when the reply has no links object.
     */
    public FloatPagesLinksModel getFloatPagesLinks() {
        return floatPagesLinks;
    }
}

/*
 * Holds the meta block of a paginated response, with its pagination object read from the JSON key
 * pagination.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

public class FloatMetaDataModel {


    @SerializedName("pagination")
    FloatPaginationModel floatPaginationModel;

    public FloatMetaDataModel() {
    }

    public FloatMetaDataModel(FloatPaginationModel floatPaginationModel) {
        this.floatPaginationModel = floatPaginationModel;
    }

    public FloatPaginationModel getFloatPaginationModel() {
        return floatPaginationModel;
    }
}

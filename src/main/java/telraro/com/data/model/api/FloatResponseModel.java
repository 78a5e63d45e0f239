/*
 * Gson envelope for paginated responses: data fills responseObject, code holds the response code
 * and meta holds the pagination metadata.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FloatResponseModel<T> {
    public static final String TAG = DataWrapperModel.class.getName();

    /**
     * Set by the one-argument constructor or setTypeParameterType; the no-argument constructor
     * leaves it null.
     */
    private Type typeParameterType;

    @SerializedName("data")
    private T responseObject;

    @SerializedName("code")
    int code;

    @SerializedName("meta")
    FloatMetaDataModel floatMetaDataModel;

    public FloatResponseModel() {
    }

    public FloatResponseModel(T responseObject) {
        // As in DataWrapperModel, T is a type variable here, so the captured Type is the variable
        // rather than a concrete type.
        typeParameterType = new TypeToken<T>() {}.getType();
        this.responseObject = responseObject;
    }

    public Type getTypeParameterType() {
        return typeParameterType;
    }

    public void setTypeParameterType(Type typeParameterType) {
        this.typeParameterType = typeParameterType;
    }

    public T getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(T responseObject) {
        this.responseObject = responseObject;
    }

    public int getCode() {
        return code;
    }

    public FloatMetaDataModel getFloatMetaDataModel() {
        return floatMetaDataModel;
    }
}

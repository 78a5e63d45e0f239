/*
 * Holds one response object together with a Type meant to describe it for Gson.
 */
package telraro.com.data.model.api;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class DataWrapperModel<T> {

    public static final String TAG = DataWrapperModel.class.getName();

    /**
     * Since T is a type variable inside this class, the TypeToken captures the variable itself,
     * not the caller's concrete type; setTypeParameterType lets a caller store a concrete Type
     * instead.
     */
    private Type typeParameterType = new TypeToken<T>() {}.getType();
    private T responseObject;

    public DataWrapperModel(T responseObject) {
        this.responseObject = responseObject;
    }

    public Type getTypeParameterType() {
        return typeParameterType;
    }

    public void setTypeParameterType(Type typeParameterType) {
        this.typeParameterType = typeParameterType;
    }

    public T getResponseobject() {
        return responseObject;
    }

    public void setResponseobject(T responseObject) {
        this.responseObject = responseObject;
    }
}

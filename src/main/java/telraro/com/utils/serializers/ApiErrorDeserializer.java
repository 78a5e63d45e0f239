/*
 * Parses an APIError from a JSON element with a separate Gson instance, which is built anew on
 * each call. That instance maps snake_case keys to fields and reads numbers through custom
 * adapters.
 */
package telraro.com.utils.serializers;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import telraro.com.data.model.api.APIError;
import telraro.com.data.model.gsonadapters.DoubleTypeAdapter;
import telraro.com.data.model.gsonadapters.FloatTypeAdapter;
import telraro.com.data.model.gsonadapters.IntTypeAdapter;
import telraro.com.data.model.gsonadapters.LongTypeAdapter;

import java.lang.reflect.Type;

public class ApiErrorDeserializer implements JsonDeserializer<APIError> {


    @Override
    public APIError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The builder never registers this deserializer, so the final fromJson fills APIError by
        // reflection instead of calling back into deserialize without end.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        // JSON keys are matched in lower case with underscores, so a field named errorCode is read
        // from the key error_code.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Each of the int, double, long and float adapters is registered for both the primitive
        // and the boxed type, since Gson looks up adapters by exact type.
        gsonBuilder.registerTypeAdapter(int.class, new IntTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                .create();

        gsonBuilder.registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

        gsonBuilder.registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .create();

        gsonBuilder.registerTypeAdapter(float.class, new FloatTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .create();

        Gson gson = gsonBuilder.create();
        return gson.fromJson(json, APIError.class);
    }
}

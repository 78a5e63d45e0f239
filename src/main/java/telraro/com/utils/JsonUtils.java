/*
 * Supplies the Gson configuration used for session files and error bodies: NaN and infinities are
 * written instead of rejected, field names map to lower-case snake case (programId becomes
 * program_id), dates go through DateDeserializer, and int, long, float and double, boxed or
 * primitive, go through the custom number adapters.
 */
package telraro.com.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import telraro.com.data.model.gsonadapters.DateDeserializer;
import telraro.com.data.model.gsonadapters.DoubleTypeAdapter;
import telraro.com.data.model.gsonadapters.FloatTypeAdapter;
import telraro.com.data.model.gsonadapters.IntTypeAdapter;
import telraro.com.data.model.gsonadapters.LongTypeAdapter;

import java.util.Date;

public class JsonUtils {
    public static GsonBuilder getGsonBuilder()
    {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());

        gsonBuilder.registerTypeAdapter(int.class, new IntTypeAdapter());
        // Each chained create() builds a Gson that is not returned; callers call create() on the
        // returned builder.
        gsonBuilder.registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();
        gsonBuilder.registerTypeAdapter(double.class, new DoubleTypeAdapter());
        gsonBuilder.registerTypeAdapter(Double.class, new DoubleTypeAdapter()).create();
        gsonBuilder.registerTypeAdapter(long.class, new LongTypeAdapter());
        gsonBuilder.registerTypeAdapter(Long.class, new LongTypeAdapter()).create();
        gsonBuilder.registerTypeAdapter(float.class, new FloatTypeAdapter());
        gsonBuilder.registerTypeAdapter(Float.class, new FloatTypeAdapter()).create();
        return gsonBuilder;
    }
}

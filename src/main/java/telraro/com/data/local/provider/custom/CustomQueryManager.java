/*
 * Both hooks do nothing: registering adds no URI patterns to the matcher, and getQueryParams
 * returns null for any query type.
 */
package telraro.com.data.local.provider.custom;

import android.content.UriMatcher;

public class CustomQueryManager {

    public static void registerAditionalQueries(UriMatcher uriMatcher) {

    }

    public static String getQueryParams(int queryType) {
        return null;
    }

}

package telraro.com.data.model.api;

/**
 * The logbook's OAuth token reply: the same keys as the backend's token pair. Its Retrofit client
 * uses a plain Gson, which reads the inherited fields by their serialized names.
 */
public class LogbookAccessTokenModel extends AccessTokenModel {
}

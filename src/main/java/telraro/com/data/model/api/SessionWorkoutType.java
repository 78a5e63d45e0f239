package telraro.com.data.model.api;

/**
 * An entry of the "data" list of SessionWorkoutTypeList.
 */
public class SessionWorkoutType {
}

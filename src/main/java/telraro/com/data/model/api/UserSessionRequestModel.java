/*
 * Holds the query for a request about user sessions, as a Gson-mapped object that can also be
 * passed between Android components through a Parcel. Its fields are identifying values, paired
 * _from/_to values for each measure, an include string, ordering strings and paging numbers. An
 * instance comes from one of three paths: the two-argument constructor for plain paging, the
 * nested builder for any mix of fields, or CREATOR reading a Parcel that writeToParcel wrote.
 * Parcel reading and writing rely on one shared fixed field order, so those two methods must
 * always change together. No path checks values, so null strings, zeros and negative numbers pass
 * through exactly as given.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every instance field is package-private and carries a SerializedName key, so Gson reads and
 * writes the snake_case key rather than the Java name. A field added here needs a key, a setter
 * call in the builder constructor, a builder field with a with method, and matching lines in
 * writeToParcel and the Parcel constructor. If any of these is missed, the field is dropped on
 * that path.
 */
public class UserSessionRequestModel implements Parcelable {
    /**
     * Resolves to the fully qualified class name,
     * telraro.com.data.model.api.UserSessionRequestModel. Because it is static, Gson leaves it out
     * of the JSON.
     */
    public static final String TAG = UserSessionRequestModel.class.getName();

    /**
     * A ready-made value for includeValue, to pass to the two-argument constructor or to
     * withIncludeValue. As a static field it is not serialized itself, and
     * INCLUDE_split_intervals_split_interval_samples is its name as it stands.
     */
    public static final String INCLUDE_split_intervals_split_interval_samples = "intervals.samples";

    /**
     * guid and every other String field stay null until set, because neither constructor nor the
     * builder gives a String a default.
     */
    @SerializedName("guid")
    String guid;

    @SerializedName("device_id")
    int deviceId;

    /**
     * The Java name versionVlaue is repeated by its getter, setter and builder method. The JSON
     * key stays version because of the annotation, so renaming the Java field alone would not
     * change what Gson writes.
     */
    @SerializedName("version")
    int versionVlaue;

    @SerializedName("program_id")
    int programId;

    @SerializedName("workout_type")
    int workoutType;

    @SerializedName("name")
    String nameValue;

    @SerializedName("hub_serial")
    String hubSerial;

    @SerializedName("hrm_serial")
    String hrmSerial;

    /**
     * The numeric measures come in _from/_to pairs. As primitives they can never be null, so an
     * unset one holds 0 or 0.0. Unlike a null String, which default Gson settings omit, that zero
     * is still written under its key.
     */
    @SerializedName("eow_elapsed_time_from")
    double eowElapsedTimeFrom;

    @SerializedName("eow_elapsed_time_to")
    double eowElapsedTimeTo;

    @SerializedName("eow_distance_from")
    double eowDistanceFrom;

    @SerializedName("eow_distance_to")
    double eowDistanceTo;

    @SerializedName("eow_avg_pace_from")
    double eowAvgPaceFrom;

    @SerializedName("eow_avg_pace_to")
    double eowAvgPaceTo;

    @SerializedName("eow_avg_power_from")
    double eowAvgPowerFrom;

    @SerializedName("eow_avg_power_to")
    double eowAvgPowerTo;

    @SerializedName("eow_avg_stroke_rate_from")
    double eowAvgStrokeRateFrom;

    @SerializedName("eow_avg_stroke_rate_to")
    double eowAvgStrokeRateTo;

    /**
     * The ending, minimum and maximum heart rate pairs are int, while the average heart rate pair
     * is double. The Parcel code must use readInt/writeInt or readDouble/writeDouble to match each
     * field's type, or every later value is read from the wrong position.
     */
    @SerializedName("eow_ending_heart_rate_from")
    int eowEndingHeartRateFrom;

    @SerializedName("eow_ending_heart_rate_to")
    int eowEndingHeartRateTo;

    @SerializedName("eow_avg_heart_rate_from")
    double eowAvgHeartRateFrom;

    @SerializedName("eow_avg_heart_rate_to")
    double eowAvgHeartRateTo;

    @SerializedName("eow_min_heart_rate_from")
    int eowMinHeartRateFrom;

    @SerializedName("eow_min_heart_rate_to")
    int eowMinHeartRateTo;

    @SerializedName("eow_max_heart_rate_from")
    int eowMaxHeartRateFrom;

    @SerializedName("eow_max_heart_rate_to")
    int eowMaxHeartRateTo;

    @SerializedName("eow_drag_factor_avg_from")
    double eowDragFactorAvgFrom;

    @SerializedName("eow_drag_factor_avg_to")
    double eowDragFactorAvgTo;

    /**
     * The interval and stroke counts are int pairs, like the heart rate bounds above them. No code
     * here compares a _from value with its _to value, so a from above its to is stored and sent
     * unchanged.
     */
    @SerializedName("number_of_intervals_from")
    int numberOfIntervalsFrom;

    @SerializedName("number_of_intervals_to")
    int numberOfIntervalsTo;

    @SerializedName("number_of_strokes_from")
    int numberOfStrokesFrom;

    @SerializedName("number_of_strokes_to")
    int numberOfStrokesTo;

    /**
     * The created_at bounds are Strings passed through as they are; no date format is parsed or
     * checked anywhere in this class.
     */
    @SerializedName("created_at_from")
    String createdAtFrom;

    @SerializedName("created_at_to")
    String createdAtTo;

    /**
     * Takes a value such as INCLUDE_split_intervals_split_interval_samples. It is null after the
     * builder unless withIncludeValue was called, whereas the two-argument constructor always
     * receives it as an argument.
     */
    @SerializedName("include")
    String includeValue;

    /**
     * orderBy and orderDirection are free Strings, not checked against any allowed set, and null
     * until the builder or a setter fills them.
     */
    @SerializedName("order_by")
    String orderBy;

    @SerializedName("order_direction")
    String orderDirection;

    /**
     * pageValue is set by both constructors, taken from the argument or from withPageValue. A
     * builder that never called withPageValue leaves it at 0.
     */
    @SerializedName("page")
    int pageValue;

    /**
     * perPage is 10 after the two-argument constructor and 0 after a builder that never called
     * withPerPage. Nothing here enforces a minimum, so 0 or a negative count is kept as given.
     */
    @SerializedName("per_page")
    int perPage;


    /**
     * Builds a request carrying only include and page, with perPage fixed at 10 and every other
     * field at its Java default of 0, 0.0 or null. For example, new
     * UserSessionRequestModel(INCLUDE_split_intervals_split_interval_samples, 3) gives page 3 with
     * perPage 10 and no other values set.
     */
    public UserSessionRequestModel(String includeValue, int pageValue) {
        this.pageValue = pageValue;
        this.perPage = 10;
        this.includeValue = includeValue;
    }

    /**
     * Copies each of the builder's 39 values through the public setters, so whatever the builder
     * holds, set or not, becomes the model's value. It is package-private, and build() is its
     * caller in the shown code.
     */
    UserSessionRequestModel(UserSessionRequestModelBuilder builder) {
        setGuid(builder.guid);
        setDeviceId(builder.deviceId);
        setVersionVlaue(builder.versionVlaue);
        setProgramId(builder.programId);
        setWorkoutType(builder.workoutType);
        setNameValue(builder.nameValue);
        setHubSerial(builder.hubSerial);
        setHrmSerial(builder.hrmSerial);
        setEowElapsedTimeFrom(builder.eowElapsedTimeFrom);
        setEowElapsedTimeTo(builder.eowElapsedTimeTo);
        setEowDistanceFrom(builder.eowDistanceFrom);
        setEowDistanceTo(builder.eowDistanceTo);
        setEowAvgPaceFrom(builder.eowAvgPaceFrom);
        setEowAvgPaceTo(builder.eowAvgPaceTo);
        setEowAvgPowerFrom(builder.eowAvgPowerFrom);
        setEowAvgPowerTo(builder.eowAvgPowerTo);
        setEowAvgStrokeRateFrom(builder.eowAvgStrokeRateFrom);
        setEowAvgStrokeRateTo(builder.eowAvgStrokeRateTo);
        setEowEndingHeartRateFrom(builder.eowEndingHeartRateFrom);
        setEowEndingHeartRateTo(builder.eowEndingHeartRateTo);
        setEowAvgHeartRateFrom(builder.eowAvgHeartRateFrom);
        setEowAvgHeartRateTo(builder.eowAvgHeartRateTo);
        setEowMinHeartRateFrom(builder.eowMinHeartRateFrom);
        setEowMinHeartRateTo(builder.eowMinHeartRateTo);
        setEowMaxHeartRateFrom(builder.eowMaxHeartRateFrom);
        setEowMaxHeartRateTo(builder.eowMaxHeartRateTo);
        setEowDragFactorAvgFrom(builder.eowDragFactorAvgFrom);
        setEowDragFactorAvgTo(builder.eowDragFactorAvgTo);
        setNumberOfIntervalsFrom(builder.numberOfIntervalsFrom);
        setNumberOfIntervalsTo(builder.numberOfIntervalsTo);
        setNumberOfStrokesFrom(builder.numberOfStrokesFrom);
        setNumberOfStrokesTo(builder.numberOfStrokesTo);
        setCreatedAtFrom(builder.createdAtFrom);
        setCreatedAtTo(builder.createdAtTo);
        setIncludeValue(builder.includeValue);
        setOrderBy(builder.orderBy);
        setOrderDirection(builder.orderDirection);
        // Page values arrive from the builder unchecked and with no default. A caller who wants
        // the two-argument constructor's page size must call withPerPage(10) itself, or perPage
        // ends up 0.
        setPageValue(builder.pageValue);
        setPerPage(builder.perPage);
    }

    /**
     * Returns a new, empty builder on each call, so separate requests never share builder state.
     * This is the only way to get a builder from outside, because the builder's constructor is
     * private.
     */
    public static UserSessionRequestModelBuilder builder() {
        return new UserSessionRequestModelBuilder();
    }

    /**
     * The getters and setters below read and write the fields directly with no checks or copies
     * beyond the assignment itself.
     */
    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getVersionVlaue() {
        return this.versionVlaue;
    }

    public void setVersionVlaue(int versionVlaue) {
        this.versionVlaue = versionVlaue;
    }

    public int getProgramId() {
        return this.programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getWorkoutType() {
        return this.workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public String getNameValue() {
        return this.nameValue;
    }

    public void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public String getHubSerial() {
        return this.hubSerial;
    }

    public void setHubSerial(String hubSerial) {
        this.hubSerial = hubSerial;
    }

    public String getHrmSerial() {
        return this.hrmSerial;
    }

    public void setHrmSerial(String hrmSerial) {
        this.hrmSerial = hrmSerial;
    }

    /**
     * Getters for the paired values return exactly what was stored. A 0 or 0.0 can mean an
     * explicit zero or a value that was never set; primitives cannot tell these two cases apart.
     */
    public double getEowElapsedTimeFrom() {
        return this.eowElapsedTimeFrom;
    }

    public void setEowElapsedTimeFrom(double eowElapsedTimeFrom) {
        this.eowElapsedTimeFrom = eowElapsedTimeFrom;
    }

    public double getEowElapsedTimeTo() {
        return this.eowElapsedTimeTo;
    }

    public void setEowElapsedTimeTo(double eowElapsedTimeTo) {
        this.eowElapsedTimeTo = eowElapsedTimeTo;
    }

    public double getEowDistanceFrom() {
        return this.eowDistanceFrom;
    }

    public void setEowDistanceFrom(double eowDistanceFrom) {
        this.eowDistanceFrom = eowDistanceFrom;
    }

    public double getEowDistanceTo() {
        return this.eowDistanceTo;
    }

    public void setEowDistanceTo(double eowDistanceTo) {
        this.eowDistanceTo = eowDistanceTo;
    }

    public double getEowAvgPaceFrom() {
        return this.eowAvgPaceFrom;
    }

    public void setEowAvgPaceFrom(double eowAvgPaceFrom) {
        this.eowAvgPaceFrom = eowAvgPaceFrom;
    }

    public double getEowAvgPaceTo() {
        return this.eowAvgPaceTo;
    }

    public void setEowAvgPaceTo(double eowAvgPaceTo) {
        this.eowAvgPaceTo = eowAvgPaceTo;
    }

    public double getEowAvgPowerFrom() {
        return this.eowAvgPowerFrom;
    }

    public void setEowAvgPowerFrom(double eowAvgPowerFrom) {
        this.eowAvgPowerFrom = eowAvgPowerFrom;
    }

    public double getEowAvgPowerTo() {
        return this.eowAvgPowerTo;
    }

    public void setEowAvgPowerTo(double eowAvgPowerTo) {
        this.eowAvgPowerTo = eowAvgPowerTo;
    }

    public double getEowAvgStrokeRateFrom() {
        return this.eowAvgStrokeRateFrom;
    }

    public void setEowAvgStrokeRateFrom(double eowAvgStrokeRateFrom) {
        this.eowAvgStrokeRateFrom = eowAvgStrokeRateFrom;
    }

    public double getEowAvgStrokeRateTo() {
        return this.eowAvgStrokeRateTo;
    }

    public void setEowAvgStrokeRateTo(double eowAvgStrokeRateTo) {
        this.eowAvgStrokeRateTo = eowAvgStrokeRateTo;
    }

    public int getEowEndingHeartRateFrom() {
        return this.eowEndingHeartRateFrom;
    }

    public void setEowEndingHeartRateFrom(int eowEndingHeartRateFrom) {
        this.eowEndingHeartRateFrom = eowEndingHeartRateFrom;
    }

    public int getEowEndingHeartRateTo() {
        return this.eowEndingHeartRateTo;
    }

    public void setEowEndingHeartRateTo(int eowEndingHeartRateTo) {
        this.eowEndingHeartRateTo = eowEndingHeartRateTo;
    }

    public double getEowAvgHeartRateFrom() {
        return this.eowAvgHeartRateFrom;
    }

    public void setEowAvgHeartRateFrom(double eowAvgHeartRateFrom) {
        this.eowAvgHeartRateFrom = eowAvgHeartRateFrom;
    }

    public double getEowAvgHeartRateTo() {
        return this.eowAvgHeartRateTo;
    }

    public void setEowAvgHeartRateTo(double eowAvgHeartRateTo) {
        this.eowAvgHeartRateTo = eowAvgHeartRateTo;
    }

    public int getEowMinHeartRateFrom() {
        return this.eowMinHeartRateFrom;
    }

    public void setEowMinHeartRateFrom(int eowMinHeartRateFrom) {
        this.eowMinHeartRateFrom = eowMinHeartRateFrom;
    }

    public int getEowMinHeartRateTo() {
        return this.eowMinHeartRateTo;
    }

    public void setEowMinHeartRateTo(int eowMinHeartRateTo) {
        this.eowMinHeartRateTo = eowMinHeartRateTo;
    }

    public int getEowMaxHeartRateFrom() {
        return this.eowMaxHeartRateFrom;
    }

    public void setEowMaxHeartRateFrom(int eowMaxHeartRateFrom) {
        this.eowMaxHeartRateFrom = eowMaxHeartRateFrom;
    }

    public int getEowMaxHeartRateTo() {
        return this.eowMaxHeartRateTo;
    }

    public void setEowMaxHeartRateTo(int eowMaxHeartRateTo) {
        this.eowMaxHeartRateTo = eowMaxHeartRateTo;
    }

    public double getEowDragFactorAvgFrom() {
        return this.eowDragFactorAvgFrom;
    }

    public void setEowDragFactorAvgFrom(double eowDragFactorAvgFrom) {
        this.eowDragFactorAvgFrom = eowDragFactorAvgFrom;
    }

    public double getEowDragFactorAvgTo() {
        return this.eowDragFactorAvgTo;
    }

    public void setEowDragFactorAvgTo(double eowDragFactorAvgTo) {
        this.eowDragFactorAvgTo = eowDragFactorAvgTo;
    }

    public int getNumberOfIntervalsFrom() {
        return this.numberOfIntervalsFrom;
    }

    public void setNumberOfIntervalsFrom(int numberOfIntervalsFrom) {
        this.numberOfIntervalsFrom = numberOfIntervalsFrom;
    }

    public int getNumberOfIntervalsTo() {
        return this.numberOfIntervalsTo;
    }

    public void setNumberOfIntervalsTo(int numberOfIntervalsTo) {
        this.numberOfIntervalsTo = numberOfIntervalsTo;
    }

    public int getNumberOfStrokesFrom() {
        return this.numberOfStrokesFrom;
    }

    public void setNumberOfStrokesFrom(int numberOfStrokesFrom) {
        this.numberOfStrokesFrom = numberOfStrokesFrom;
    }

    public int getNumberOfStrokesTo() {
        return this.numberOfStrokesTo;
    }

    public void setNumberOfStrokesTo(int numberOfStrokesTo) {
        this.numberOfStrokesTo = numberOfStrokesTo;
    }

    public String getCreatedAtFrom() {
        return this.createdAtFrom;
    }

    public void setCreatedAtFrom(String createdAtFrom) {
        this.createdAtFrom = createdAtFrom;
    }

    public String getCreatedAtTo() {
        return this.createdAtTo;
    }

    public void setCreatedAtTo(String createdAtTo) {
        this.createdAtTo = createdAtTo;
    }

    public String getIncludeValue() {
        return this.includeValue;
    }

    public void setIncludeValue(String includeValue) {
        this.includeValue = includeValue;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderDirection() {
        return this.orderDirection;
    }

    public void setOrderDirection(String orderDirection) {
        this.orderDirection = orderDirection;
    }

    public int getPageValue() {
        return this.pageValue;
    }

    public void setPageValue(int pageValue) {
        this.pageValue = pageValue;
    }

    public int getPerPage() {
        return this.perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    /**
     * Collects values one at a time before build(). Its fields mirror the model's fields and start
     * at 0, 0.0 or null, so any left unset reach the model in that state.
     */
    public static final class UserSessionRequestModelBuilder {
        private String guid;
        private int deviceId;
        private int versionVlaue;
        private int programId;
        private int workoutType;
        private String nameValue;
        private String hubSerial;
        private String hrmSerial;
        private double eowElapsedTimeFrom;
        private double eowElapsedTimeTo;
        private double eowDistanceFrom;
        private double eowDistanceTo;
        private double eowAvgPaceFrom;
        private double eowAvgPaceTo;
        private double eowAvgPowerFrom;
        private double eowAvgPowerTo;
        private double eowAvgStrokeRateFrom;
        private double eowAvgStrokeRateTo;
        private int eowEndingHeartRateFrom;
        private int eowEndingHeartRateTo;
        private double eowAvgHeartRateFrom;
        private double eowAvgHeartRateTo;
        private int eowMinHeartRateFrom;
        private int eowMinHeartRateTo;
        private int eowMaxHeartRateFrom;
        private int eowMaxHeartRateTo;
        private double eowDragFactorAvgFrom;
        private double eowDragFactorAvgTo;
        private int numberOfIntervalsFrom;
        private int numberOfIntervalsTo;
        private int numberOfStrokesFrom;
        private int numberOfStrokesTo;
        private String createdAtFrom;
        private String createdAtTo;
        private String includeValue;
        private String orderBy;
        private String orderDirection;
        private int pageValue;
        private int perPage;

        /**
         * Private, so instances come only from UserSessionRequestModel.builder().
         */
        private UserSessionRequestModelBuilder() {
        }

        /**
         * Each with method stores one value and returns this same builder so calls can be chained.
         * Calling the same method twice keeps the last value, and the methods may be called in any
         * order.
         */
        public UserSessionRequestModelBuilder withPerPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public UserSessionRequestModelBuilder withPageValue(int pageValue) {
            this.pageValue = pageValue;
            return this;
        }

        public UserSessionRequestModelBuilder withOrderDirection(String orderDirection) {
            this.orderDirection = orderDirection;
            return this;
        }

        public UserSessionRequestModelBuilder withOrderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public UserSessionRequestModelBuilder withIncludeValue(String includeValue) {
            this.includeValue = includeValue;
            return this;
        }

        public UserSessionRequestModelBuilder withCreatedAtTo(String createdAtTo) {
            this.createdAtTo = createdAtTo;
            return this;
        }

        public UserSessionRequestModelBuilder withCreatedAtFrom(String createdAtFrom) {
            this.createdAtFrom = createdAtFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withNumberOfStrokesTo(int numberOfStrokesTo) {
            this.numberOfStrokesTo = numberOfStrokesTo;
            return this;
        }

        public UserSessionRequestModelBuilder withNumberOfStrokesFrom(int numberOfStrokesFrom) {
            this.numberOfStrokesFrom = numberOfStrokesFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withNumberOfIntervalsTo(int numberOfIntervalsTo) {
            this.numberOfIntervalsTo = numberOfIntervalsTo;
            return this;
        }

        public UserSessionRequestModelBuilder withNumberOfIntervalsFrom(int numberOfIntervalsFrom) {
            this.numberOfIntervalsFrom = numberOfIntervalsFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowDragFactorAvgTo(double eowDragFactorAvgTo) {
            this.eowDragFactorAvgTo = eowDragFactorAvgTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowDragFactorAvgFrom(double eowDragFactorAvgFrom) {
            this.eowDragFactorAvgFrom = eowDragFactorAvgFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowMaxHeartRateTo(int eowMaxHeartRateTo) {
            this.eowMaxHeartRateTo = eowMaxHeartRateTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowMaxHeartRateFrom(int eowMaxHeartRateFrom) {
            this.eowMaxHeartRateFrom = eowMaxHeartRateFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowMinHeartRateTo(int eowMinHeartRateTo) {
            this.eowMinHeartRateTo = eowMinHeartRateTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowMinHeartRateFrom(int eowMinHeartRateFrom) {
            this.eowMinHeartRateFrom = eowMinHeartRateFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgHeartRateTo(double eowAvgHeartRateTo) {
            this.eowAvgHeartRateTo = eowAvgHeartRateTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgHeartRateFrom(double eowAvgHeartRateFrom) {
            this.eowAvgHeartRateFrom = eowAvgHeartRateFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowEndingHeartRateTo(int eowEndingHeartRateTo) {
            this.eowEndingHeartRateTo = eowEndingHeartRateTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowEndingHeartRateFrom(int eowEndingHeartRateFrom) {
            this.eowEndingHeartRateFrom = eowEndingHeartRateFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgStrokeRateTo(double eowAvgStrokeRateTo) {
            this.eowAvgStrokeRateTo = eowAvgStrokeRateTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgStrokeRateFrom(double eowAvgStrokeRateFrom) {
            this.eowAvgStrokeRateFrom = eowAvgStrokeRateFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgPowerTo(double eowAvgPowerTo) {
            this.eowAvgPowerTo = eowAvgPowerTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgPowerFrom(double eowAvgPowerFrom) {
            this.eowAvgPowerFrom = eowAvgPowerFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgPaceTo(double eowAvgPaceTo) {
            this.eowAvgPaceTo = eowAvgPaceTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowAvgPaceFrom(double eowAvgPaceFrom) {
            this.eowAvgPaceFrom = eowAvgPaceFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowDistanceTo(double eowDistanceTo) {
            this.eowDistanceTo = eowDistanceTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowDistanceFrom(double eowDistanceFrom) {
            this.eowDistanceFrom = eowDistanceFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withEowElapsedTimeTo(double eowElapsedTimeTo) {
            this.eowElapsedTimeTo = eowElapsedTimeTo;
            return this;
        }

        public UserSessionRequestModelBuilder withEowElapsedTimeFrom(double eowElapsedTimeFrom) {
            this.eowElapsedTimeFrom = eowElapsedTimeFrom;
            return this;
        }

        public UserSessionRequestModelBuilder withHrmSerial(String hrmSerial) {
            this.hrmSerial = hrmSerial;
            return this;
        }

        public UserSessionRequestModelBuilder withHubSerial(String hubSerial) {
            this.hubSerial = hubSerial;
            return this;
        }

        public UserSessionRequestModelBuilder withNameValue(String nameValue) {
            this.nameValue = nameValue;
            return this;
        }

        public UserSessionRequestModelBuilder withWorkoutType(int workoutType) {
            this.workoutType = workoutType;
            return this;
        }

        public UserSessionRequestModelBuilder withProgramId(int programId) {
            this.programId = programId;
            return this;
        }

        public UserSessionRequestModelBuilder withVersionVlaue(int versionVlaue) {
            this.versionVlaue = versionVlaue;
            return this;
        }

        public UserSessionRequestModelBuilder withDeviceId(int deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * withGuid, like every String with method, accepts null, which leaves the model's field
         * the same as if the method had never been called.
         */
        public UserSessionRequestModelBuilder withGuid(String guid) {
            this.guid = guid;
            return this;
        }

        /**
         * Creates a new model from the builder's current values on each call, and the builder
         * stays usable afterwards. Calling build() twice therefore yields two separate objects
         * with equal fields. For example, builder().withPageValue(2).withPerPage(20).build() gives
         * page 2 with perPage 20, and every other field 0, 0.0 or null.
         */
        public UserSessionRequestModel build() {
            return new UserSessionRequestModel(this);
        }
    }

    /**
     * Writes all 39 fields in one fixed order, and the Parcel constructor reads them back in that
     * same order. A Parcel stores values by position, not by name. Reordering, adding or dropping
     * a line here without the same change there shifts every later value. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset String
        // fields survive the round trip unchanged.
        dest.writeString(this.guid);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.versionVlaue);
        dest.writeInt(this.programId);
        dest.writeInt(this.workoutType);
        dest.writeString(this.nameValue);
        dest.writeString(this.hubSerial);
        dest.writeString(this.hrmSerial);
        dest.writeDouble(this.eowElapsedTimeFrom);
        dest.writeDouble(this.eowElapsedTimeTo);
        dest.writeDouble(this.eowDistanceFrom);
        dest.writeDouble(this.eowDistanceTo);
        dest.writeDouble(this.eowAvgPaceFrom);
        dest.writeDouble(this.eowAvgPaceTo);
        dest.writeDouble(this.eowAvgPowerFrom);
        dest.writeDouble(this.eowAvgPowerTo);
        dest.writeDouble(this.eowAvgStrokeRateFrom);
        dest.writeDouble(this.eowAvgStrokeRateTo);
        dest.writeInt(this.eowEndingHeartRateFrom);
        dest.writeInt(this.eowEndingHeartRateTo);
        dest.writeDouble(this.eowAvgHeartRateFrom);
        dest.writeDouble(this.eowAvgHeartRateTo);
        dest.writeInt(this.eowMinHeartRateFrom);
        dest.writeInt(this.eowMinHeartRateTo);
        dest.writeInt(this.eowMaxHeartRateFrom);
        dest.writeInt(this.eowMaxHeartRateTo);
        dest.writeDouble(this.eowDragFactorAvgFrom);
        dest.writeDouble(this.eowDragFactorAvgTo);
        dest.writeInt(this.numberOfIntervalsFrom);
        dest.writeInt(this.numberOfIntervalsTo);
        dest.writeInt(this.numberOfStrokesFrom);
        dest.writeInt(this.numberOfStrokesTo);
        dest.writeString(this.createdAtFrom);
        dest.writeString(this.createdAtTo);
        dest.writeString(this.includeValue);
        dest.writeString(this.orderBy);
        dest.writeString(this.orderDirection);
        // pageValue and perPage are written last. A new field appended after them here must also
        // be read last in the Parcel constructor.
        dest.writeInt(this.pageValue);
        dest.writeInt(this.perPage);
    }

    /**
     * The Android framework looks up this field by the name CREATOR to rebuild instances from a
     * Parcel, for example when the model travels in an Intent or Bundle. It must therefore stay
     * public static final and keep this name.
     */
    public static final Parcelable.Creator<UserSessionRequestModel> CREATOR =
            new Parcelable.Creator<UserSessionRequestModel>() {
                @Override
                public UserSessionRequestModel createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which reads the fields in the order
                    // writeToParcel wrote them.
                    return new UserSessionRequestModel(source);
                }

                @Override
                public UserSessionRequestModel[] newArray(int size) {
                    return new UserSessionRequestModel[size];
                }
            };

    /**
     * Reads the 39 values in exactly the order writeToParcel writes them, using the read method
     * that matches each field's type. A Parcel not written by this class's writeToParcel yields
     * misplaced values. It is protected, so outside code reaches it through CREATOR.
     */
    protected UserSessionRequestModel(Parcel in) {
        this.guid = in.readString();
        this.deviceId = in.readInt();
        this.versionVlaue = in.readInt();
        this.programId = in.readInt();
        this.workoutType = in.readInt();
        this.nameValue = in.readString();
        this.hubSerial = in.readString();
        this.hrmSerial = in.readString();
        // The doubles start after the four ints and four Strings above. Each read here must match
        // the write at the same position in writeToParcel, both in order and in type.
        this.eowElapsedTimeFrom = in.readDouble();
        this.eowElapsedTimeTo = in.readDouble();
        this.eowDistanceFrom = in.readDouble();
        this.eowDistanceTo = in.readDouble();
        this.eowAvgPaceFrom = in.readDouble();
        this.eowAvgPaceTo = in.readDouble();
        this.eowAvgPowerFrom = in.readDouble();
        this.eowAvgPowerTo = in.readDouble();
        this.eowAvgStrokeRateFrom = in.readDouble();
        this.eowAvgStrokeRateTo = in.readDouble();
        this.eowEndingHeartRateFrom = in.readInt();
        this.eowEndingHeartRateTo = in.readInt();
        this.eowAvgHeartRateFrom = in.readDouble();
        this.eowAvgHeartRateTo = in.readDouble();
        this.eowMinHeartRateFrom = in.readInt();
        this.eowMinHeartRateTo = in.readInt();
        this.eowMaxHeartRateFrom = in.readInt();
        this.eowMaxHeartRateTo = in.readInt();
        this.eowDragFactorAvgFrom = in.readDouble();
        this.eowDragFactorAvgTo = in.readDouble();
        this.numberOfIntervalsFrom = in.readInt();
        this.numberOfIntervalsTo = in.readInt();
        this.numberOfStrokesFrom = in.readInt();
        this.numberOfStrokesTo = in.readInt();
        this.createdAtFrom = in.readString();
        this.createdAtTo = in.readString();
        this.includeValue = in.readString();
        this.orderBy = in.readString();
        this.orderDirection = in.readString();
        this.pageValue = in.readInt();
        this.perPage = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

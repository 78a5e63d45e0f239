package telraro.com.data.model.api;

/**
 * An entry of the "data" list of ConstantsUserSessionProgramIdListModel.
 */
public class ConstantsUserSessionProgramIdModel {
}

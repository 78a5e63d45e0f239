/*
 * Gson envelope for a list response: code holds the response code and data holds the list of
 * ConstantsUserSessionProgramIdModel entries.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConstantsUserSessionProgramIdListModel {

    @SerializedName("code")
    int code;

    @SerializedName("data")
    ArrayList<ConstantsUserSessionProgramIdModel> constantsModelList;


    /**
     * Gson uses this no-argument constructor; fields absent from the JSON stay 0 or null.
     */
    public ConstantsUserSessionProgramIdListModel() {
    }


    /**
     * Builds an envelope in code without parsing.
     */
    public ConstantsUserSessionProgramIdListModel(int code, ArrayList<ConstantsUserSessionProgramIdModel> constantsModelList) {
        this.code = code;
        this.constantsModelList = constantsModelList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<ConstantsUserSessionProgramIdModel> getConstantsModelList() {
        return constantsModelList;
    }

    public void setConstantsModelList(ArrayList<ConstantsUserSessionProgramIdModel> constantsModelList) {
        this.constantsModelList = constantsModelList;
    }
}

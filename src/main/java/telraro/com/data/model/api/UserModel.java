/*
 * Holds the user's profile and bought products as Gson parses them, and parcels them between
 * components. The setters change profile fields in place, and getFullName builds a display name
 * from the two name fields. The product list travels as a typed list and is rebuilt through
 * ProductItemModel's CREATOR.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The signed-in user as the backend sends it, with the products bought; saved as JSON in the
 * session preferences. Parcel order: id, email, first name, last name, gender, date of birth,
 * products.
 */
public class UserModel implements Parcelable {

    @SerializedName("id")
    long id;

    @SerializedName("email")
    String email;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("gender")
    String gender;

    /**
     * "yyyy-MM-dd".
     */
    @SerializedName("date_of_birth")
    String dateOfBirth;

    /**
     * Null when the JSON has no "products" key.
     */
    @SerializedName("products")
    ArrayList<ProductItemModel> products;

    public UserModel() {
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Returns the field itself, so a caller that changes the list also changes this model.
     */
    public ArrayList<ProductItemModel> getProducts() {
        return products;
    }

    /**
     * First and last name with a space between; a missing part is left out, so a user with no
     * names gives "".
     */
    public String getFullName() {
        // A null part becomes an empty string so that the concatenation never yields the text
        // "null".
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        // For example, first "Ann" and last null give "Ann " and then "Ann"; trim also drops
        // spaces at the outer edges of the names themselves.
        return (first + " " + last).trim();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.gender);
        dest.writeString(this.dateOfBirth);
        // writeTypedList writes a marker for a null list, so a null list comes back null rather
        // than empty.
        dest.writeTypedList(this.products);
    }

    protected UserModel(Parcel in) {
        this.id = in.readLong();
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.gender = in.readString();
        this.dateOfBirth = in.readString();
        // ProductItemModel.CREATOR rebuilds each element in turn; this must pair with
        // writeTypedList above.
        this.products = in.createTypedArrayList(ProductItemModel.CREATOR);
    }

    public static final Parcelable.Creator<UserModel> CREATOR =
            new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
}

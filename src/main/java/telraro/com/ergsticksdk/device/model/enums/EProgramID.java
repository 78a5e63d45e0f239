/*
 * Lists integer IDs of preset workout programs and maps each ID to a short display label. The
 * programs run from a programmed workout through fixed distances and times, interval sets and a
 * marathon to five favourites slots. getName is the only method and keeps no state.
 */
package telraro.com.ergsticksdk.device.model.enums;

public class EProgramID
{
    /**
     * IDs run without gaps from 0 to 15, and getName has a case for each.
     */
    public static final int PROGRAMID_PROGRAMMED = 0;
    public static final int PROGRAMID_2000M = 1;
    public static final int PROGRAMID_5000M = 2;
    public static final int PROGRAMID_10000M = 3;
    public static final int PROGRAMID_30MIN = 4;
    public static final int PROGRAMID_500M1MINR = 5;
    public static final int PROGRAMID_30S30SR = 6;
    public static final int PROGRAMID_60S60SR = 7;
    public static final int PROGRAMID_2000M3MINR = 8;
    public static final int PROGRAMID1_MIN40S20SR = 9;
    public static final int PROGRAMID_MARATHON = 10;
    public static final int PROGRAMID_FAVOURITES_1 = 11;
    public static final int PROGRAMID_FAVOURITES_2 = 12;
    public static final int PROGRAMID_FAVOURITES_3 = 13;
    public static final int PROGRAMID_FAVOURITES_4 = 14;
    public static final int PROGRAMID_FAVOURITES_5 = 15;

    /**
     * Returns null, not a placeholder, for any ID outside 0 to 15, so callers must check before
     * displaying: getName(11) gives Favourites 1, while getName(16) and getName(-1) give null.
     */
    public static String getName(int id)
    {
        switch (id)
        {
            case PROGRAMID_PROGRAMMED:
                return "Programmed";
            case PROGRAMID_2000M:
                return "2000m";
            case PROGRAMID_5000M:
                return "5000m";
            case PROGRAMID_10000M:
                return "10000m";
            case PROGRAMID_30MIN:
                return "30min";
            // Labels write the rest part after a colon, as in 500m:1min for ID 5.
            case PROGRAMID_500M1MINR:
                return "500m:1min";
            case PROGRAMID_30S30SR:
                return "30s:30sec";
            case PROGRAMID_60S60SR:
                return "60s:60sec";
            case PROGRAMID_2000M3MINR:
                return "2000m:3min";
            case PROGRAMID1_MIN40S20SR:
                return "MIN40S20";
            case PROGRAMID_MARATHON:
                return "Marathon";
            case PROGRAMID_FAVOURITES_1:
                return "Favourites 1";
            case PROGRAMID_FAVOURITES_2:
                return "Favourites 2";
            case PROGRAMID_FAVOURITES_3:
                return "Favourites 3";
            case PROGRAMID_FAVOURITES_4:
                return "Favourites 4";
            case PROGRAMID_FAVOURITES_5:
                return "Favourites 5";
            default:
                return null;
        }
    }
}

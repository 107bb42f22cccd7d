package com.daldetro.GMart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

/**
 * The type Utils.
 */
public class Utils {


    /**
     * Gets file data from uri.
     *
     * @param _context the context
     * @param path     the path
     * @return the file data from uri
     */
    public static byte[] getFileDataFromUri(Context _context, String path) {

        // path must point to a readable image file. The cast requires a drawable backed by a
        // bitmap.
        BitmapDrawable drawable = (BitmapDrawable) Drawable.createFromPath(path);
        Bitmap bitmap = drawable.getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored and the output depends only on the
        // image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }


    /**
     * Gets complete address string.
     *
     * @param context   the context
     * @param LATITUDE  the latitude
     * @param LONGITUDE the longitude
     * @return the complete address string
     */
    public static String getCompleteAddressString(Context context, double LATITUDE, double LONGITUDE) {
        // Returns "" when the lookup throws.
        String strAdd = "";
        // The locale is fixed to English/Pakistan, so address wording does not follow the device
        // language.
        Locale locale = new Locale("en","PK");
        Geocoder geocoder = new Geocoder(context,locale);
        try {
            // At most one result is requested, and only that first result is read.
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                strAdd = returnedAddress.getFeatureName() + ", " + returnedAddress.getSubLocality() + ", " + returnedAddress.getSubAdminArea();
            }
        } catch (Exception e) {
            e.printStackTrace();
            strAdd = "";
        }
        // Drops parts that came back null, so "A, null, B" becomes "A, B".
        strAdd = strAdd.replace(", null", "");
        return strAdd;
    }

    /**
     * Get device id string.
     *
     * @param context the context
     * @return the string
     */
    public static String getDeviceID(Context context) {
        // ANDROID_ID on API 26 and up differs per app signing key and per user, and changes after
        // a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

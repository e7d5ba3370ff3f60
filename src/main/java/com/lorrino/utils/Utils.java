package com.lorrino.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.PermissionChecker;

import com.lorrino.model.LorrinoDObjType;
import com.lorrino.model.LorrinoDynamicObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Stateless static helpers. Every method takes what it needs as arguments and keeps nothing
 * between calls.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Checks if required permissions are set
     *
     * @param context required to check permissions
     */
    public static void checkPermissions(Context context) {
        // Missing permissions are only logged. Nothing is requested and nothing is thrown, so the
        // caller keeps running without them.
        String msgAppendix = "Please declare this permission in the application's AndroidManifest";

        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.INTERNET)
                != PermissionChecker.PERMISSION_GRANTED) {
            Log.e(TAG, "INTERNET permission is not set. " + msgAppendix);
        }

        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                != PermissionChecker.PERMISSION_GRANTED) {
            Log.e(TAG, "ACCESS_NETWORK_STATE permission is not set. " + msgAppendix);
        }

        // Below API 19, writing to the app's external files directory needs
        // WRITE_EXTERNAL_STORAGE. From 19 on it does not, so the check is skipped.
        if (Build.VERSION.SDK_INT < 19) {
            int permissionCheck = PermissionChecker.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck != PermissionChecker.PERMISSION_GRANTED) {
                Log.i(TAG, "WRITE_EXTERNAL_STORAGE permission is not set. This permission is optional. " +
                        "Please declare it with android:maxSdkVersion=\"18\" in the application's AndroidManifest " +
                        "if you want to take screenshots");
            }
        }
    }

    /**
     * Returns data object's value converted to approperiate data type based on data object's type
     *
     * @param dObj         data object which type and default values are taken
     * @param defaultValue is value that should be returned if conversion failed because there is no default
     *                     values or there is something wrong with value type.
     * @return converted value
     */
    public static Object convertToDOType(LorrinoDynamicObject dObj, Object defaultValue) {
        // Returns defaultValue unchanged when no conversion applies: a null or non-list value, an
        // empty list, a first element of another type, or a type with no case here such as
        // BOOLEAN, DOUBLE or STRING.
        Object convertedValue = null;
        switch (dObj.getType()) {
            case INTEGER:
                if (defaultValue instanceof Double) {

                    // intValue truncates toward zero and clamps out-of-range values, e.g. 3.7
                    // becomes 3, -3.7 becomes -3 and 1e12 becomes Integer.MAX_VALUE.
                    convertedValue = ((Double) defaultValue).intValue();
                }
                break;

            case ARRAY_OF_BOOLEAN:
                // Only the first element's type is checked before the whole list is converted.
                if (defaultValue instanceof ArrayList &&
                        !((ArrayList) defaultValue).isEmpty() &&
                        ((ArrayList) defaultValue).get(0) instanceof Boolean) {
                    try {
                        convertedValue = ((ArrayList<Boolean>) defaultValue).toArray(new Boolean[((ArrayList) defaultValue).size()]);
                    } catch (ClassCastException ex) {
                        Log.e(TAG, "Cannot convert default value to Boolean[] for DO: " + dObj.getName());
                    }
                }
                break;

            case ARRAY_OF_INTEGER:
                if (defaultValue instanceof ArrayList &&
                        !((ArrayList) defaultValue).isEmpty() &&
                        ((ArrayList) defaultValue).get(0) instanceof Double) {
                    // Each Double is truncated as in the INTEGER case, e.g. [1.0, 2.9, -0.5]
                    // becomes {1, 2, 0}.
                    convertedValue = new Integer[((ArrayList) defaultValue).size()];
                    for (int i = 0; i < ((Integer[]) convertedValue).length; i++) {
                        ((Integer[]) convertedValue)[i] = ((Double) ((ArrayList) defaultValue).get(i)).intValue();
                    }
                }
                break;

            case ARRAY_OF_DOUBLE:
                if (defaultValue instanceof ArrayList &&
                        !((ArrayList) defaultValue).isEmpty() &&
                        ((ArrayList) defaultValue).get(0) instanceof Double) {
                    try {
                        convertedValue = ((ArrayList<Double>) defaultValue).toArray(new Double[((ArrayList) defaultValue).size()]);
                    } catch (ClassCastException ex) {
                        Log.e(TAG, "Cannot convert default value to Double[] for DO: " + dObj.getName());
                    }
                }
                break;

            case ARRAY_OF_STRING:
                if (defaultValue instanceof ArrayList &&
                        !((ArrayList) defaultValue).isEmpty() &&
                        ((ArrayList) defaultValue).get(0) instanceof String) {
                    try {
                        convertedValue = ((ArrayList<String>) defaultValue).toArray(new String[((ArrayList) defaultValue).size()]);
                    } catch (ClassCastException ex) {
                        Log.e(TAG, "Cannot convert default value to String[] for DO: " + dObj.getName());
                    }
                }
                break;

            default:
                break;
        }
        // When conversion fails, defaultValue itself is returned, so callers may get the original
        // ArrayList back rather than an array.
        return convertedValue != null ? convertedValue : defaultValue;
    }

    /**
     * Found out if current device has a binary (library file)
     *
     * @param binaryName name of the library file
     * @return result of operation
     */
    public static boolean findBinary(String binaryName) {
        // Only existence is checked, not whether the file is executable. The search stops at the
        // first directory that has it.
        boolean found = false;
        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
                "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }


    /**
     * @param context used to get the package manager
     * @return application's name, or null if the package is not found
     */
    public static String getAppName(Context context) {
        // Stays null when the package lookup fails, so callers must handle a null name.
        String appName = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            appName = packageManager.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package name not found when trying to get app name");
        }
        return appName;
    }

    /**
     * Check if internet connection is available and set up
     *
     * @param context is used to get connection manager instance
     * @return availability of internet connection
     */
    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active. Both availability and connection are required, so a
        // network that is still connecting counts as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null &&
                activeNetworkInfo.isAvailable() &&
                activeNetworkInfo.isConnected();
    }

    /**
     * @return true if current thread is main thread. It is useful for UI update
     */
    public static boolean isMainThread() {
        // Compares thread identity, so a background thread with its own Looper is still reported
        // as not main.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Checks if teype of value is sutable for required type of data object
     *
     * @param object value for which type should be checked
     * @param dObj   type of the object depends which value will be checked
     * @return result of the validation
     */
    public static boolean isValueMatchDObjType(Object object, LorrinoDObjType dObj) {
        // A null value always yields false. Only boxed types and boxed arrays match: an Integer
        // does not satisfy DOUBLE, and int[] does not satisfy ARRAY_OF_INTEGER.
        if (object != null) {
            switch (dObj) {
                case BOOLEAN:
                    return object instanceof Boolean;
                case INTEGER:
                    return object instanceof Integer;
                case DOUBLE:
                    return object instanceof Double;
                case STRING:
                    return object instanceof String;
                case ARRAY_OF_BOOLEAN:
                    return object instanceof Boolean[];
                case ARRAY_OF_INTEGER:
                    return object instanceof Integer[];
                case ARRAY_OF_DOUBLE:
                    return object instanceof Double[];
                case ARRAY_OF_STRING:
                    return object instanceof String[];
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Checks if type of value is one of basic types
     *
     * @param object value for which type should be checked
     * @return result of the validation
     */
    public static boolean isValuePrimitiveType(Object object) {
        // Only primitive arrays count. Boxed arrays such as Integer[] and single boxed values
        // return false.
        return object instanceof int[] || object instanceof double[] || object instanceof boolean[];
    }

    /**
     * Provides feature of taking screenshoots for activities and storing them in app storage.
     *
     * @param activity that will be captured
     * @return a reference to file with saved screenshot
     */
    public static File takeScreenshot(Activity activity) {
        FileOutputStream fileOutputStream = null;

        // Below API 19 the external write permission is required. Without it no file is created
        // and null is returned.
        if (Build.VERSION.SDK_INT < 19) {
            int permissionCheck = PermissionChecker.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck != PermissionChecker.PERMISSION_GRANTED) {
                Log.e(TAG, "WRITE_EXTERNAL_STORAGE permission is not set." +
                        "Please declare this permission in the application's AndroidManifest");
                return null;
            }
        }

        try {
            File publicCacheDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String publicCacheDirFullPath = publicCacheDir != null ? publicCacheDir.getPath() : null;
            // If the app-specific pictures directory is unavailable, the internal files directory
            // is used.
            if (publicCacheDirFullPath == null) {
                publicCacheDirFullPath = activity.getFilesDir().getPath();
            }

            // The file name is fixed, so each call overwrites the previous screenshot.
            String filePath = publicCacheDirFullPath + File.separatorChar + "image.jpg";
            fileOutputStream = new FileOutputStream(filePath);
            View currentScreenView = activity.getWindow().getDecorView();
            currentScreenView.setDrawingCacheEnabled(true);
            currentScreenView.buildDrawingCache(true);
            // The cache is copied before it is disabled, because disabling it releases the cached
            // bitmap. RGB_565 drops alpha and uses two bytes per pixel.
            Bitmap bitmap = currentScreenView.getDrawingCache().copy(Bitmap.Config.RGB_565, false);
            currentScreenView.setDrawingCacheEnabled(false);
            // JPEG quality is 60 on a 0 to 100 scale. The stream is closed in finally before the
            // caller receives the File.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            return new File(filePath);
        } catch (Exception e) {
            // Any failure is logged and null is returned.
            Log.e(TAG, e.getMessage(), e);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception exception) {
                    // do nothing
                }
            }

        }

        return null;
    }
}

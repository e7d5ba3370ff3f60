/*
 * Fetches free test time slots from the server and provides helpers that turn the server's
 * date-time strings into Turkish display text. The string helpers expect a date part and a time
 * part joined by a T, as in ISO 8601, and split on the first T. getDayName and formatDayAndMonth
 * parse the date part and return an empty string if it does not parse. requestEmptyTimes enqueues
 * the request on a service built from the shared Retrofit client and reports through
 * TestEmptyCallback. When the result status is false, it sends the server message back with
 * TestEmptyTimesActivity as the target class. A single shared instance comes from getInstance.
 */
package app.testtime.data;

import android.text.format.DateFormat;
import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.testtime.view.TestEmptyTimesActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptyInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptyResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptySendModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestEmptyModel implements TestEmptyTag {

    private static TestEmptyModel instance;

    public static TestEmptyModel getInstance() {
        if (instance == null)
            instance = new TestEmptyModel();

        return instance;
    }

    //Convert date to day of name
    public String getDayName(String string) {

        // The input must contain a T. Without one, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        int e = string.indexOf("T");
        String substring = string.substring(0, e);

        // Parsing is lenient by default, so an out-of-range month or day rolls over into a later
        // date instead of failing. This formatter and the weekday formatter share the default time
        // zone, so the parsed calendar day keeps its weekday.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try {
            date = formatter.parse(substring);

            // EEEE gives the weekday name in English, which is what the switch below matches.
            String dayName = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date); // Thursday
            dayName = dayName.toLowerCase(Locale.ENGLISH);

            String day="";

            // Lowercased English names from EEEE always match one of these seven cases, each of
            // which maps to its Turkish weekday name.
            switch (dayName){
                case "monday":
                    day = "Pazartesi";
                    break;

                case "tuesday":
                    day = "Salı";
                    break;

                case "wednesday":
                    day = "Çarşamba";
                    break;

                case "thursday":
                    day = "Perşembe";
                    break;

                case "friday":
                    day = "Cuma";
                    break;

                case "saturday":
                    day = "Cumartesi";
                    break;

                case "sunday":
                    day = "Pazar";
                    break;
            }

            return day;

        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }

    }

    //Convert ISO date to time and trim the last three characters (seconds)
    public String getTimeOnly(String string) {
        // Takes everything after the first T and drops the last three characters, so T14:30:00
        // gives 14:30. Without a T, the index is -1 and the start becomes 0, so the whole string
        // minus its last three characters comes back. The part after the T must be at least three
        // characters long, or substring throws.
        int e = string.indexOf("T");
        String substring = string.substring(e+1, string.length() - 3);
        return substring;
    }

    public String formatDayAndMonth(String string) {
        int e = string.indexOf("T");
        String substring = string.substring(0, e);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try {
            date = formatter.parse(substring);

            // Both fields are zero-padded to two digits, so month 3 reads 03 and matches the case
            // labels below. For example, day 7 with month 03 yields 07 Mart.
            String day = (String) DateFormat.format("dd", date);
            String month = (String) DateFormat.format("MM", date);

            Log.wtf("TestEmptyModelImpl", "getDayofMonth: " + day + " " + month);

            // Starts as the numeric month, so a value outside 01 to 12 would still print as a
            // number.
            String monthName=month;
            switch (month.toLowerCase()){
                case "01":
                    monthName = "Ocak";
                    break;

                case "02":
                    monthName = "Şubat";
                    break;

                case "03":
                    monthName = "Mart";
                    break;

                case "04":
                    monthName = "Nisan";
                    break;

                case "05":
                    monthName = "Mayıs";
                    break;

                case "06":
                    monthName = "Haziran";
                    break;

                case "07":
                    monthName = "Temmuz";
                    break;

                case "08":
                    monthName = "Ağustos";
                    break;
                case "09":
                    monthName = "Eylül";
                    break;

                case "10":
                    monthName = "Ekim";
                    break;

                case "11":
                    monthName = "Kasım";
                    break;

                case "12":
                    monthName = "Aralık";
                    break;
            }

            return day+" "+monthName;

        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }
    }

    public void requestEmptyTimes(TestEmptySendModel testEmptySendModel, final TestEmptyCallback callback) {

        TestEmptyInterface tei = RetrofitClient.getRetrofit().create(TestEmptyInterface.class);
        Log.d("TestEmptyModelImpl", "Test Empty Time Send Model: " + testEmptySendModel.toString());
        Call<TestEmptyResponseModel> call = tei.getEmptyTestTimes(testEmptySendModel);

        call.enqueue(new Callback<TestEmptyResponseModel>() {
            @Override
            public void onFailure(Call<TestEmptyResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("TestEmptyModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<TestEmptyResponseModel> call, Response<TestEmptyResponseModel> response) {
                // A missing body is treated as a connection failure, not as a server message, and
                // nothing is logged for it.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("TestEmptyModelImpl", "Test Empty Times Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    callback.showEmptyTimes(response.body());
                } else {
                    callback.showMessage(response.body().getMessage(), true, TestEmptyTimesActivity.class);
                }
            }
        });
    }
}

/*
 * Persists session data in one private SharedPreferences file. The user model, listening detail,
 * subtitle list and underlined-word list are stored as Gson JSON strings, and a push id and click
 * counters are stored as plain values. A lazily created singleton wraps the file, so all callers
 * share one preferences object. Every writer uses commit, which writes synchronously and returns
 * whether it worked, and only logs the result. The JSON readers return null when nothing was saved
 * or parsing fails, so callers must check for null.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.m.konusarakogrenmobil.application.App;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListenlyDetail;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.VideoSubtitle;

import java.util.List;

public class UserPreferences {

    /**
     * Used both as the file name and as the key saveUser writes under. getUser and clearUser spell
     * the key as the literal "user_key", so the two must stay equal or a saved user can no longer
     * be read or removed.
     */
    private static String prefsName = "user_key";
    private SharedPreferences preferences;
    private static UserPreferences instance;

    private UserPreferences(){
        // Requires App.getInstance() to be ready, so the first getInstance call has to come after
        // the application object exists.
        preferences = App.getInstance().getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Log.d("User Preference","User Model Created ");
    }

    public static UserPreferences getInstance(){
        if(instance == null){
            instance = new UserPreferences();
        }
        return instance;
    }

    public void saveUser(UserModel user){
        try{
            Log.i("User Preference","user:"+user.toString());
            // Gson writes the model's fields directly and drops null ones; the field names become
            // the keys that getUser reads back.
            String save = new Gson().toJson(user);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(prefsName,save);
            // commit blocks until the write is done; a false result is only logged, so the caller
            // cannot tell that the save failed.
            if (editor.commit()){
                Log.i("User Preference","user kayıt yapıldı");
            }else{
                Log.i("User Preference","user kayıt yapılamadı!");
            }
        }catch(Exception e){
            // Any exception from logging, serialization or the editor is printed and swallowed;
            // the method returns normally either way.
            e.printStackTrace();
        }
    }

    public String getOneSignalId(){
        // Returns an empty string until setOneSignalId has stored a value.
        return preferences.getString("onesignalId","");
    }

    public ListenlyDetail getListenlyDetail(){
        try{
            Gson gson = new Gson();
            String json = preferences.getString("listenly_detail","");
            Log.i("User Preference","readListenlyDetail:"+json);
            // When the entry is missing, the default "" reaches Gson, which returns null for empty
            // input. A malformed entry throws and is caught below, so both cases end in null.
            ListenlyDetail listenlyDetail = gson.fromJson(json, new TypeToken<ListenlyDetail>() {}.getType());
            return listenlyDetail;
        }catch(Exception e){
            Log.e("User Preference","readListenlyDetail");
            e.printStackTrace();
        }

        return null;
    }

    public List<VideoSubtitle> getSubtitles(){
        try{
            Gson gson = new Gson();
            String json = preferences.getString("subtitle","");
            Log.i("User Preference","readSubTitle:"+json);
            // The TypeToken keeps the element type; with a raw List, Gson would build a list of
            // maps instead of VideoSubtitle objects.
            List<VideoSubtitle> videoSubtitles = gson.fromJson(json, new TypeToken<List<VideoSubtitle>>() {}.getType());
            return videoSubtitles;
        }catch(Exception e){
            Log.e("User Preference","readSubTitle");
            e.printStackTrace();
        }

        return null;
    }

    public List<String> getUnderlinedWords(){
        try{
            Gson gson = new Gson();
            String json = preferences.getString("underlinedWord","");
            Log.i("User Preference","readUnderlinedWords:"+json);
            List<String> underlinedWords = gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
            return underlinedWords;
        }catch(Exception e){
            Log.e("User Preference","readUnderlinedWords");
            e.printStackTrace();
        }

        return null;
    }

    public UserModel getUser(){
        try{
            Gson gson = new Gson();
            String json = preferences.getString("user_key","");
            // the stored JSON holds the token and password, so it is not logged
            Log.i("User Preference","readUser");
            // With no saved user, this returns null. Otherwise any field absent from the JSON
            // keeps its initializer or Java default.
            UserModel model = gson.fromJson(json,UserModel.class);
            return model;
        }catch(Exception e){
            Log.e("User Preference","readUser");
            e.printStackTrace();
        }

        return null;
    }

    public void clearUser(){
        SharedPreferences.Editor editor = preferences.edit();
        // Removes only the user entry. The push id, click counters, subtitles, listening detail
        // and underlined words stay in the file.
        editor.remove("user_key");
        if(editor.commit()){
            Log.i("User Preference","user silindi");
        }else {
            Log.i("User Preference","user silinemedi!");
        }
    }
    public void setOneSignalId(String oneSignal){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("onesignalId",oneSignal);
        if(editor.commit()){
            Log.i("User Preference","onesignalId yapıldı");
        }else{
            Log.i("User Preference","onesignalId yapılamadı!");
        }
    }

    public void setUnderlinedWords(List<String> underlinedWords){
        try{
            String save = new Gson().toJson(underlinedWords);
            Log.i("User Preference",save);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("underlinedWord",save);
            if (editor.commit()){
                Log.i("User Preference","underlinedWord yapıldı");
            }else{
                Log.i("User Preference","underlinedWord yapılamadı!");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public int getClickCount(){
       // Gives 0 until setClickCount has stored a value.
       return preferences.getInt("clickCount",0);
    }

    public void setClickCount(int clickCount){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("clickCount", clickCount);
        if(editor.commit()){
            Log.i("User Preference","clickCount yapıldı");
        }else {
            Log.i("User Preference","clickCount yapılamadı!");
        }
    }

    public int getClickCountFor(String id){
        // The key is the id followed by "clickCount": id "42" reads "42clickCount", which is kept
        // apart from the global "clickCount" entry.
        return preferences.getInt(id+"clickCount",0);
    }

    public void setClickCountFor(String id,int clickCount){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(id+"clickCount", clickCount);
        if(editor.commit()){
            Log.i("User Preference","clickCount yapıldı");
        }else {
            Log.i("User Preference","clickCount yapılamadı!");
        }
    }

    public void saveSubtitles(List<VideoSubtitle> subtitles){
        try{
            // A null list serializes to the text "null", which getSubtitles reads back as null.
            String save = new Gson().toJson(subtitles);
            Log.i("User Preference",save);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("subtitle",save);
            if (editor.commit()){
                Log.i("User Preference","subtitle yapıldı");
            }else{
                Log.i("User Preference","subtitle yapılamadı!");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void saveListenlyDetail(ListenlyDetail detail){
        try{
            String save = new Gson().toJson(detail);
            Log.i("User Preference",save);
            SharedPreferences.Editor editor = preferences.edit();
            // Replaces any earlier detail under the same key; only one listening detail is kept.
            editor.putString("listenly_detail",save);
            if (editor.commit()){
                Log.i("User Preference","listenlyDetail yapıldı");
            }else{
                Log.i("User Preference","listenlyDetail yapılamadı!");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}

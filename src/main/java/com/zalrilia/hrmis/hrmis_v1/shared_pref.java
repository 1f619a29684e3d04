/*
 * Thin wrapper over the private SharedPreferences file named isa, which stores the session,
 * credentials and app settings as strings. Every getter and setter funnels through SaveKeyValue or
 * GetKeyValue, which reopen the file by name from the stored Context on each call. Keys are
 * case-sensitive, so username, UserName and Username, or isloggedin, Isloggedin and isLoggedIn,
 * are separate entries.
 */
package com.zalrilia.hrmis.hrmis_v1;

import android.content.Context;

public class shared_pref {
    private final String SharedPrefileName="isa";
    private shared_pref instance;
    /**
     * splash_activity passes the application context, which outlives any single screen.
     */
    private Context _context;

    public shared_pref(Context context){
        _context=context;
    }
    /**
     * apply() updates the in-memory values at once, so a following GetKeyValue sees the change,
     * and it writes to disk in the background.
     */
    public void SaveKeyValue(String key, String value ) {
        _context.getSharedPreferences(SharedPrefileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
    /**
     * Returns null for a key that was never saved.
     */
    public String GetKeyValue(String key){
        return _context.getSharedPreferences(SharedPrefileName, Context.MODE_PRIVATE).getString(key, null);
    }
    public void LoggedIn(String user, String loggedin){
        SaveKeyValue("isloggedin",loggedin);
        SaveKeyValue("username",user);



    }

    public void saveTitle(String title){
        SaveKeyValue("Title",title);
    }
    /**
     * The result depends only on username being set, which both LoggedIn and SaveCredentials do.
     */
    public boolean CheckLoggedIn(){
        String isloggedin = GetKeyValue("isloggedin");
        String username= GetKeyValue("username");
        return username != null;
    }

    /**
     * Reads UserName, a different key from the username that GetLoggedInUser reads.
     */
    public String GetUser(){
        return GetKeyValue("UserName");
    }

    public String GetHFVisit(){
        return GetKeyValue("hfvisit");
    }
    public String GetHFID(){
        return GetKeyValue("hfcode");
    }
    public String GetVisitDate(){
        return  GetKeyValue("dateVisit");
    }
    public String GetHFName(){
        return  GetKeyValue("hfname");
    }
    public String GetLoggedInUser(){
        return  GetKeyValue("username");
    }
    public String GetLoggedInPassword(){
        return  GetKeyValue("password");

    }

    public String GetFullName(){
        return  GetKeyValue("FullName");
    }
    public String GetProfileUrl(){
        return  GetKeyValue("ProfileImage");
    }

    public String GetapiUrl(){
        return GetKeyValue("url");
    }
    public String GetImageUrl(){
        return  GetKeyValue("ImageUrl");
    }

    public String GetCreatedBy(){
        return GetKeyValue("token");
    }

    /**
     * String concatenation turns a missing token into "bearer null". With token abc the result is
     * "bearer abc".
     */
    public String GetToken(){
        return "bearer " + GetKeyValue("token");
    }


    public String GetTitle(){
        return GetKeyValue("Title");

    }
    public String GetFKCAT(){
        return GetKeyValue("Category");
    }

    public String GetuniqueID(){
        return  GetKeyValue("uniqueID");
    }

    /**
     * Writes the flag under isLoggedIn, a key distinct from the Isloggedin that loggeIn reads.
     */
    public void SaveCredentials(String username,String password,String token,String uniqueID){
        SaveKeyValue("isLoggedIn","true");
        SaveKeyValue("username",username);
        SaveKeyValue("password",password);
        SaveKeyValue("token",token);
        SaveKeyValue("uniqueID",uniqueID);

    }

    public void saveAppData(String on, String off, String url, String imageUrl){
        SaveKeyValue("smson",on);
        SaveKeyValue("smsoff",off);
        SaveKeyValue("url",url);
        SaveKeyValue("ImageUrl",imageUrl);
    }

    public void saveAutoGen(String autogen){
        SaveKeyValue("AutoGen",autogen);
    }
    public void saveEventID(String eventID){
        SaveKeyValue("EventID",eventID);
    }
    /**
     * This key, Isloggedin, is the one loggeIn returns and splash_activity checks for "true".
     */
    public void Saveloggedin(String loggedin){
        SaveKeyValue("Isloggedin",loggedin);
    }
    public void Savelatlong(String lat,String lng){
        SaveKeyValue("latitude",lat);
        SaveKeyValue("longitude",lng);
    }

    public String GetAutoGen(){
        return GetKeyValue("AutoGen");
    }

    public String loggeIn(){
        return GetKeyValue("Isloggedin");
    }

    public String GetUserName(){
        return GetKeyValue("UserName");
    }

    public String GetPassword(){
        return GetKeyValue("Password");
    }
    public String GetScreens(){
        return GetKeyValue("Screens");
    }

    public String Getlatitude(){
        return GetKeyValue("latitude");
    }
    public String Getlongitude(){
        return GetKeyValue("longitude");
    }
    public String GetEventID(){
        return GetKeyValue("EventID");
    }
    public String GetDistrictID(){
        return GetKeyValue("DistrictID");
    }
    public String GetHFType(){
        return GetKeyValue("HFtype");
    }

}

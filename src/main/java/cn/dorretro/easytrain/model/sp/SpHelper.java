/*
 * Singleton wrapper over the app's default SharedPreferences that stores string values under keys
 * such as userId, password, account, ImAccount, Token, NickName, oneid and onename, plus the two
 * boolean flags checkAll and isin. Every accessor fetches the preferences through App.getContext()
 * on each call, so the application context must be available before any method here runs. Writes
 * use apply(), so they return before reaching disk, but later reads in the same process see the
 * new value at once. String getters return an empty string and boolean getters false when a key
 * was never written or after clear().
 */
package cn.dorretro.easytrain.model.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.dorretro.easytrain.App;

public class SpHelper {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final SpHelper ourInstance = new SpHelper();


    public static SpHelper getInstance() {
        return ourInstance;
    }

    private SpHelper() {
    }

    private SharedPreferences getSp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void clear() {
        // Removes every key in the default preferences file, including keys written by anything
        // else that uses that same file, not only the ones managed here.
        getSp(App.getContext()).edit().clear().apply();
    }


    public void saveUserId(String userId) {
        getSp(App.getContext()).edit().putString("userId", userId).apply();
    }

    public String getUserId() {
        return getSp(App.getContext()).getString("userId", "");
    }

    public void savePassword(String password) {
        getSp(App.getContext()).edit().putString("password", password).apply();
    }

    public String getPassword() {
        return getSp(App.getContext()).getString("password", "");
    }

    public void saveAccount(String account) {
        getSp(App.getContext()).edit().putString("account", account).apply();
    }

    public String getAccount() {
        return getSp(App.getContext()).getString("account", "");
    }

    public boolean checkAll() {
        return getSp(App.getContext()).getBoolean("checkAll", false);
    }

    public void saveCheckAll(boolean checkAll) {
        getSp(App.getContext()).edit().putBoolean("checkAll", checkAll).apply();
    }


    public String getImAccount() {
        return getSp(App.getContext()).getString("ImAccount", "");
    }

    public void saveImAccount(String imAccount) {
        getSp(App.getContext()).edit().putString("ImAccount", imAccount).apply();
    }

    public String getToken() {
        return getSp(App.getContext()).getString("Token", "");
    }

    /**
     * Writes the same "Token" key that getToken reads, despite the differing method name.
     */
    public void saveImoken(String token) {
        getSp(App.getContext()).edit().putString("Token", token).apply();
    }

    public void saveNickName(String nickname) {
        getSp(App.getContext()).edit().putString("NickName", nickname).apply();
    }

    public void saveOneSelect(String oneLevelId) {
        getSp(App.getContext()).edit().putString("oneid", oneLevelId).apply();
    }

    public String getOneSelect() {
        return getSp(App.getContext()).getString("oneid", "");
    }

    public void saveOneSelectname(String oneLevelName) {
        getSp(App.getContext()).edit().putString("onename", oneLevelName).apply();
    }

    public String getOneSelectname() {
        return getSp(App.getContext()).getString("onename", "");
    }


    public String getNickName() {
        return getSp(App.getContext()).getString("NickName", "");
    }

    public boolean getIsin() {
        return getSp(App.getContext()).getBoolean("isin", false);
    }

    /**
     * Only ever sets isin to true; within this class the only way back to false is clear().
     */
    public void setisin() {
        getSp(App.getContext()).edit().putBoolean("isin", true).apply();
    }

}

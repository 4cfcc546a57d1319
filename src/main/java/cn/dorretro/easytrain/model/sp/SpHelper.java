package cn.dorretro.easytrain.model.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.dorretro.easytrain.App;

public class SpHelper {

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
        getSp(App.getContext()).edit().clear().apply();
    }


    public void saveUserId(String str) {
        getSp(App.getContext()).edit().putString("userId", str).apply();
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

    public void saveAccount(String token) {
        getSp(App.getContext()).edit().putString("account", token).apply();
    }

    public String getAccount() {
        return getSp(App.getContext()).getString("account", "");
    }

    public boolean checkAll() {
        return getSp(App.getContext()).getBoolean("checkAll", false);
    }

    public void saveCheckAll(boolean infName) {
        getSp(App.getContext()).edit().putBoolean("checkAll", infName).apply();
    }


    public String getImAccount() {
        return getSp(App.getContext()).getString("ImAccount", "");
    }

    public void saveImAccount(String infid) {
        getSp(App.getContext()).edit().putString("ImAccount", infid).apply();
    }

    public String getToken() {
        return getSp(App.getContext()).getString("Token", "");
    }

    public void saveImoken(String infid) {
        getSp(App.getContext()).edit().putString("Token", infid).apply();
    }

    public void saveNickName(String nickname) {
        getSp(App.getContext()).edit().putString("NickName", nickname).apply();
    }

    public void saveOneSelect(String infid) {
        getSp(App.getContext()).edit().putString("oneid", infid).apply();
    }

    public String getOneSelect() {
        return getSp(App.getContext()).getString("oneid", "");
    }

    public void saveOneSelectname(String infid) {
        getSp(App.getContext()).edit().putString("onename", infid).apply();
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

    public void setisin() {
        getSp(App.getContext()).edit().putBoolean("isin", true).apply();
    }

}

/*
 * J3 sign in, against the server stand-in and the IM stand-in.
 */
package cn.dorretro.easytrain.function.login;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.model.sp.SpHelper;

import static org.junit.Assert.assertEquals;

public class SignInJobsTest extends AppTestBase {

    private static SignInActivity signIn(String phone, String password) {
        SignInActivity activity = start(SignInActivity.class);
        ((EditText) activity.findViewById(R.id.login_sign_in_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_sign_in_et_password)).setText(password);
        click(activity.findViewById(R.id.login_sign_in_btn_sign_in));
        return activity;
    }

    @Test
    public void signInStoresTheSessionAndOpensMain() {
        final SignInActivity activity = signIn("13800000001", "123456");
        waitForToast("登录成功");
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("1", SpHelper.getInstance().getUserId());
        assertEquals("13800000001", SpHelper.getInstance().getAccount());
        assertEquals("13800000001", SpHelper.getInstance().getImAccount());
        assertEquals("张老师", SpHelper.getInstance().getNickName());
    }
}

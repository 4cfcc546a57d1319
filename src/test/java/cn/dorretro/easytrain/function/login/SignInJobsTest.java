/*
 * Sign in, sign-in helpers, sign up and reset password, against the server stand-in and the
 * IM stand-in; then the server's account rules through LoginApiImpl.
 */
package cn.dorretro.easytrain.function.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.serive.login.LoginApiImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises the sign-in, sign-up and password-reset screens by typing into fields, clicking and
 * waiting for toasts, then checks what SpHelper stored and which activity was started next.
 * Verification codes are read back with server.sentCode, keyed by purpose ("reg" for sign-up,
 * "pwd" for reset) and phone, so a test can type the code the server really issued.
 * serverAccountRules skips the screens and subscribes to LoginApiImpl's observables directly;
 * outcome turns each one into the emitted value or the error's message. The tests rely on
 * 13800000001/123456 (张老师) and 13800000002/654321 existing and on the 139 numbers being
 * unregistered.
 */
public class SignInJobsTest extends AppTestBase {

    /**
     * Does not wait for the answer; callers follow with waitForToast, and the returned screen lets
     * them check what it started.
     */
    private static SignInActivity signIn(String phone, String password) {
        SignInActivity activity = start(SignInActivity.class);
        type(activity, R.id.login_sign_in_et_phone, phone);
        type(activity, R.id.login_sign_in_et_password, password);
        click(activity.findViewById(R.id.login_sign_in_btn_sign_in));
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String started(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void signInStoresTheSessionAndOpensMain() {
        // A successful sign-in stores the user id, the account, the IM account (here the phone
        // number again), the nickname and a non-empty token.
        final SignInActivity activity = signIn("13800000001", "123456");
        waitForToast("登录成功");
        assertEquals(MainActivity.class.getName(), started(activity));
        assertEquals("1", SpHelper.getInstance().getUserId());
        assertEquals("13800000001", SpHelper.getInstance().getAccount());
        assertEquals("13800000001", SpHelper.getInstance().getImAccount());
        assertEquals("张老师", SpHelper.getInstance().getNickName());
        assertTrue(SpHelper.getInstance().getToken().length() > 0);
    }

    @Test
    public void signInRefusesEmptyFieldsAndAWrongPassword() {
        signIn("", "123456");
        waitForToast("请输入手机号");
        // A password of a single space is refused the same way as an empty one.
        signIn("13800000001", " ");
        waitForToast("请输入密码");
        SignInActivity activity = signIn("13800000001", "1234567");
        waitForToast("账号或密码错误");
        // A wrong password starts nothing and leaves the stored user id as an empty string.
        assertNull(nextStarted(activity));
        assertEquals("", SpHelper.getInstance().getUserId());
    }

    @Test
    public void signInHelpers() {
        SignInActivity activity = start(SignInActivity.class);
        EditText password = (EditText) activity.findViewById(R.id.login_sign_in_et_password);
        CheckBox show = (CheckBox) activity.findViewById(R.id.login_sign_in_cb_show_pwd);
        password.setText("abc123");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Ticking "show" removes the password masking and puts the cursor at the end: 6, the
        // length of abc123. Ticking again masks it once more.
        show.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(6, password.getSelectionEnd());
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The header's right text opens sign-up, the forget link opens UpdatePasswordActivity and
        // the back arrow finishes the screen.
        click(activity.findViewById(R.id.header_right_text));
        assertEquals(SignUpActivity.class.getName(), started(activity));
        click(activity.findViewById(R.id.login_sign_in_tv_forget_password));
        assertEquals(UpdatePasswordActivity.class.getName(), started(activity));
        clickBackArrow(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rememberedAccountShowsWhenTheScreenOpensAgain() {
        SignInActivity activity = start(SignInActivity.class);
        type(activity, R.id.login_sign_in_et_phone, "13800000002");
        type(activity, R.id.login_sign_in_et_password, "654321");
        // The remember box is ticked before signing in; a new SignInActivity then fills both
        // fields and ticks the box from what was stored.
        activity.findViewById(R.id.login_sign_in_cb_remember_password).performClick();
        click(activity.findViewById(R.id.login_sign_in_btn_sign_in));
        waitForToast("登录成功");

        SignInActivity again = start(SignInActivity.class);
        assertEquals("13800000002", ((EditText) again.findViewById(R.id.login_sign_in_et_phone)).getText().toString());
        assertEquals("654321", ((EditText) again.findViewById(R.id.login_sign_in_et_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.login_sign_in_cb_remember_password)).isChecked());
    }

    @Test
    public void signUpWithTheServersCodeThenSignIn() {
        SignUpActivity up = start(SignUpActivity.class);
        type(up, R.id.login_sign_up_et_phone, "13900000009");
        TextView send = (TextView) up.findViewById(R.id.login_sign_up_btn_send_validate_code);
        click(send);
        waitForToast("验证码已发送");
        // After a code is sent the button shows a 60-second countdown and is disabled; one second
        // of looper time turns 60S into 59S.
        assertEquals("剩余60S", send.getText().toString());
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("剩余59S", send.getText().toString());

        // Types the registration code the server issued for this phone.
        type(up, R.id.login_sign_up_et_validate_code, server.sentCode("reg", "13900000009"));
        type(up, R.id.login_sign_up_et_password, "abc123");
        type(up, R.id.login_sign_up_et_password_again, "abc123");
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("注册成功");
        assertTrue(up.isFinishing());
        // The countdown keeps running after the screen finishes; 60 more seconds bring back the
        // original label and enable the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        signIn("13900000009", "abc123");
        waitForToast("登录成功");
        assertEquals("13900000009", SpHelper.getInstance().getAccount());
    }

    @Test
    public void signUpShowsItsOwnMessages() {
        SignUpActivity up = start(SignUpActivity.class);
        // Each click reports only the first failing check, in the order phone, code, password,
        // matching passwords.
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("手机号不能为空");
        type(up, R.id.login_sign_up_et_phone, "13900000008");
        click(up.findViewById(R.id.login_sign_up_btn_send_validate_code));
        waitForToast("验证码已发送");
        String code = server.sentCode("reg", "13900000008");
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("验证码错误");
        // code + "1" is non-empty, so it passes the screen's own check; the server rejects it
        // later.
        type(up, R.id.login_sign_up_et_validate_code, code + "1");
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("密码不能为空");
        type(up, R.id.login_sign_up_et_password, "abc123");
        type(up, R.id.login_sign_up_et_password_again, "abc124");
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("两次密码输入不一致");
        type(up, R.id.login_sign_up_et_password_again, "abc123");
        // the server checks the code it sent
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("验证码错误");
        // The right code combined with a different phone is refused, because a code is only valid
        // for the phone it was sent to.
        type(up, R.id.login_sign_up_et_validate_code, code);
        type(up, R.id.login_sign_up_et_phone, "13900000007");
        click(up.findViewById(R.id.login_sign_up_btn_sign_up));
        waitForToast("验证码错误，验证码只对获取的手机号有效");
        assertFalse(up.isFinishing());
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneSignsIn() {
        UpdatePasswordActivity reset = start(UpdatePasswordActivity.class);
        type(reset, R.id.login_update_pwd_et_phone, "13800000001");
        click(reset.findViewById(R.id.login_update_pwd_btn_send_validate_code));
        waitForToast("验证码已发送");
        // Reset codes are read under "pwd". A successful reset finishes the screen and starts
        // SignInActivity, after which the old password 123456 no longer signs in.
        type(reset, R.id.login_update_pwd_et_validate_code, server.sentCode("pwd", "13800000001"));
        type(reset, R.id.login_update_pwd_et_password, "newpass1");
        type(reset, R.id.login_update_pwd_et_password_again, "newpass1");
        click(reset.findViewById(R.id.login_update_pwd_btn_update_pwd));
        waitForToast("修改成功");
        assertTrue(reset.isFinishing());
        assertEquals(SignInActivity.class.getName(), started(reset));

        signIn("13800000001", "123456");
        waitForToast("账号或密码错误");
        signIn("13800000001", "newpass1");
        waitForToast("登录成功");
    }

    /** The value or the error the observable ends with, once the main looper has delivered it. */
    private static Object outcome(Observable<?> observable) {
        // The one-element array lets the lambdas hand back the result. Errors are stored as their
        // message, so tests compare strings directly. waitFor polls until either has arrived.
        final Object[] out = new Object[1];
        observable.subscribe(v -> out[0] = v, e -> out[0] = e.getMessage());
        waitFor(() -> out[0] != null);
        return out[0];
    }

    /**
     * Passing null for password leaves the key out, which is what the send-code calls use.
     */
    private static Map<String, Object> params(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        if (password != null) map.put("password", password);
        return map;
    }

    @Test
    public void serverAccountRules() {
        LoginApiImpl api = LoginApiImpl.getInstance();
        // A registered phone on sendCode, or an unregistered one on UpdatePwdSendCode, is answered
        // with an HttpResult of code 0 and a message, not with an error.
        HttpResult taken = (HttpResult) outcome(api.sendCode(params("13800000001", null)));
        assertEquals(0, taken.getCode());
        assertEquals("该手机号已注册", taken.getMsg());
        HttpResult unknown = (HttpResult) outcome(api.UpdatePwdSendCode(params("13900000006", null)));
        assertEquals(0, unknown.getCode());
        assertEquals("该手机号未注册", unknown.getMsg());

        // Signing up before any code was sent fails with 请先获取验证码.
        assertEquals("请先获取验证码", outcome(api.submitSignUp(params("13900000006", "pw1"))));
        HttpResult sent = (HttpResult) outcome(api.sendCode(params("13900000006", null)));
        // A successful send has code 1 and carries no verification code in the response, so the
        // code is taken from server.sentCode.
        assertEquals("1 ", sent.getCode() + " " + sent.getVerification_code());
        Map<String, Object> signUp = params("13900000006", "pw1");
        assertEquals("验证码错误", outcome(api.submitSignUp(signUp)));
        // Only once the "code" key holds the issued code does sign-up emit the new User.
        signUp.put("code", server.sentCode("reg", "13900000006"));
        assertEquals("13900000006", ((User) outcome(api.submitSignUp(signUp))).getPhone());
        // A second sign-up for the same phone is refused even with another password.
        assertEquals("该手机号已注册", outcome(api.submitSignUp(params("13900000006", "pw2"))));
        assertEquals("13900000006", ((User) outcome(api.submitSignIn(params("13900000006", "pw1")))).getPhone());

        // A wrong password and an unknown phone get the same message.
        assertEquals("账号或密码错误", outcome(api.submitSignIn(params("13800000001", "654321"))));
        assertEquals("账号或密码错误", outcome(api.submitSignIn(params("13900000005", "123456"))));
        // A password update also needs a sent code first. After UpdatePwdSendCode, leaving the
        // code out gives 验证码错误.
        assertEquals("请先获取验证码", outcome(api.updatePassword(params("13800000002", "x1"))));
        outcome(api.UpdatePwdSendCode(params("13800000002", null)));
        assertEquals("验证码错误", outcome(api.updatePassword(params("13800000002", "x1"))));
    }
}

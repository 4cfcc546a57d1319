/*
 * Runs the registration screen. It collects a phone number, a verification code and the password
 * twice, with a separate show-password box for each password field. Tapping the send-code button
 * asks SignUpPresenter for a code. It then starts a 60-second countdown that shows the remaining
 * seconds on the button and disables it until the count ends. Tapping sign-up hands over to the
 * presenter. The ISignUpView getters expose the trimmed inputs, and getContext exposes this
 * activity. The presenter also calls showLoading, cancelLoading and onSignUpSuccess.
 */
package cn.dorretro.easytrain.function.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.function.login.presenter.SignUpPresenter;
import cn.dorretro.easytrain.function.login.view.ISignUpView;

public class SignUpActivity extends BaseActivity<ISignUpView, SignUpPresenter> implements ISignUpView {
    /**
     * Assigned by SignUpActivity_ViewBinding and nulled by its unbind, which is why the countdown
     * callbacks test mBtnSendValidateCode for null.
     */
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.login_sign_up_et_phone)
    EditText mEtPhone;
    @BindView(R.id.login_sign_up_et_validate_code)
    EditText mEtValidateCode;
    @BindView(R.id.login_sign_up_btn_send_validate_code)
    AppCompatButton mBtnSendValidateCode;
    @BindView(R.id.login_sign_up_et_password)
    EditText mEtPassword;
    @BindView(R.id.login_sign_up_et_password_again)
    EditText mEtPasswordAgain;
    @BindView(R.id.login_sign_up_cb_show_pwd1)
    AppCompatCheckBox mCbShowPwd1;
    @BindView(R.id.login_sign_up_cb_show_pwd2)
    AppCompatCheckBox mCbShowPwd2;

    @Override
    public SignUpPresenter createPresenter() {
        return new SignUpPresenter();
    }

    @Override
    public void setUpView() {
        headerTitle.setText("注册");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCbShowPwd1.setOnCheckedChangeListener(checkedChangeLis);
        mCbShowPwd2.setOnCheckedChangeListener(checkedChangeLis);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each case changes only the field paired with that box; any other id is ignored.
            switch (buttonView.getId()) {
                case R.id.login_sign_up_cb_show_pwd1:
                    if (isChecked) {
                        // Adds the visible-password variation to the text class; the else branch
                        // puts back the masked variation.
                        mEtPassword.setInputType(
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    } else{
                        mEtPassword.setInputType(
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Moves the cursor to the end of the text after the input type change.
                    mEtPassword.setSelection(mEtPassword.getText().length());
                    break;
                case R.id.login_sign_up_cb_show_pwd2:
                    if (isChecked){
                        mEtPasswordAgain.setInputType(
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else{
                        mEtPasswordAgain.setInputType(
                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    mEtPasswordAgain.setSelection(mEtPasswordAgain.getText().length());
                    break;
            }
        }
    };

    @Override
    public int onLoadLayout() {
        return R.layout.activity_sign_up;
    }

    /**
     * Nothing is loaded when the screen starts.
     */
    @Override
    public void setUpData() {

    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在注册 请稍后");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    @OnClick({R.id.login_sign_up_btn_sign_up, R.id.login_sign_up_btn_send_validate_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_sign_up_btn_send_validate_code:
                // The countdown begins right after the request is issued, without waiting for its
                // result.
                mPresenter.getValidateCode();
                // Runs 60,000 ms with a tick every 1,000 ms. Integer division gives whole seconds
                // on the label, so a tick with 45,300 ms left shows 45.
                CountDownTimer timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks keep arriving on their own schedule and can come after the views
                        // are unbound; returning early avoids touching a null button.
                        if (mBtnSendValidateCode == null) {
                            return;
                        } else {
                            mBtnSendValidateCode.setText("剩余" + millisUntilFinished / 1000 + "S");
                            // The button is disabled from the tick callback rather than at click
                            // time.
                            mBtnSendValidateCode.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mBtnSendValidateCode == null) {
                            return;
                        } else {
                            // Restores the label from the get_validate_code string resource and
                            // re-enables the button for another request.
                            mBtnSendValidateCode.setText(getResources().getString(R.string.get_validate_code));
                            mBtnSendValidateCode.setEnabled(true);
                        }
                    }
                };
                timer.start();
                break;
            case R.id.login_sign_up_btn_sign_up:
                mPresenter.doSignUp();
                break;
        }
    }

    @Override
    public Activity getContext() {
        // Hands the activity itself to the presenter as its context.
        return this;
    }

    @Override
    public String getPhoneNumber() {
        return mEtPhone.getText().toString().trim();
    }

    @Override
    public String getValidateCode() {
        return mEtValidateCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Both password getters trim, so " abc" and "abc " compare equal after trimming.
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getPasswordAgain() {
        return mEtPasswordAgain.getText().toString().trim();
    }

    /**
     * Unlike onSignInSuccess, nothing is shown before the screen closes.
     */
    @Override
    public void onSignUpSuccess() {
        // Returns to the screen that opened registration.
        finish();
    }
}

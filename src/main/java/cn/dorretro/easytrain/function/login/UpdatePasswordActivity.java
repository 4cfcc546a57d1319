/*
 * Handles resetting a password by phone number, validate code and a new password typed twice,
 * acting as the view for UpdatePasswordPresenter. Button clicks go to the presenter. The presenter
 * reads the trimmed field values back through the getters and calls showLoading, cancelLoading and
 * OnSuccess as its request progresses. Asking for a code also starts a 60-second countdown on the
 * send button. The two checkboxes switch their password fields between hidden and visible text.
 */
package cn.dorretro.easytrain.function.login;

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
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.login.presenter.UpdatePasswordPresenter;
import cn.dorretro.easytrain.function.login.view.IUpdatePasswordView;

public class UpdatePasswordActivity extends BaseActivity<IUpdatePasswordView, UpdatePasswordPresenter> implements IUpdatePasswordView {


    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.login_update_pwd_et_phone)
    EditText mEtPhone;
    @BindView(R.id.login_update_pwd_et_validate_code)
    EditText mEtValidateCode;
    @BindView(R.id.login_update_pwd_et_password)
    EditText mEtPassword;
    @BindView(R.id.login_update_pwd_cb_show_pwd1)
    AppCompatCheckBox mCbShowPwd1;
    @BindView(R.id.login_update_pwd_et_password_again)
    EditText mEtPasswordAgain;
    @BindView(R.id.login_update_pwd_cb_show_pwd2)
    AppCompatCheckBox mCbShowPwd2;
    /**
     * The binding's unbind sets this to null, which is why both countdown callbacks check it
     * before touching it.
     */
    @BindView(R.id.login_update_pwd_btn_send_validate_code)
    AppCompatButton mBtnSendValidateCode;

    @Override
    public UpdatePasswordPresenter createPresenter() {
        return new UpdatePasswordPresenter();
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_update_password;
    }

    /**
     * checkedChangeLis is an instance field initialised during construction, so it is already
     * non-null here even though it is declared further down; one listener serves both checkboxes
     * and tells them apart by view id.
     */
    @Override
    public void setUpView() {
        headerTitle.setText("找回密码");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        // getSupportActionBar only returns the toolbar's bar after setSupportActionBar, so these
        // two calls must stay in this order; the blank title leaves headerTitle as the only
        // visible title.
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

    @Override
    public void setUpData() {

    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在修改 请稍后");

    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    @OnClick({R.id.login_update_pwd_btn_send_validate_code, R.id.login_update_pwd_btn_update_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_update_pwd_btn_send_validate_code:
                // Counts down 60000 ms in 1000 ms ticks; integer division shows whole seconds
                // left, e.g. 45300 ms gives "剩余45S", and each tick keeps the button disabled until
                // onFinish restores the label and re-enables it.
                CountDownTimer timer = new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // The timer is not tied to the activity's lifetime, so after unbind clears
                        // the field the remaining ticks simply return.
                        if (mBtnSendValidateCode == null) {
                            return;
                        }
                        mBtnSendValidateCode.setText("剩余" + millisUntilFinished / 1000 + "S");
                        mBtnSendValidateCode.setEnabled(false);
                    }

                    public void onFinish() {
                        if (mBtnSendValidateCode == null) {
                            return;
                        }
                        mBtnSendValidateCode.setText(getResources().getString(R.string.get_validate_code));
                        mBtnSendValidateCode.setEnabled(true);
                    }
                };
                timer.start();
                // The presenter remembers the phone number this code was requested for, and
                // doUpdatePassword later rejects any other number.
                mPresenter.getValidateCode();
                break;
            case R.id.login_update_pwd_btn_update_pwd:
                mPresenter.doUpdatePassword();
                break;
            default:
                break;
        }
    }

    /**
     * Each getter trims, so a field holding only spaces reads as empty and fails the presenter's
     * TextUtils.isEmpty checks.
     */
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
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getPasswordAgain() {
        return mEtPasswordAgain.getText().toString().trim();
    }

    /**
     * Reached from the presenter's onNext; this screen is closed and the sign-in screen opened in
     * its place.
     */
    @Override
    public void OnSuccess() {
        ToastUtil.getInstance().showToast("修改成功");
        finish();
        jumpActivity(SignInActivity.class);
    }

    /**
     * Each branch keeps TYPE_CLASS_TEXT and only swaps the variation: visible-password when
     * checked, password when unchecked.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.login_update_pwd_cb_show_pwd1:
                    if (isChecked) {
                        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    mEtPassword.setSelection(mEtPassword.getText().length());   //切换后将EditText光标置于末尾
                    break;

                case R.id.login_update_pwd_cb_show_pwd2:
                    if (isChecked) {
                        mEtPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        mEtPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    mEtPasswordAgain.setSelection(mEtPasswordAgain.getText().length());   //切换后将EditText光标置于末尾
                    break;
                default:
                    break;
            }
        }
    };

}

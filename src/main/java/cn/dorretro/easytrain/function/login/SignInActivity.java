/*
 * Runs the sign-in screen. It pre-fills the phone and password fields from values held by
 * SpHelper, lets the user toggle whether the password is shown, and routes taps on the header and
 * buttons to registration, password update or the presenter. SignInPresenter reads the entered
 * phone, password and remember flag back through the ISignInView getters. It drives the loading
 * dialog and onSignInSuccess through the same interface. On success the screen opens MainActivity
 * and then finishes, so Back from the main screen does not land on this form again.
 */
package cn.dorretro.easytrain.function.login;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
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
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.login.presenter.SignInPresenter;
import cn.dorretro.easytrain.function.login.view.ISignInView;
import cn.dorretro.easytrain.model.sp.SpHelper;

/**
 * MVP view for sign-in. BaseActivity's type parameters pair this view interface with the presenter
 * type returned by createPresenter, and the mPresenter used in onViewClicked is inherited from
 * BaseActivity.
 */
public class SignInActivity extends BaseActivity<ISignInView, SignInPresenter> implements ISignInView {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right_text)
    TextView headerRightText;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;

    /**
     * These form views are assigned by SignInActivity_ViewBinding from the activity layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.login_sign_in_et_phone)
    EditText mEtPhone;
    @BindView(R.id.login_sign_in_et_password)
    EditText mEtPassword;
    @BindView(R.id.login_sign_in_cb_remember_password)
    AppCompatCheckBox mCbRememberPassword;
    @BindView(R.id.login_sign_in_cb_show_pwd)
    AppCompatCheckBox mCbShowPwd;
    @BindView(R.id.login_sign_in_tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.login_sign_in_btn_sign_in)
    AppCompatButton mBtnSignIn;
    @BindView(R.id.login_sign_in_img_qq)
    AppCompatImageView mImgQq;
    @BindView(R.id.login_sign_in_img_wchar)
    AppCompatImageView mImgWchar;

    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    /**
     * Saved credentials are read first so the remember box and both fields can be set from them
     * once the header is configured.
     */
    @Override
    public void setUpView() {
        String password = SpHelper.getInstance().getPassword();
        String account = SpHelper.getInstance().getAccount();
        headerTitle.setText("登录");
        // The right header text becomes visible and acts as the link to registration, handled in
        // onViewClicked.
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("立即注册");
        setSupportActionBar(headerToolbar);
        // Once headerToolbar is the action bar, its own title is cleared so only headerTitle's
        // text shows in the bar.
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Remember state is inferred from the saved password alone. TextUtils.isEmpty treats null
        // and "" alike, so either leaves the box unchecked and the fields blank. Any non-empty
        // password checks the box and fills both fields, including whatever account string is
        // stored.
        if (TextUtils.isEmpty(password)) {
            mCbRememberPassword.setChecked(false);
        } else {
            mCbRememberPassword.setChecked(true);
            mEtPassword.setText(password);
            mEtPhone.setText(account);
        }
        // Only the show-password box gets a listener; the remember box is just read on demand by
        // checkRememberPassword.
        mCbShowPwd.setOnCheckedChangeListener(checkedChangeLis);

    }

    /**
     * Field initializers run before setUpView, so this listener already exists when it is attached
     * there.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // TYPE_CLASS_TEXT is kept in both branches because the password variation flags only
            // take effect combined with the text class.
            if (isChecked) {
                mEtPassword.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mEtPassword.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Moves the cursor to the end of the current text after the input type change.
            mEtPassword.setSelection(mEtPassword.getText().length());
        }
    };

    @Override
    public int onLoadLayout() {
        return R.layout.activity_sign_in;
    }

    /**
     * Nothing to load here; the stored credentials are already applied in setUpView.
     */
    @Override
    public void setUpData() {

    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在登录");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    /**
     * One handler serves all five bound clickable views, told apart by id. The sign-in case hands
     * control to the presenter, which reads the form through the getters below.
     */
    @OnClick({R.id.header_right_text, R.id.login_sign_in_btn_sign_in, R.id.login_sign_in_img_qq,
            R.id.login_sign_in_img_wchar, R.id.login_sign_in_tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right_text:
                jumpActivity(SignUpActivity.class);
                break;
            case R.id.login_sign_in_btn_sign_in:
                mPresenter.submitSignIn();
                break;
            case R.id.login_sign_in_img_qq:
                break;
            case R.id.login_sign_in_img_wchar:
                break;
            case R.id.login_sign_in_tv_forget_password:
                jumpActivity(UpdatePasswordActivity.class);
                break;
        }
    }

    @Override
    public String getPhoneNumber() {
        return mEtPhone.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Trimming drops leading and trailing spaces, so " abc " and "abc" submit the same
        // password.
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public boolean checkRememberPassword() {
        // Returns the box's state at the moment the presenter asks, not the state set in
        // setUpView.
        return mCbRememberPassword.isChecked();
    }

    @Override
    public void onSignInSuccess() {
        ToastUtil.getInstance().showToast("登录成功");
        // MainActivity is started before finish so there is always a screen to show.
        jumpActivity(MainActivity.class);
        finish();
    }
}

/*
 * Lets the user view and edit their name and head picture. setUpView asks MinePresenter for the
 * stored account's info, which comes back through setInfo. Tapping the picture opens a one-photo
 * picker, and the picked file is compressed and kept in picurl. The save button sends the edited
 * name with picurl, or "0" when no picture was picked, and success closes the screen.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.mine.presenter.MinePresenter;
import cn.dorretro.easytrain.function.mine.view.IMineView;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyInfoActivity extends BaseActivity<IMineView, MinePresenter> implements IMineView {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_img_head_picture)
    ImageView mMineImgHeadPicture;
    @BindView(R.id.mine_tv_user_name)
    EditText mMineTvUserName;
    @BindView(R.id.mine_tv_phone_number)
    TextView mMineTvPhoneNumber;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
   /**
    * Local path of the picked picture: null until a photo is picked, then the original path, then
    * the compressed file's path once compression succeeds.
    */
   String picurl;
    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void setUpView() {
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeaderTitle.setText("我的信息");
        mPresenter.getInfo(SpHelper.getInstance().getAccount());
        mHeaderRightText.setText("保存");
        mHeaderRightText.setVisibility(View.VISIBLE);
        mHeaderRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until success dismisses it.
                DialogUtil.showLoad(MyInfoActivity.this, "正在保存...");
                // TextUtils.isEmpty covers both null and "", so an untouched picture is sent as
                // "0".
                if (TextUtils.isEmpty(picurl)){
                    mPresenter.upladinfo(mMineTvUserName.getText().toString(),"0");
                }else {
                    mPresenter.upladinfo(mMineTvUserName.getText().toString(),picurl);
                }

            }
        });
        mMineImgHeadPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single photo, camera allowed, no GIFs and no preview; the request code must
                // match the one checked in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(MyInfoActivity.this, 0x0e9);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker request are handled.
        if (resultCode == RESULT_OK && requestCode == 0x0e9) {
            if (data == null) {
                return;
            }
            final List<String> backpath = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // A missing or empty selection leaves picurl unchanged.
            if (backpath == null || backpath.size() == 0) {
                return;
            }
            // Stores the original path first, so saving before compression finishes, or after it
            // fails, still sends the picked file.
            picurl = backpath.get(0);
            // Luban compresses the chosen file and leaves files under 100 KB as they are;
            // onSuccess then swaps picurl to the output file and shows it in the round head image.
            Luban.with(this)
                    .load(backpath)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(File file) {
                            picurl = file.getPath();
                            ImageHelper.loadHttpRound(MyInfoActivity.this, picurl, mMineImgHeadPicture, R.mipmap.touxiangh);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setInfo(User user) {
        // user.getPhoto() is appended to a fixed host prefix before loading, with touxiangh shown
        // as the placeholder and fallback.
        ImageHelper.loadHttpRound(this, "http://www.app-host.example/" + user.getPhoto(), mMineImgHeadPicture, R.mipmap.touxiangh);
        mMineTvPhoneNumber.setText(user.getPhone());
        mMineTvUserName.setText(user.getName());
    }
    @Override
    public void setmySubject(List<ShijuanBean> beans) {

    }
    @Override
    public void success() {
        DialogUtil.dismissLoad();
        ToastUtil.getInstance().showToast("修改成功!");
        // The screen closes after a successful save, so the changed info appears only when it is
        // loaded again.
        finish();
    }
}

/*
 * Runs the signed-in user's profile screen, which shows an avatar and a display name above entries
 * that each open another screen. On every resume it asks MinePresenter for the user record and the
 * user's subject list. The presenter answers through setInfo, which fills the header views, and
 * setmySubject, which caches the list in mBeans. The question-bank entry sends that cached list as
 * JSON to PaperListActivity. The logout entry asks for confirmation, signs out of the NIMClient
 * auth service, clears the stored user id and returns to sign-in.
 */
package cn.dorretro.easytrain.function.mine.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseFragment;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.function.login.SignInActivity;
import cn.dorretro.easytrain.function.mine.activity.ManagerAddressActivity;
import cn.dorretro.easytrain.function.mine.activity.MyCollectionActivity;
import cn.dorretro.easytrain.function.mine.activity.MyInfoActivity;
import cn.dorretro.easytrain.function.mine.activity.MyMessageActivity;
import cn.dorretro.easytrain.function.mine.activity.MyOrderActivity;
import cn.dorretro.easytrain.function.mine.activity.MyWalletActivity;
import cn.dorretro.easytrain.function.mine.presenter.MinePresenter;
import cn.dorretro.easytrain.function.mine.view.IMineView;
import cn.dorretro.easytrain.function.shop.activity.PaperListActivity;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IMineView so the presenter returned by createPresenter can call back into this
 * fragment. mPresenter is inherited from BaseFragment.
 */
public class MineFragment extends BaseFragment<IMineView,MinePresenter> implements IMineView{

    @Override
    public int onLoadLayout() {
        // Every id bound by the fields below and by the click handler must exist in this layout,
        // because the required-view lookups throw when an id is missing.
        return R.layout.fragment_mine;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }
    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }
    @Override
    public void onResume() {
        // Both requests run on every resume, not only on first display, so coming back from
        // another screen fetches the name, avatar and subject list again. The two answers arrive
        // independently, and mBeans stays null until the subject request answers.
        super.onResume();
        // The stored account is passed as the lookup key; MinePresenter calls this parameter
        // phone.
        mPresenter.getInfo(SpHelper.getInstance().getAccount());
        mPresenter.getMySubject();

    }

    @BindView(R.id.mine_frag_img_header)
    ImageView mMineFragImgHeader;
    @BindView(R.id.mine_frag_tv_name)
    TextView mMineFragTvName;

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    public static MineFragment getInstance(Bundle bundle) {
        // Arguments are attached before the fragment is added, which is when setArguments is
        // allowed.
        MineFragment mineFragment = new MineFragment();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    /**
     * One handler serves every listed id. The binding class wires each id to this method through a
     * debouncing listener, so a quick double tap does not open two screens.
     */
    @OnClick({R.id.mine_frag_tv_select_data, R.id.mine_container_my_question_bank, R.id.mine_container_my_collection ,R.id.mine_container_my_account,R.id.mine_frag_tv_my_order,R.id.mine_frag_tv_receipt_address,R.id.mine_frag_tv_my_download,R.id.mine_frag_tv_my_message,R.id.mine_frag_tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_container_my_account:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.mine_container_my_collection:
                //前往我的收藏
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.mine_container_my_question_bank:
                //前往我的题库
                if (mBeans==null){
                    mBeans = new ArrayList<>();
                }
                Intent intent = new Intent(getActivity(), PaperListActivity.class);
                // The list travels as a JSON string under "data". A receiver needs the ShijuanBean
                // element type to read it back as a list.
                intent.putExtra("data",new Gson().toJson(mBeans));
                // A boolean extra whose key is the string "true"; what it means is decided by
                // PaperListActivity.
                intent.putExtra("true",true);
                startActivity(intent);
                break;
            case R.id.mine_frag_tv_logout:
                // Nothing is cleared until the positive button is pressed. The negative button has
                // a null listener, so it only closes the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("退出登录吗?")
                        .setPositiveButton("退出登录!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sign-out happens first, then the stored user id is set to empty,
                                // so later getUserId reads return "". The stored account read in
                                // onResume is left as it is.
                                NIMClient.getService(AuthService.class).logout();
                                SpHelper.getInstance().saveUserId("");
                                Intent intent = new Intent(getActivity(), SignInActivity.class);
                                startActivity(intent);
                                // Finishing the host activity keeps Back from returning to this
                                // signed-in screen after sign-in opens.
                                getActivity().finish();
                            }
                        })
                        .setNegativeButton("取消",null)
                        .create().show();
                break;
            case R.id.mine_frag_tv_my_message:
                startActivity(new Intent(getActivity(),MyMessageActivity.class));
                break;
            case R.id.mine_frag_tv_my_order:
                //前往订单列表
                startActivity(new Intent(getActivity(),MyOrderActivity.class));
                break;
            case  R.id.mine_frag_tv_receipt_address:
                startActivity(new Intent(getActivity(),ManagerAddressActivity.class));
                break;
            case R.id.mine_frag_tv_select_data:
                startActivity(new Intent(getActivity(),MyInfoActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }
    /**
     * Latest subject list from getMySubject. It stays null until the first answer, and each answer
     * replaces the reference.
     */
    List<ShijuanBean> mBeans;
    @Override
    public void setInfo(User user) {
        // The avatar address is a fixed server prefix followed by the relative photo path from the
        // user record. The image is loaded rounded, with R.mipmap.touxiangh passed as the default
        // image.
        ImageHelper.loadHttpRound(getActivity(),"http://www.appserver.example/"+user.getPhoto(),mMineFragImgHeader,R.mipmap.touxiangh);
        // TextUtils.isEmpty covers both null and "". For example, a user whose name is "" is shown
        // by phone number instead.
        mMineFragTvName.setText(TextUtils.isEmpty(user.getName())?user.getPhone():user.getName());
    }

    @Override
    public void setmySubject(List<ShijuanBean> beans) {
        // Stores the list reference as given, with no copy, for the question-bank click to
        // serialize later.
        mBeans = beans;
    }

    @Override
    public void success() {

    }
}

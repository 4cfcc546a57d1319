/*
 * Lists the user's messages. setUpView sets the back navigation, asks MessagePresenter for the
 * message list and attaches a MessageAdapter that starts empty. The presenter delivers the list
 * through setList, which replaces the adapter's data.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.function.mine.adapter.MessageAdapter;
import cn.dorretro.easytrain.function.mine.presenter.MessagePresenter;
import cn.dorretro.easytrain.model.entity.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<MessagePresenter.MessageView, MessagePresenter> implements MessagePresenter.MessageView {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_rv_my_message)
    RecyclerView mMineRvMyMessage;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    MessageAdapter mMessageAdapter;
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void setUpView(){
        mHeaderTitle.setText("我的消息");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresenter.getMessagelist();
        // Starts with an empty list so the RecyclerView has data to draw before setList supplies
        // the messages.
        mMessageAdapter = new MessageAdapter(new ArrayList<>());
        mMineRvMyMessage.setLayoutManager(new LinearLayoutManager(this));
        mMineRvMyMessage.setAdapter(mMessageAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public int onLoadLayout()
    {
        return R.layout.activity_my_message;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setList(List<MessageBean> list) {
        // Replaces rather than appends, so each delivered list is shown as the whole content.
        mMessageAdapter.setNewData(list);
    }
}

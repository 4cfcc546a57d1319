/*
 * Collects a star score and review text for one order and hands them back to the calling activity
 * as result code 10, together with the ids it was started with. The header shows the "orderid"
 * extra and the "money" extra. The submit button refuses to return until a score is set and some
 * text has been entered. Nothing is sent from this screen; MyOrderActivity's onActivityResult
 * picks up the extras and passes them to its presenter.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.core.widget.StarBar;

public class MyOrderSendMessageActivity extends AppCompatActivity {
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_send_tv_number)
    TextView mMineSendTvNumber;
    @BindView(R.id.mine_send_tv_sendtime)
    TextView mMineSendTvSendtime;
    @BindView(R.id.mine_send_sb_num)
    StarBar mMineSendSbNum;
    @BindView(R.id.mine_send_ed_text)
    EditText mMineSendEdText;
    @BindView(R.id.mine_send_bt_next)
    Button mMineSendBtNext;
    @BindView(R.id.mine_send_ed_textnum)
    TextView num;
    /**
     * The order id is read once in onCreate, shown in the header, and then echoed back in the
     * result.
     */
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pingjia_detail);
        ButterKnife.bind(this);
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHeaderTitle.setText("评价");

        id = getIntent().getStringExtra("orderid");
        mMineSendTvNumber.setText(id);
        mMineSendTvSendtime.setText(getIntent().getStringExtra("money"));

        mMineSendSbNum.setIntegerMark(true);

        mMineSendBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A star mark of 0 counts as no score. This check runs before the text check, so a
                // missing score is reported first.
                if(mMineSendSbNum.getStarMark()==0){
                    ToastUtil.getInstance().showToast("请评分!");
                    return;
                }
                if(mMineSendEdText.getText().length()==0){
                    ToastUtil.getInstance().showToast("请输入评价!");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("orderid",id);
                intent.putExtra("subjectid",getIntent().getStringExtra("subjectid"));
                // The cast drops any fraction before the score is turned into a string; a mark of
                // 3.5 would be sent as "3".
                intent.putExtra("score",""+(int)mMineSendSbNum.getStarMark());
                intent.putExtra("content",mMineSendEdText.getText().toString());
                intent.putExtra("type",getIntent().getStringExtra("type"));
                // MyOrderActivity reads these extras only when the result code is 10. "subjectid"
                // and "type" are copied from the launching intent without change.
                MyOrderSendMessageActivity.this.setResult(10, intent);
                MyOrderSendMessageActivity.this.finish();
            }
        });
        mMineSendEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 140; for example, 12 characters
                // display as "12/140".
                num.setText(s.length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }
}

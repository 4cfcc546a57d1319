/*
 * Shows a course's chapters as a list and, when one is tapped, asks the server whether the user
 * may watch its recording before opening the player. The chapters arrive as a JSON array in the
 * "data" argument and are parsed again on every onStart, which also reads the user id sent with
 * each check. The check runs on a private OkHttp client built in onCreateView. Its callbacks are
 * posted to the activity's UI thread, and the fragment must still be added before anything is
 * shown or started.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.http.HttpHelper;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.home.activity.PlayActivity;
import cn.dorretro.easytrain.function.shop.adapter.ChapterListAdapter;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ChapterFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_rv_my_order)
    SwipeMenuRecyclerView mMineRvMyOrder;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mNetSchoolRefresh;
    ChapterListAdapter mAdapter;
    OkHttpClient okHttpClient;
    /**
     * The parsed chapters are also the list the adapter shows, so a click position indexes this
     * list directly.
     */
    List<ChapterBean> mBean;
    /**
     * Read from SpHelper in onStart and sent as the userid query parameter of every record check.
     */
    String userid;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_my_order, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        // newBuilder starts from the shared client's settings, so the body logging and 60-second
        // timeouts added here apply only to this fragment's client.
        OkHttpClient.Builder builder = HttpHelper.getClient().newBuilder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        ;
        okHttpClient = builder.build();
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        // The arguments must carry a "data" string holding a JSON array of chapters.
        String data = arguments.getString("data");
        mBean = new Gson().fromJson(data, new TypeToken<ArrayList<ChapterBean>>() {
        }.getType());
        userid = SpHelper.getInstance().getUserId();
        // Gson yields null for a null or empty string; the list is then left without an adapter or
        // click listener.
        if (mBean == null) {
            return;
        }
        mAdapter = new ChapterListAdapter(mBean);

        mMineRvMyOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHeaderTitle.setText("章节");
        mHeaderToolbar.setVisibility(View.GONE);
        mAdapter.isvi=true;
        mMineRvMyOrder.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ChapterBean chapterBean = mBean.get(position);

                String path = chapterBean.getFilepath();
                // A chapter without a file path has no recording, so no server check is made and
                // only a toast is shown; otherwise the chapter's fid goes into the check as the
                // course id.
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.getInstance().showToast("该章节没有录播!");
                } else {
                    get(chapterBean.getId(), chapterBean.getFid(), path);
                }
            }
        });
        mMineRvMyOrder.setAdapter(mAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; unbinding twice throws.
        unbinder.unbind();
    }

    /** The answer or failure can come after the fragment has left its activity; it is then dropped. */
    private void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * enqueue returns at once, and the callbacks run on an OkHttp worker thread, so both forward
     * their work to the UI thread. For example, chapter 7 of course 3 sends tzj=7&tkc=3 followed
     * by the userid.
     */
    void get(String chapterId, String courseId, final String path) {
        //创建Request
        Request request = new Request.Builder()
                .url("http://www.training.example/api/sysUserModules/record?tzj=" + chapterId + "&tkc=" + courseId + "&userid=" + userid)
                .get()//设置为Get请求，可忽略
                .build();
        //创建call
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.getInstance().showToast(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment can be detached between posting this runnable and running
                        // it, and getActivity and startActivity need it attached.
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            // An empty body parses to null, and the tap then does nothing.
                            HttpResult httpResult = new Gson().fromJson(response.body().string(), HttpResult.class);
                            if (httpResult == null) {
                                return;
                            }
                            // Any code other than 1 shows a purchase prompt. Only a code of 1
                            // opens PlayActivity, passing the chapter's file path as a URL flagged
                            // by isurl.
                            if (httpResult.getCode() != 1) {
                                ToastUtil.getInstance().showToast("请购买!");
                            } else {
                                Intent intent = new Intent(getActivity(), PlayActivity.class);
                                intent.putExtra("isurl", true);
                                intent.putExtra("url", path);
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            // A failure while reading the body is reported like a network failure,
                            // by its message.
                            e.printStackTrace();
                            ToastUtil.getInstance().showToast(e.getMessage());
                        }
                    }
                });

            }
        });
    }
}

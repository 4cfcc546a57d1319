/*
 * Shows five full-page images in a ViewPager as a first-run guide; tapping any page sets the flag
 * that the splash screen reads and moves to sign-in. onCreate builds one ImageView per image id up
 * front, and the adapter hands those same views to the pager instead of creating new ones.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.login.SignInActivity;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class MainScollActivity extends AppCompatActivity {

    /**
     * Array order is page order, and its length is the page count.
     */
    private int[] images = new int[]{
            R.mipmap.mainscoll1, R.mipmap.mainscoll2,
            R.mipmap.mainscoll3, R.mipmap.mainscoll4,
            R.mipmap.mainscoll5
    };
    /**
     * One prebuilt view per page, indexed like images, so its size must equal images.length.
     */
    private List<ImageView> imageViews;
    @BindView(R.id.mainscoll_pager)
    ViewPager mMainscollPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainscoll);
        ButterKnife.bind(this);


        //准备数据
        imageViews = new ArrayList<ImageView>();

        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);

            //将数据设置给ImageView
            imageView.setImageResource(images[i]);
            imageViews.add(imageView);
        }

        //设置适配器
        mMainscollPager.setAdapter(new MyAdapter());
    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, so identity is the match.
            return view == object;
        }

        // 这方法中需要将page（imageview）添加到container中
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Reuses the prebuilt view, which must be removed in destroyItem before this position
            // is instantiated again.
            ImageView imageView = imageViews.get(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the flag before leaving, so the splash screen skips this guide next
                    // time.
                    SpHelper.getInstance().setisin();
                    Intent aloneintent = new Intent(MainScollActivity.this, SignInActivity.class);
                    startActivity(aloneintent);
                    MainScollActivity.this.finish();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching lets the same view be added again when its page comes back.
            container.removeView((View) object);
        }

    }
}

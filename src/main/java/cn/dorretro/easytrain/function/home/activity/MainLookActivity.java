/*
 * Splash screen that routes by stored values. If the getIsin flag is false, it opens
 * MainScollActivity at once; otherwise, after 3 s, it opens MainActivity when a user id is stored
 * and SignInActivity when it is not.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.dorretro.easytrain.App;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.login.SignInActivity;
import cn.dorretro.easytrain.model.sp.SpHelper;

public class MainLookActivity extends AppCompatActivity  {


    /**
     * Starts true and is cleared by the 500 ms check, which runs before the 3000 ms routing reads
     * it.
     */
    boolean hasUserId = true;
    /** Runs the 3000 ms routing; what it still holds is dropped in onDestroy. */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainlook);
        // Posted on App.getHandler(), so it still runs when the guide branch has already finished
        // this screen.
        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(SpHelper.getInstance().getUserId())) {
                    hasUserId = false;
                }


            }
        }, 500);

        if (!SpHelper.getInstance().getIsin()) {
            startActivity(new Intent(this, MainScollActivity.class));
            finish();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasUserId) {
                        Intent intent = new Intent(MainLookActivity.this, MainActivity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(MainLookActivity.this, SignInActivity.class);
                        startActivity(intent);

                    }

                    // Finishes in both branches, so back does not return to the splash.
                    finish();
                }
            }, 3000);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the delay leaves without the routing opening another screen.
        handler.removeCallbacksAndMessages(null);
    }
}

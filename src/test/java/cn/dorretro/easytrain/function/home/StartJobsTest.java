/*
 * First launch and later launch, from the launcher activity inside App.
 */
package cn.dorretro.easytrain.function.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.home.activity.MainLookActivity;
import cn.dorretro.easytrain.function.home.activity.MainScollActivity;
import cn.dorretro.easytrain.function.login.SignInActivity;
import cn.dorretro.easytrain.model.sp.SpHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the launcher activity MainLookActivity with and without the stored first-launch flag and
 * user id, advancing the main looper to test its delay.
 */
public class StartJobsTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTheGuideAndATapOpensSignIn() {
        // With no first-launch flag stored, the launcher opens the guide at once and finishes.
        MainLookActivity look = start(MainLookActivity.class);
        Intent guide = nextStarted(look);
        assertEquals(MainScollActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(look.isFinishing());

        MainScollActivity scoll = start(MainScollActivity.class, guide);
        ViewPager pager = (ViewPager) scoll.findViewById(R.id.mainscoll_pager);
        // The guide pager has five pages.
        assertEquals(5, pager.getAdapter().getCount());
        assertFalse(SpHelper.getInstance().getIsin());
        // Tapping a guide page stores the flag and opens sign-in.
        click(pager.getChildAt(0));
        assertTrue(SpHelper.getInstance().getIsin());
        assertEquals(SignInActivity.class.getName(), nextStarted(scoll).getComponent().getClassName());
    }

    @Test
    public void laterLaunchWaitsThreeSecondsThenOpensMainWithAUser() {
        // Flag and user id stored, as after an earlier launch and sign-in.
        SpHelper.getInstance().setisin();
        SpHelper.getInstance().saveUserId("1");
        MainLookActivity look = start(MainLookActivity.class);
        // At 2900 ms nothing has started; another 200 ms, 3100 in all, passes the three-second
        // delay and main opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted(look));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextStarted(look).getComponent().getClassName());
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        SpHelper.getInstance().setisin();
        ActivityController<MainLookActivity> look = Robolectric.buildActivity(MainLookActivity.class).setup();
        // Back and destroy during the delay: advancing three seconds afterwards starts nothing.
        look.get().onBackPressed();
        look.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted(look.get()));
    }

    @Test
    public void laterLaunchWithoutAUserOpensSignIn() {
        // Flag stored but no user id, so after the delay sign-in opens instead of main.
        SpHelper.getInstance().setisin();
        MainLookActivity look = start(MainLookActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(SignInActivity.class.getName(), nextStarted(look).getComponent().getClassName());
    }
}

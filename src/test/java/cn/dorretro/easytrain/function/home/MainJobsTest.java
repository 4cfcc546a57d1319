/*
 * The main screen and its tabs: tabs and double back, push alias, lost IM session, the 课程 tab,
 * the 网校 tab, and 我的.
 */
package cn.dorretro.easytrain.function.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.security.Permission;
import java.util.Arrays;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.home.fragment.HomeFragment;
import cn.dorretro.easytrain.function.login.SignInActivity;
import cn.dorretro.easytrain.function.mine.fragment.MineFragment;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectAlreadyBoughtActivity;
import cn.dorretro.easytrain.function.netshcool.fragment.NetSchoolFragment;
import cn.dorretro.easytrain.function.netshcool.fragment.SubjectTableFragment;
import cn.dorretro.easytrain.model.sp.SpHelper;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives MainActivity's tabs, back handling, push alias, IM status changes and the mine tab
 * against the test server and the IM and push classes the tests call directly.
 */
public class MainJobsTest extends AppTestBase {

    /**
     * Signs in user "1" before starting, so MainActivity opens on a signed-in session;
     * HomeJobsTest starts its home screen through this too.
     */
    static MainActivity main() {
        signedIn("1", "13800000001", "张老师");
        return start(MainActivity.class);
    }

    /**
     * Idles first so pending fragment transactions are committed before the container is read.
     */
    static Fragment shown(MainActivity main) {
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
    }

    /** Selects the tab and gives the view of the fragment it shows. */
    static View tab(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(tab).select();
        return shown(main).getView();
    }

    /** A list of the tab, once it holds rows. */
    private static RecyclerView list(MainActivity main, int tab, int id) {
        final RecyclerView rv = (RecyclerView) tab(main, tab).findViewById(id);
        // The tab's list fills asynchronously; this waits for its first row.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    @Test
    public void tabsLoadTheirFragmentsAndSwapIcons() {
        MainActivity main = main();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.main_tab_layout);
        assertTrue(shown(main) instanceof HomeFragment);
        // The three arrays are indexed by tab position: fragment class, plain icon and selected
        // icon.
        Class<?>[] fragments = {HomeFragment.class, NetSchoolFragment.class, SubjectTableFragment.class, MineFragment.class};
        int[] plain = {R.drawable.shouyeo, R.drawable.wangxiaoo, R.drawable.kechengbiaoo, R.drawable.wodeo};
        int[] marked = {R.drawable.shouyet, R.drawable.wangxiaot, R.drawable.kechengbiaot, R.drawable.wodet};
        // Visits every tab and then tab 0 again, checking that returning also swaps the icons
        // back.
        for (int t : new int[]{0, 1, 2, 3, 0}) {
            // On the first round tab 0 is already selected and shown, so it is not selected again.
            if (t != 0 || tabs.getSelectedTabPosition() != 0) tab(main, t);
            assertEquals(fragments[t], shown(main).getClass());
            // A fresh copy each round, so only the selected tab carries its selected icon.
            int[] expected = plain.clone();
            expected[t] = marked[t];
            int[] icons = new int[4];
            for (int i = 0; i < 4; i++) icons[i] = shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId();
            assertEquals(Arrays.toString(expected), Arrays.toString(icons));
        }
        // Tab 1 is labelled 课程 but shows NetSchoolFragment, and tab 2 shows SubjectTableFragment.
        assertEquals("首页 课程 网校 我的", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinOneAndAHalfSecondsLeaves() {
        MainActivity main = main();
        main.onBackPressed();
        // The first press only warns with a toast and leaves the activity running.
        assertEquals(main.getString(R.string.again_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the second press also ends the process: stop that exit here
        SecurityManager before = System.getSecurityManager();
        // Only the one-argument checkPermission and checkExit are overridden; exit throws so the
        // test can catch it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            // The second press exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingMainGivesThePushServiceTheUserIdAsAlias() {
        signedIn("2", "13800000002", "李同学");
        start(MainActivity.class);
        // The push alias set when MainActivity starts is the stored user id.
        assertEquals("2", JPushInterface.getAlias());
    }

    @Test
    public void aLostImSessionThatWontComeBackSendsToSignIn() {
        MainActivity main = main();
        // NET_BROKEN on its own starts nothing; only KICKOUT ends the session.
        AuthServiceStandIn.announceStatus(StatusCode.NET_BROKEN);
        idle();
        assertNull(nextStarted(main));
        AuthServiceStandIn.announceStatus(StatusCode.KICKOUT);
        idle();
        // KICKOUT shows this toast, starts sign-in and finishes main.
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSessionLostAgainAfterSigningInAgainSendsToSignInOnce() {
        signedIn("1", "13800000001", "张老师");
        // Built through a controller so this first activity can be destroyed before a second one
        // starts.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AuthServiceStandIn.announceStatus(StatusCode.KICKOUT);
        idle();
        nextStarted(first.get());
        first.destroy(); // finished on the lost session
        MainActivity second = main();
        // Counts toasts so far, so exactly one new toast can be checked for the second KICKOUT.
        int toasts = ShadowToast.shownToastCount();
        AuthServiceStandIn.announceStatus(StatusCode.KICKOUT);
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(SignInActivity.class.getName(), nextStarted(second).getComponent().getClassName());
        // Only one sign-in start: the destroyed first activity does not react to the second
        // KICKOUT.
        assertNull(nextStarted(second));
    }

    @Test
    public void coursesTabWithTheServerUnreachableClosesItsLoadingDialogAndFiltersNothing() {
        // Port 1 on localhost refuses connections, so every request of this test fails.
        System.setProperty("easytrain.server", "http://127.0.0.1:1");
        MainActivity main = main();
        tab(main, 1);
        // With the requests failing, the loading dialog is still closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Menu menu = ((Toolbar) shown(main).getView().findViewById(R.id.header_toolbar)).getMenu();
        // The filter menu item is still handled when there are no lives to filter.
        assertTrue(menu.performIdentifierAction(R.id.live_type_now, 0));
    }

    @Test
    public void coursesTabShowsTheLivesAndTheMenuFiltersThem() {
        MainActivity main = main();
        RecyclerView rv = list(main, 1, R.id.net_school_rv_subject_list);
        // Rows alternate a status header and a live's title.
        assertEquals("[正在直播, 教育学直播精讲, 暂未开播, 心理学公开课, 正在直播, 行测直播公开课]", texts(rv).toString());
        Menu menu = ((Toolbar) shown(main).getView().findViewById(R.id.header_toolbar)).getMenu();
        // The live-now filter drops the one not yet started.
        menu.performIdentifierAction(R.id.live_type_now, 0);
        idle();
        assertEquals("[正在直播, 教育学直播精讲, 正在直播, 行测直播公开课]", texts(rv).toString());
        menu.performIdentifierAction(R.id.live_type_all, 0);
        // Back to all: item count is 3 lives, not the six texts.
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void netSchoolTabListsMyCoursesAndARowButtonOpensTheBoughtCourse() {
        MainActivity main = main();
        RecyclerView rv = list(main, 2, R.id.recyclerview);
        assertEquals("[教育学直播精讲, 正在直播, 进入学习, 综合素质直播串讲, 未开播, 进入学习, 教育知识与能力（录播）, 未开播, 进入学习]",
                texts(rv).toString());
        // The button inside row 1 opens the bought-course screen for that row.
        click(row(rv, 1).findViewById(R.id.net_school_btn_temp1));
        Intent bought = nextStarted(main);
        assertEquals(SubjectAlreadyBoughtActivity.class.getName(), bought.getComponent().getClassName());
        // The bought course is passed as id and title string extras.
        assertEquals("103 综合素质直播串讲", bought.getStringExtra("id") + " " + bought.getStringExtra("title"));
    }

    private static void waitForName(MainActivity main, String name) {
        // Selects tab 3 each call, so the mine fragment re-reads the signed-in user.
        TextView view = (TextView) tab(main, 3).findViewById(R.id.mine_frag_tv_name);
        waitFor(() -> name.equals(view.getText().toString()));
    }

    @Test
    public void mineTabShowsTheAvatarAndTheNameOrElseThePhone() throws Exception {
        MainActivity main = main();
        waitForName(main, "张老师");
        ImageView avatar = (ImageView) shown(main).getView().findViewById(R.id.mine_frag_img_header);
        // The avatar is drawn as a RoundedBitmapDrawable once its image has loaded.
        waitFor(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable);

        // a user who signed up has no name yet
        new URL(server.url() + "app/appUserModules/get_code?phone=13900000009").openStream().close();
        new URL(server.url() + "app/appUserModules/add_user?phone=13900000009&password=x&code="
                + server.sentCode("reg", "13900000009")).openStream().close();
        // Signed in with an empty name, the mine tab shows the phone number instead.
        signedIn("3", "13900000009", "");
        waitForName(start(MainActivity.class), "13900000009");
    }

    @Test
    public void logoutAsksThenEndsTheSessionOrDoesNothing() {
        // Logs the IM account in first, so logout has a session to end.
        AuthServiceStandIn.getInstance().login(new LoginInfo("13800000001", "im-token-13800000001"));
        MainActivity main = main();
        View logout = tab(main, 3).findViewById(R.id.mine_frag_tv_logout);
        click(logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels: user id and IM account stay and nothing starts.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("1", SpHelper.getInstance().getUserId());
        assertEquals("13800000001", AuthServiceStandIn.getAccount());
        assertNull(nextStarted(main));
        click(logout);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出登录!", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button logs out of IM, clears the stored user id, starts sign-in and
        // finishes main.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(AuthServiceStandIn.getAccount());
        assertEquals("", SpHelper.getInstance().getUserId());
        assertEquals(SignInActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}

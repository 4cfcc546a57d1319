/*
 * Base of the job tests: a fresh server stand-in for each test, with easytrain.server pointed at it,
 * fresh IM stand-ins, and helpers that run the main looper until the app's background requests have answered.
 */
package cn.dorretro.easytrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.dorretro.easytrain.model.sp.SpHelper;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceStandIn;

import rx.Observable;
import server.AppServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected AppServer server;

    @Before
    public void startServer() {
        AuthServiceStandIn.reset();
        ChatRoomServiceStandIn.reset();
        server = AppServer.start(0);
        System.setProperty("easytrain.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("easytrain.server");
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time for the requests). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) break;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** Runs the action; gives what reached the uncaught-exception handler meanwhile (on a device, a crash). */
    public static List<Throwable> crashes(Callable<?> action) throws Exception {
        List<Throwable> out = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> out.add(e));
        try {
            action.call();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        return out;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets ButterKnife's debouncing listener reset. */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Taps the back arrow of the activity's header_toolbar. */
    public static void clickBackArrow(Activity activity) {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.header_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
    }

    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Stores a signed-in session the way SignInPresenter does after a successful sign-in. */
    public static void signedIn(String userId, String phone, String name) {
        SpHelper.getInstance().saveUserId(userId);
        SpHelper.getInstance().saveAccount(phone);
        SpHelper.getInstance().saveNickName(name);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity that the given one started, as an intent. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the activity's TextView. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list at the position, once the list has laid out. */
    public static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs a request of the app's services and returns its answer; its error fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Observable<T> request) {
        final Object[] box = new Object[2];
        request.subscribe(v -> box[0] = v, e -> box[1] = e);
        waitFor(() -> box[0] != null || box[1] != null);
        if (box[1] != null) throw new AssertionError((Throwable) box[1]);
        return (T) box[0];
    }

    /** Every visible text under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

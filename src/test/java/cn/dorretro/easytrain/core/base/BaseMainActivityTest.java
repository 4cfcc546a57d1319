/*
 * BaseMainActivity's double back press, through a minimal subclass; System.exit is caught by a
 * SecurityManager installed for this test only.
 */
package cn.dorretro.easytrain.core.base;

import org.junit.Test;

import java.security.Permission;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Extends AppTestBase for start(), which launches the Main subclass below as a running activity.
 */
public class BaseMainActivityTest extends AppTestBase {

    /**
     * Smallest concrete BaseMainActivity that can be started: every hook is empty except
     * beforeOnBackPressed, which follows the veto flag.
     */
    public static class Main extends BaseMainActivity implements BaseView {
        /**
         * When true, beforeOnBackPressed returns false, and the test expects back presses then
         * neither to finish the activity nor to reach System.exit.
         */
        boolean veto;

        @Override
        public int onLoadLayout() {
            // A layout with nothing in it, so setUpView and setUpData have no views to bind.
            return R.layout.layout_null;
        }

        @Override
        public void setUpView() {
        }

        @Override
        public void setUpData() {
        }

        @Override
        public BasePresenter createPresenter() {
            // An anonymous BasePresenter with no overrides is enough for createPresenter.
            return new BasePresenter() {
            };
        }

        @Override
        protected boolean beforeOnBackPressed() {
            // Returning false stops BaseMainActivity's back handling, which the vetoed instance
            // checks with two quick presses.
            return !veto;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void cancelLoading() {
        }
    }

    @Test
    public void backExitsOnlyOnTwoPressesWithin1500Ms() throws Exception {
        // Kept so the finally block can put it back; otherwise later tests in the same JVM would
        // run under a manager that throws on every exit.
        SecurityManager before = System.getSecurityManager();
        // Both checkPermission overloads are empty, so every other action is allowed, while
        // checkExit throws; a System.exit inside onBackPressed then surfaces as a
        // SecurityException the test can catch instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message, so a catch block can see which code exit was
                // called with.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Main vetoed = start(Main.class);
            vetoed.veto = true;
            // Two presses with no time between them: no SecurityException escapes, so System.exit
            // was not reached while vetoed.
            vetoed.onBackPressed();
            vetoed.onBackPressed();
            assertFalse(vetoed.isFinishing());

            Main main = start(Main.class);
            main.onBackPressed();
            // A 1600 ms gap is over the 1500 ms window, so the next press counts as a first press
            // again.
            Thread.sleep(1600);
            main.onBackPressed();
            assertFalse(main.isFinishing());
            // Presses come at about 0, 1600 and 2800 ms; only the last gap, 1200 ms, is inside the
            // window, so the third press exits.
            Thread.sleep(1200);
            try {
                main.onBackPressed();
                // Reached only if the third press returned normally, that is without calling
                // System.exit.
                fail("no exit");
            } catch (SecurityException exited) {
                // isFinishing is already true when the exception arrives, so the activity is
                // finished before System.exit is called.
                assertTrue(main.isFinishing());
            }
        } finally {
            // Runs even when an assertion fails, so the exit-blocking manager never outlives this
            // test.
            System.setSecurityManager(before);
        }
    }
}

/*
 * Main-screen base requiring two back presses within 1500 ms to exit the whole process. A subclass
 * can veto the exit by returning false from beforeOnBackPressed.
 */
package cn.dorretro.easytrain.core.base;

/**
 * 程序主界面
 */
public abstract class BaseMainActivity extends BaseActivity {

    private long lastBackKeyDownTick = 0;//上次按返回键的时间
    private static final long MAX_DOUBLE_BACK_DURATION = 1500;//点击间隔时间
    @Override
    public void onBackPressed() {
        if (beforeOnBackPressed()) {
            long currentTime = System.currentTimeMillis();
            // At 10000 ms, a press 1200 ms later exits, while one 1600 ms later only restarts the
            // timer. Because the tick starts at 0, the first press always just records.
            if (currentTime - lastBackKeyDownTick > MAX_DOUBLE_BACK_DURATION) {
                lastBackKeyDownTick = currentTime;
            } else {
                finish();
                System.exit(0);
            }
        }
    }
    /**
     * 退出业务逻辑前调用,判断是否真的需要退出
     */
    protected boolean beforeOnBackPressed() {
        // Returning false makes back presses do nothing at all, since super.onBackPressed is never
        // called.
        return true;
    }

}

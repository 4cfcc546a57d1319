/*
 * Loading-indicator contract that every view given to a presenter must implement.
 */
package cn.dorretro.easytrain.core.base;

public interface BaseView {

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 取消加载动画
     */
    void cancelLoading();
}

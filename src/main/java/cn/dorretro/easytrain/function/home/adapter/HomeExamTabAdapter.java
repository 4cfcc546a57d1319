package cn.dorretro.easytrain.function.home.adapter;

/**
 * 考试标签
 */
public class HomeExamTabAdapter {
}

/*
 * Defines push-message permission names by appending each suffix to one private prefix, so
 * RECEIVE_MSG becomes cn.dorretro.easytrain.permission.RECEIVE_MSG.
 */
package cn.dorretro.easytrain;

/**
 * 常量类文件
 *
 */
public final class Manifest {

  public static final class permission {
    private static final java.lang.String JPUSH_PREFIX = "cn.dorretro.easytrain.permission";
    public static final java.lang.String JPUSH_MESSAGE = JPUSH_PREFIX + ".JPUSH_MESSAGE";
    public static final java.lang.String RECEIVE_MSG = JPUSH_PREFIX + ".RECEIVE_MSG";
  }
}

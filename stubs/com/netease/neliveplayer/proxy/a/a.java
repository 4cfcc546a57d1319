/*
 * Stand-in for a helper class of the video-player SDK (not served by Maven Central). Its one
 * caller, proxy.a.b, only creates an instance and uses nothing of it, so it holds nothing.
 */
package com.netease.neliveplayer.proxy.a;

public class a {
}

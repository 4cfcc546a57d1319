/*
 * Stand-in for a helper class of the video player library (not served) that the key fetch in
 * proxy/a/b.java creates; it holds nothing.
 */
package com.netease.neliveplayer.proxy.a;

public class a {
}

/*
 * EventBus event: a cart row's quantity or ticks changed, so the cart totals must be redone.
 */
package cn.dorretro.easytrain.core.event;

public class EventGoodsNumberChange {
}

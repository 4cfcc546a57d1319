/*
 * ShopButton: + and − change its number (− not below 1), set the cart row's quantity and post
 * EventGoodsNumberChange.
 */
package cn.dorretro.easytrain.core.widget;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.event.EventGoodsNumberChange;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.entity.cart.ShopCart;

import static org.junit.Assert.assertEquals;

/**
 * Clicks the button's own minus and plus views, then compares the shown number, the cart row's
 * quantity and the number of events posted.
 */
public class ShopButtonTest extends AppTestBase {

    /**
     * Subscriber on the default EventBus; count tells how many EventGoodsNumberChange posts
     * reached it.
     */
    public static class Events {
        int count;

        @Subscribe
        public void on(EventGoodsNumberChange event) {
            // One increment per posted event, so count equals the number of changes the button
            // reported.
            count++;
        }
    }

    @Test
    public void plusAndMinusChangeTheNumberAndTheCartRow() {
        ShopButton button = new ShopButton(RuntimeEnvironment.getApplication());
        ShopCart cart = new ShopCart();
        // Gson builds a CartBean with quantity 1 from JSON, the same value the button will show.
        cart.setCart(new Gson().fromJson("{\"cartid\":\"2\",\"numbers\":1}", CartBean.class));
        button.setDataBean(cart);
        // The button starts at 1, so the first minus tests the lower bound.
        button.setCustomTvNumberText("1");
        Events events = new Events();
        // Registered just before the clicks and removed in finally, so the default bus keeps no
        // subscriber from this test for the others.
        EventBus.getDefault().register(events);
        try {
            click(button.findViewById(R.id.custom_btn_minus));
            // Number, row quantity and event count are joined into one string, so a failure shows
            // all three; at 1, minus changes nothing and posts nothing.
            assertEquals("1 1 0", button.getNumber() + " " + cart.getCart().getNumbers() + " " + events.count);
            click(button.findViewById(R.id.custom_btn_plus));
            // Two plus clicks: 1 to 2 to 3, the row follows, and each click posts one event,
            // giving a count of 2.
            click(button.findViewById(R.id.custom_btn_plus));
            assertEquals("3 3 2", button.getNumber() + " " + cart.getCart().getNumbers() + " " + events.count);
            // Minus from 3 gives 2, the row follows, and this third change brings the count to 3.
            click(button.findViewById(R.id.custom_btn_minus));
            assertEquals("2 2 3", button.getNumber() + " " + cart.getCart().getNumbers() + " " + events.count);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}

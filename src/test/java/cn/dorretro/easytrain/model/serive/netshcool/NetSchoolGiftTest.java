/*
 * The live room's gift calls of NetSchoolImpl that no screen makes yet: the gift list and sending
 * a gift.
 */
package cn.dorretro.easytrain.model.serive.netshcool;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.function.live.gift.Gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Calls NetSchoolImpl's gift methods directly against the test server, with no screen. The first
 * test compares the whole gift list, serialized back to JSON by Gson, against three exact entries.
 * The second test sends a gift and checks both the reply code and what the server recorded.
 */
public class NetSchoolGiftTest extends AppTestBase {

    @Test
    public void queryGiftListAnswersTheGifts() {
        List<Gift> gifts = await(NetSchoolImpl.getInstance().queryGiftList());
        // The comparison is on the whole JSON string, so Gift's field names, their values and the
        // string-typed price all have to match.
        assertEquals("[{\"id\":\"701\",\"name\":\"鲜花\",\"price\":\"1\",\"img\":\"/img/gift.png\"},"
                        + "{\"id\":\"702\",\"name\":\"掌声\",\"price\":\"2\",\"img\":\"/img/gift.png\"},"
                        + "{\"id\":\"703\",\"name\":\"火箭\",\"price\":\"50\",\"img\":\"/img/gift.png\"}]",
                new Gson().toJson(gifts));
    }

    @Test
    public void postGiftSendsTheGift() {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", "1");
        params.put("giftId", "703");
        params.put("roomid", "9001");
        params.put("numbers", 2);
        HttpResult result = await(NetSchoolImpl.getInstance().postGift(params));
        assertEquals(1, result.getCode());
        String sent = server.giftsSent();
        // The parameter sent as "userid" is recorded under "userId", numbers stays a JSON number,
        // and ".*" allows further recorded fields after it.
        assertTrue(sent, sent.matches("\\[\\{\"userId\":\"1\",\"giftId\":\"703\",\"roomid\":\"9001\",\"numbers\":2,.*\\}]"));
    }
}

/*
 * Adds `count` goods through OrderService.addGoods while signed in as "seller". The goods are
 * named name1 to nameN in category cateId, each with stock "100" and spec "1kg". Prices run 10 +
 * i, so a count of 3 gives prices 11, 12 and 13. The sid is cleared at the end so the caller
 * starts signed out.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.api.OrderService;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse.Status;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Puts more goods on the stand-in, as the seller does from the goods form, so lists run past one page. */
class Catalog {

    /**
     * Each add is asserted SUCCESS, so a rejected form fails here rather than later in a list
     * assertion; the second map passed to addGoods is always empty.
     */
    static void sellerAdds(int count, String name, int cateId) {
        Host.login("seller");
        for (int i = 1; i <= count; i++) {
            HashMap<String, Object> form = new HashMap<>();
            form.put("goods_name", name + i);
            form.put("cate_id", String.valueOf(cateId));
            form.put("price", String.valueOf(10 + i));
            form.put("stock", "100");
            form.put("spec", "1kg");
            assertEquals(Status.SUCCESS, new OrderService(RuntimeEnvironment.getApplication()).addGoods(form,
                    new HashMap<String, Object>()).getStatus());
        }
        // Callers log in afresh after this, as HomePageTest does with Host.login("buyer").
        UserPrefs.setSid(RuntimeEnvironment.getApplication(), "");
    }
}

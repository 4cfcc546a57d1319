/*
 * Callbacks a screen implements to receive an address list, order details, a MyPayBean from
 * submitOrder and CartSuccessBean code data. Each method takes an already parsed entity rather
 * than a raw HttpResult.
 */
package cn.dorretro.easytrain.function.shop.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.AddressBean;
import cn.dorretro.easytrain.model.entity.goods.CartSuccessBean;
import cn.dorretro.easytrain.model.entity.goods.OrderDetailsBean;
import cn.dorretro.easytrain.model.entity.pay.MyPayBean;

import java.util.List;

public interface IOrderConfirmView extends BaseView {
    void queryMyAddress(List<AddressBean> addressBeans);

    void getOrderDetails(OrderDetailsBean orderBean);

    void submitOrder(MyPayBean myPayBean);

    void setCodeData(CartSuccessBean codeData);
}

/*
 * Groups three independent values in one mutable holder: a ShijuanBean list, a subject of
 * caller-chosen type T, and a PageBean of CommentBean; each starts null.
 */
package cn.dorretro.easytrain.model.entity.goods;

import cn.dorretro.easytrain.model.entity.cart.PageBean;

import java.util.List;

public class GoodsDetailsBean<T> {

    private List<ShijuanBean> shijuan;//章节试卷列表
    private T subject;
    private PageBean<CommentBean> pingjia;
    public List<ShijuanBean> getShijuan() {
        return shijuan;
    }

    /**
     * Only this setter returns this for chaining; setSubject and setPingjia return void.
     */
    public GoodsDetailsBean setShijuan(List<ShijuanBean> shijuan) {
        this.shijuan = shijuan;
        return this;
    }


    public T getSubject() {
        return subject;
    }

    public void setSubject(T subject) {
        this.subject = subject;
    }

    public PageBean<CommentBean> getPingjia() {
        return pingjia;
    }

    public void setPingjia(PageBean<CommentBean> pingjia) {
        this.pingjia = pingjia;
    }

}

/*
 * One page of a paged answer (Gson entity): paging numbers plus the items, under "list" for
 * goods lists and under "pingjia" for comment lists.
 */
package cn.dorretro.easytrain.model.entity.cart;

import java.util.ArrayList;
import java.util.List;

public class PageBean<T> {

    private int pageNo;
    private int pageSize;
    private int totalPage;
    private ArrayList<T> list;
    private List<T> pingjia;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public List<T> getPingjia() {
        return pingjia;
    }
}

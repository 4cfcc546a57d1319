/*
 * Callback contract through which a presenter hands a CollectionBean to the view and reports a
 * successful delete.
 */
package cn.dorretro.easytrain.function.mine.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.CollectionBean;

public interface IMyCollectionView extends BaseView {
    void deleteSuccess();
    void setData(CollectionBean collectionBean);
}

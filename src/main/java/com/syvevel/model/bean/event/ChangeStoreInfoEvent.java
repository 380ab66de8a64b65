/*
 * A fieldless marker type: its class alone identifies the event.
 */
package com.syvevel.model.bean.event;

public class ChangeStoreInfoEvent {
    /**
     * 描述：修改商铺信息完成后刷新详情
     */
}

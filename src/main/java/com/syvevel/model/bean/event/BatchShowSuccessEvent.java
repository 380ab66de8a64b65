/*
 * An empty class: its instances carry no data, so only the type itself tells them apart.
 */
package com.syvevel.model.bean.event;

public class BatchShowSuccessEvent {
    /**
     * 描述：批量带看添加成功后刷新列表
     */
}

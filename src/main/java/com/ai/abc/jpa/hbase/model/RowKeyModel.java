/*
 * Collects the row-key items gathered from an entity and its child entities, in the order they
 * were found.
 */
package com.ai.abc.jpa.hbase.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RowKeyModel implements Serializable {

    private static final long serialVersionUID = 398238232425548621L;

    private String value = "";
    /**
     * Starts empty so that addItem works on a fresh model. The getter returns this same list,
     * which RowKeyManager filters by name.
     */
    private List<RowKeyItemModel> rowKeyItemModelList = new ArrayList<>();


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<RowKeyItemModel> getRowKeyItemModelList() {
        return rowKeyItemModelList;
    }

    public void setRowKeyItemModelList(List<RowKeyItemModel> rowKeyItemModelList) {
        this.rowKeyItemModelList = rowKeyItemModelList;
    }

    public void addItem(RowKeyItemModel item){
        this.rowKeyItemModelList.add(item);
    }

}

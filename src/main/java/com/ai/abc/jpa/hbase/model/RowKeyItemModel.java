/*
 * Describes one row-key segment: the name it matches in EDDLEntityTarget.rowKey, its value, and
 * how RowKeyManager formats it, meaning the prefix, length, timestamp form, justification and
 * sequence.
 */
package com.ai.abc.jpa.hbase.model;

import java.io.Serializable;

public class RowKeyItemModel implements Serializable{

    private static final long serialVersionUID = 7662868018255717132L;

    private String name;
    /**
     * Marked transient, so Java serialization drops it and a deserialized instance returns null
     * from getValue.
     */
    private transient Object value;
    private String prefix;
    /**
     * Passed as the target length to the padding helpers. It is ignored for timestamp segments.
     */
    private int length;
    /**
     * No constructor sets this, so it defaults to 0. It is the sort key used by
     * RowKeyManager.createRowKey.
     */
    private int sequence;
    private boolean isTimestamp;
    /**
     * When true the value goes through appendZeros; otherwise it goes through appendZerosBehind.
     */
    private boolean rightJustify;

    /**
     * Leaves isTimestamp and rightJustify false, so the value is formatted along the
     * appendZerosBehind path.
     */
    public RowKeyItemModel(String name, Object value, String prefix, int length) {
        this.name = name;
        this.value = value;
        this.prefix = prefix;
        this.length = length;
    }

    public RowKeyItemModel(String name, Object value, String prefix, int length, boolean isTimestamp) {
        this.name = name;
        this.value = value;
        this.prefix = prefix;
        this.length = length;
        this.isTimestamp = isTimestamp;
    }

    public RowKeyItemModel(String name, Object value, String prefix, int length, boolean isTimestamp, boolean rightJustify) {
        this.name = name;
        this.value = value;
        this.prefix = prefix;
        this.length = length;
        this.isTimestamp = isTimestamp;
        this.rightJustify = rightJustify;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isTimestamp() {
        return isTimestamp;
    }

    public void setTimestamp(boolean timestamp) {
        isTimestamp = timestamp;
    }

    public boolean isRightJustify() {
        return rightJustify;
    }

    public void setRightJustify(boolean rightJustify) {
        this.rightJustify = rightJustify;
    }
}

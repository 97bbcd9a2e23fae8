/*
 * Builds HBase row-key strings from an entity's annotated fields. createRowKeyModel walks the
 * entity by reflection, goes into OneToMany child lists, and collects one RowKeyItemModel per
 * EDDLRowKeyItem field into a single shared RowKeyModel. createRowKeyList then lays those items
 * out in the order of the names in the class's EDDLEntityTarget.rowKey and renders each one as a
 * prefixed segment, either padded or formatted as a timestamp. getRowKey and getRowKeyPeriodList
 * run both steps in that order. createRowKey instead renders a list of items supplied by the
 * caller, ordered by sequence.
 */
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;
import com.ai.abc.jpa.hbase.model.RowKeyItemModel;
import com.ai.abc.jpa.hbase.model.RowKeyModel;
import com.ai.abc.util.ReflectRequestUtils;
import com.ai.abc.util.ReflectUtils;
import com.ai.abc.util.datatype.StringRowKeyUtils;
import com.ai.abc.util.datatype.TimestampUtils;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.OneToMany;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RowKeyManager {

    private static final Logger log  = LoggerFactory.getLogger(RowKeyManager.class);

    private RowKeyManager(){
    }

    public static String getRowKey(Object entity){
        // A one-slot array is used because the lambda can only assign into an effectively final
        // variable. It keeps "" when the list is empty, so the result is either the last key
        // produced or the empty string.
        final String[] rowKey = {""};
        RowKeyManager.getRowKeyPeriodList(entity).forEach(i -> rowKey[0] = i);
        return rowKey[0];
    }

    /**
     * The entity class must carry EDDLEntityTarget. If building the model throws, the exception is
     * logged and passed on.
     */
    public static List<String> getRowKeyPeriodList(Object entity){
        EDDLEntityTarget entityTarget = entity.getClass().getAnnotation(EDDLEntityTarget.class);
        RowKeyModel rowKeyModel = null;
        try {
            rowKeyModel = RowKeyManager.createRowKeyModel(entity, new RowKeyModel());
        }catch (Exception e){
            log.error("getRowKeyPeriodList Exception: ", e );
            throw e;
        }
        return RowKeyManager.createRowKeyList(entityTarget,rowKeyModel);
    }

    public static RowKeyModel createRowKeyModel(Object entity, RowKeyModel rowKeyModel) {
        Class<?> clazz = entity.getClass();
        for (Field field : ReflectRequestUtils.getCachedFieldsOfClass(clazz)) {
            //OneToMany
            OneToMany oneToMany = field.getAnnotation(OneToMany.class);
            if (oneToMany != null) {
                // Children are visited before the current field's own value is read, so their
                // items enter the shared model ahead of this field's item. A null list is skipped.
                List<?> list = (List<?>) ReflectRequestUtils.cacheExecute(entity, ReflectUtils.getGetMethodName(field.getName()));
                if (null != list) {
                    for (Object object : list) {
                        createRowKeyModel(object, rowKeyModel);
                    }
                }
            }

            //Get each field values
            Object fieldValue = ReflectUtils.getFieldValue(entity, clazz, field.getName());
            EDDLRowKeyItem rowKeyItem = field.getAnnotation(EDDLRowKeyItem.class);
            if(null != rowKeyItem){
                // A null field value is stored as "", so it still yields a segment made of prefix
                // and padding instead of failing later in toString.
                rowKeyModel.addItem(new RowKeyItemModel(rowKeyItem.columnName(),
                        fieldValue == null ? "" : fieldValue, rowKeyItem.prefix(), rowKeyItem.length(), rowKeyItem.isTimestamp(), rowKeyItem.rightJustify()));
            }
        }
        return rowKeyModel;
    }

    public static List<String> createRowKeyList(EDDLEntityTarget entityTarget, RowKeyModel rowKeyModel){
        List<String> rowKeyList = new ArrayList<>();
        StringBuilder rowKey = new StringBuilder();
        boolean allItemInstanceSizeEqualOne = true;
        // Segments follow the order of names in the annotation, not the order in which fields were
        // found, and a name with no matching item adds nothing. Example: with rowKey {"a","b"},
        // one "a" item and two "b" items, the result is two keys, a+b1 and a+b2, and no combined
        // key.
        for(String item : entityTarget.rowKey()){
            List<RowKeyItemModel> itemModelList = rowKeyModel.getRowKeyItemModelList().stream().filter(x -> item.equals(x.getName())).collect(Collectors.toList());
            switch(itemModelList.size()){
                case 0:
                    break;
                case 1:
                    appendRowKeyItem(rowKey, itemModelList);
                    break;
                default:
                    allItemInstanceSizeEqualOne = false;
                    // Once any name has several items, the combined key is no longer emitted.
                    // Single items found later still append to the builder, so they appear only in
                    // keys produced by a later multi-valued name.
                    rowKey = appendRowKeyItems(rowKeyList, rowKey, itemModelList);
                    break;
            }
        }
        if(allItemInstanceSizeEqualOne){
            rowKeyList.add(rowKey.toString());
            log.debug(String.format("RowKey: %s", rowKey.toString()));
        }
        return rowKeyList;
    }

    /**
     * Each item yields its own key, built on whatever the builder held before the loop. The
     * builder is returned with that shared part restored.
     */
    private static StringBuilder appendRowKeyItems(List<String> rowKeyList, StringBuilder rowKey, List<RowKeyItemModel> itemModelList) {
        for(RowKeyItemModel itemModel : itemModelList){
            int sharedLength = rowKey.length();
            if(itemModel.isRightJustify()){
                rowKey.append(StringRowKeyUtils.addPrefix(StringRowKeyUtils.appendZeros(itemModel.getValue().toString(),itemModel.getLength()),itemModel.getPrefix()));
            }else{
                rowKey.append(StringRowKeyUtils.addPrefix(StringRowKeyUtils.appendZerosBehind(itemModel.getValue().toString(),itemModel.getLength()),itemModel.getPrefix()));
            }
            log.debug(String.format("RowKey: %s", rowKey.toString()));
            rowKeyList.add(rowKey.toString());
            // Cuts back to the part built before this item, so the next item reuses the same
            // leading part.
            rowKey.setLength(sharedLength);
        }
        return rowKey;
    }

    private static void appendRowKeyItem(StringBuilder rowKey, List<RowKeyItemModel> itemModelList) {
        // Only the first item is read, since the caller passes a list of exactly one. A timestamp
        // item ignores length and justification, and its value must be a java.sql.Timestamp or the
        // cast fails.
        if(itemModelList.get(0).isTimestamp()){
            rowKey.append(StringRowKeyUtils.addPrefix(
                    TimestampUtils.timestampToDateTimeString((Timestamp) itemModelList.get(0).getValue()),
                            itemModelList.get(0).getPrefix()));
        }else if(itemModelList.get(0).isRightJustify()){
            // When the right-justify flag is set the value goes through appendZeros; otherwise it
            // goes through appendZerosBehind. Either way the helper gets the configured length,
            // and the prefix is added afterwards.
            rowKey.append(StringRowKeyUtils.addPrefix(StringRowKeyUtils.appendZeros(itemModelList.get(0).getValue().toString(),itemModelList.get(0).getLength()),itemModelList.get(0).getPrefix()));
        }else{
            rowKey.append(StringRowKeyUtils.addPrefix(StringRowKeyUtils.appendZerosBehind(itemModelList.get(0).getValue().toString(),itemModelList.get(0).getLength()),itemModelList.get(0).getPrefix()));
        }
    }

    public static String createRowKey(List<RowKeyItemModel> itemModelList){
        // Sorts the caller's own list in place by sequence, so its order has changed once the call
        // returns. The timestamp flag is not read here: every value goes through toString, so
        // values must be non-null.
        Collections.sort(itemModelList, Comparator.comparing(RowKeyItemModel::getSequence));
        StringBuilder rowKey = new StringBuilder();
        for(RowKeyItemModel itemModel : itemModelList){
            if(itemModel.isRightJustify()){
                rowKey.append(StringRowKeyUtils.addPrefix(StringRowKeyUtils.appendZeros(itemModel.getValue().toString(),itemModel.getLength()),itemModel.getPrefix()));
            }else{
                rowKey.append(StringRowKeyUtils.addPrefix(StringRowKeyUtils.appendZerosBehind(itemModel.getValue().toString(),itemModel.getLength()),itemModel.getPrefix()));
            }
        }
        return rowKey.toString();
    }
}

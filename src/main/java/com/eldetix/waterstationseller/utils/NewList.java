package com.eldetix.waterstationseller.utils;

import android.database.Cursor;

import com.eldetix.waterstationseller.aes.GsonSingleton;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

import java.util.ArrayList;

/**
 * 可以直接存进本地数据库一列的列表：xUtils 用它自己做这一列的转换器，整表以 JSON 文本保存
 */
public class NewList<T> extends ArrayList<T> implements ColumnConverter<NewList<T>> {

    public NewList() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public NewList<T> getFieldValue(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return GsonSingleton.getInstance().fromJson(cursor.getString(index), NewList.class);
    }

    @Override
    public Object fieldValue2DbValue(NewList<T> fieldValue) {
        if (fieldValue == null) {
            return null;
        }
        return GsonSingleton.getInstance().toJson(fieldValue);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
